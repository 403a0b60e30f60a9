/*
 * Shows a three-column grid of lottery types for the stored region and hands taps to
 * CustomLottoItemClickListener. onCreate reads TAG, TITLE and ROOT_TITLE from the launching
 * intent, then loadGridEntries builds the grid entries from the repository.
 */
package us.com.fx01;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.CustomLottoItemClickListener;
import app.lotto.ui.LottoTypeItem;

public class PrizeCustomMainActivity extends AppGlobals {
    public String delimiter = ";";

    public String filterArg = "";
    public boolean showAll = false;
    public String[] gridEntries;
    public LottoTypeItem[] lottoTypes;

    public GridView gridView;

    public static int tabIndex = 2;

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = PrizeCustomMainActivity.class.getName();
        intent = getIntent();
        tag = intent.getExtras().getString("TAG");
        title = intent.getExtras().getString("TITLE");
        rootTitle = intent.getExtras().getString("ROOT_TITLE");
        intent.getExtras().getInt("EXIT_APPLICATION");

        // A TAG such as "all;x" sets showAll and filterArg "x". "other;x" sets only filterArg, and
        // a TAG without ";" loads an array resource.
        if(tag.contains(delimiter)) {
            int del = tag.indexOf(delimiter);
            filterArg = tag.substring(del + 1);
            if(tag.substring(0, del).equalsIgnoreCase("all")) { 
                showAll = true;
            }
        } 
        else {
            gridEntries = repository.getArrayResource(tag);
        }

        // Runs in every case and replaces gridEntries with entries built from the region's lottery
        // types.
        loadGridEntries(); 
        TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_prize));
        tabBar.inflateContent(R.layout.activity_tab_grid);
        setContentView(tabBar.buildLayout(tabIndex));

        LinearLayout main = (LinearLayout)findViewById(R.id.linearLayout);
        main.setBackgroundColor(getResources().getColor(R.color.yellow));

        gridView = new GridView(this);
        gridView.setNumColumns(3);    
        gridView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));
        gridView.setAdapter(createGridAdapter("icon", gridEntries));
        gridView.setOnItemClickListener(new CustomLottoItemClickListener(this));
        main.addView(gridView);

        analytics.setCurrentScreen(this, PrizeCustomMainActivity.class.getName(), null);
        setupBannerAd(this);
        setTitle(title);

        trackScreen(PrizeCustomMainActivity.class.getSimpleName());
    }

    public void loadGridEntries() {
        String refStateKey = prefs.getString("ref_state_key","US");
        // showAll lists every lottery type of the region, and otherwise only the enabled ones; the
        // region defaults to "US".
        lottoTypes = showAll ? repository.loadLottoTypesForState(refStateKey, true) : repository.loadEnabledLottoTypes(refStateKey);
        gridEntries = new String[lottoTypes.length];
        for(int i =0; i < this.lottoTypes.length; i++) {
            // Each entry has the form "name,icon_<id>", for example "Pick 3,icon_5" for id 5.
            gridEntries[i] = lottoTypes[i].lottoType.getLotto_type_name() + ",icon_" + lottoTypes[i].lottoType.getId();
        }
    }
}
