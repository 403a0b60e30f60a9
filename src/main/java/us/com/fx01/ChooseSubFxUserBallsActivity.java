/*
 * Lets the user pick their own zone 1 balls on a number grid, and keeps the choice in the private
 * "USERBALLS" preferences under "user_balls". onCreate copies the game settings from intent extras
 * and restores the saved comma-separated selection into a NumberGridAdapter built from lottoType
 * and zone1MaxBallNum. It then wires the reset, save and description listeners, each of which
 * receives this activity. getBallAdapter exposes that adapter to code holding an instance.
 */
package us.com.fx01;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.NumberGridAdapter;
import app.lotto.ui.ResetUserBallsListener;
import app.lotto.ui.SaveUserBallsListener;
import app.lotto.ui.UserBallsDescListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseSubFxUserBallsActivity extends AppGlobals {

    public static int screenMode = 1;
    public TextView userBallsView;
    public Button resetButton;
    public Button saveButton;

    public GridView ballGrid;
    public NumberGridAdapter ballAdapter;
    /**
     * Opened in onCreate before the saved selection is read; "user_balls" holds the picks as one
     * comma-separated string.
     */
    public SharedPreferences userBallsPrefs;

    public static NumberGridAdapter getBallAdapter(ChooseSubFxUserBallsActivity a) {
        return a.ballAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseSubFxUserBallsActivity.class.getName();

        AppGlobals.prefs.getString("ref_state_key", "US"); //US is default State

        userBallsPrefs = this.getSharedPreferences("USERBALLS", MODE_PRIVATE);

        intent = this.getIntent();
        tag = intent.getExtras().getString("TAG");
        title = intent.getExtras().getString("TITLE");
        rootTitle = intent.getExtras().getString("ROOT_TITLE");
        intent.getExtras().getInt("EXIT_APPLICATION");
        lottoType = intent.getExtras().getInt("LOTTO_TYPE");
        lottoTypeName = intent.getExtras().getString("LOTTO_TYPE_NAME");
        zone1MaxBallNum = intent.getExtras().getInt("ZONE1_MAX_BALL_NUM");
        ballCount = intent.getExtras().getInt("BALL_COUNT");
        zone2MaxSpecialNum = intent.getExtras().getInt("ZONE2_MAX_SPECIAL_NUM");
        hasSpecialNum = intent.getExtras().getBoolean("HAS_SPECIAL_NUM ");
        checkRule = intent.getExtras().getString("CHECK_RULE");
        smartArray = intent.getExtras().getString("SMARY_ARRAY");

        // A failure reading METHOD_ENABLED is ignored and leaves the field unchanged.
        try {
            methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
        } catch (Exception ex) {
        }

        lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

        // SET UP THE SCREEN
        TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
        tabBar.inflateContent(R.layout.activity_user_ballgrid);
        setContentView(tabBar.buildLayout(screenMode));

        userBallsView = (TextView) findViewById(R.id.tv_userdefineball);
        userBallsView.setOnClickListener(new UserBallsDescListener(this));

        ballGrid = (GridView) findViewById(R.id.grid);
        resetButton = (Button) findViewById(R.id.button_reset);
        saveButton = (Button) findViewById(R.id.button_save);

        resetButton.setOnClickListener(new ResetUserBallsListener(this));
        saveButton.setOnClickListener(new SaveUserBallsListener(this));
        String saveUserBallsTxt = userBallsPrefs.getString("user_balls", "");
        List<String> userBallsSelected = new ArrayList<>();
        // Empty and blank entries are dropped, so a missing key, read as "", gives an empty
        // selection, and "03,,12" gives ["03","12"]. Kept entries are not trimmed, so " 12" stays
        // as stored.
        String[] userBallsArray = saveUserBallsTxt.split(",");

        for (String userBall : userBallsArray) {
            if (!userBall.trim().equals("")) {
                userBallsSelected.add(userBall);
            }
        }

        ballAdapter = new NumberGridAdapter(ChooseSubFxUserBallsActivity.this, lottoType, zone1MaxBallNum);
        // The restored list goes straight into the adapter's public selected field, replacing
        // whatever it held, before the grid is given the adapter.
        ballAdapter.selected = userBallsSelected;
        ballGrid.setAdapter(ballAdapter);

        analytics.setCurrentScreen(this, ChooseSubFxUserBallsActivity.class.getName(), null);

        setupBannerAd(this);

        setTitle(lottoTypeName + "-" + title);

        trackScreen(ChooseSubFxUserBallsActivity.class.getSimpleName());
    }
}
