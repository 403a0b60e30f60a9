/*
 * Lets the user pick numbers on grids for the current game, then reset, save or reopen a
 * selection. onCreate copies the game settings from the intent extras and builds a main-zone grid
 * from lottoType, zone1MaxBallNum and ballCount. When the game has a special number, it also
 * builds a second grid sized by zone2MaxSpecialNum. The reset, save and open-saved listeners are
 * each constructed with this activity, whose grids, adapters and saved button are public fields.
 */
package us.com.fx01;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.NumberGridAdapter;
import app.lotto.ui.OpenSavedResultListener;
import app.lotto.ui.ResultRefreshClickListener;
import app.lotto.ui.SaveResultClickListener;
import app.lotto.ui.SingleNumberGridAdapter;

public class ChooseCustomResultActivity extends AppGlobals {
     
    /**
     * Static and shared by every instance; buildLayout uses it to choose the tab layout.
     */
    public static int viewMode=1;
    public GridView numberGrid;
    public GridView specialGrid;
    public TextView zone2Description;
    public NumberGridAdapter zone1Adapter;
    /**
     * Stays null unless hasSpecialNum is true, because it is only created inside that branch.
     */
    public SingleNumberGridAdapter zone2Adapter;
    public Button savedButton;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseCustomResultActivity.class.getName();
        // default country is US
        prefs.getString("ref_state_key","US");
        
        intent = getIntent(); 
        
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
        // Sent as the string form of an int, e.g. "1".
        try {
            // A failure here is logged under logTag and onCreate continues with methodEnabled
            // unchanged.
            methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
        } catch (Exception e) {
			Log.e(logTag, e.getMessage());
        }
        lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");
        
        TabBar tabBar = new TabBuilder(this).createTabBar(this.getString(R.string.activity_title_choose));
        
        tabBar.inflateContent(R.layout.activity_self_ballgrid);
        
        setContentView(tabBar.buildLayout(viewMode));
        
        // The function row holding the buttons is made visible only after the grids and the
        // analytics call are set up.
        LinearLayout functionLayout = (LinearLayout)findViewById(R.id.linearLayoutFunc);  
        
        // reestting the layout
        Button btnRefresh = (Button) findViewById(R.id.button_reset);
        // The refresh and save listeners receive the activity, not the grids, so they work from
        // its public fields.
        btnRefresh.setOnClickListener(new ResultRefreshClickListener(this));	
        
        // saving the current selection
        Button btnSave = (Button) findViewById(R.id.button_save);
        btnSave.setOnClickListener(new SaveResultClickListener(this));	
        
        savedButton = (Button) findViewById(R.id.button_saved);
        savedButton.setOnClickListener(new OpenSavedResultListener(this));
        
        // zone1 的大小球按鈕
        numberGrid = (GridView) findViewById(R.id.grid);

    	// Sized by zone1MaxBallNum; ballCount is passed in alongside, presumably as the pick
    	// limit, which is not shown here.
    	zone1Adapter = new NumberGridAdapter(this, lottoType, zone1MaxBallNum, ballCount);
    	numberGrid.setAdapter(zone1Adapter);
    	numberGrid.setVisibility(View.VISIBLE);

		
    	specialGrid = (GridView) findViewById(R.id.grid2);
    	zone2Description = (TextView) findViewById(R.id.text_zone2_desc);
    	// The special grid is made visible for every game but only gets an adapter when
    	// hasSpecialNum is true, so for other games it shows no items.
    	specialGrid.setVisibility(View.VISIBLE);
    	
        if (hasSpecialNum) {
        	zone2Description.setVisibility(View.VISIBLE);
        	// The zone-two label text comes from the LOTTO_SPECIAL_NAME extra and is shown only
        	// for games with a special number.
        	zone2Description.setText(lottoSpecialName);
        	
        	zone2Adapter = new SingleNumberGridAdapter(this, lottoType, zone2MaxSpecialNum);
        	specialGrid.setAdapter(zone2Adapter);
        	}
         
        // reports the current screen
        analytics.setCurrentScreen(this, ChooseCustomResultActivity.class.getName(), null);
        functionLayout.setVisibility(View.VISIBLE);
        setupBannerAd(this);
        setTitle(lottoTypeName + "-" + title);
        trackScreen(ChooseCustomResultActivity.class.getSimpleName());

    }

}
