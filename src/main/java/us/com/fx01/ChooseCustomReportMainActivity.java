/*
 * Lists the statistics report names for the current game and hands a tap on one to
 * ReportItemClickListener. onCreate copies the game settings from the intent extras into fields
 * inherited from AppGlobals and builds the tab layout. It then loads the names from the
 * func_statis_report array resource and binds them with a one-line-per-item ArrayAdapter.
 */
package us.com.fx01;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.ReportItemClickListener;

public class ChooseCustomReportMainActivity extends AppGlobals {
	
	/**
	 * Static and shared by every instance; buildLayout uses it to choose the tab layout.
	 */
	public static int viewMode=1;
	public String[] reportNames;

    public ListView menuList;      
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseCustomReportMainActivity.class.getName();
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
        try {
        	// Wrapped in try so that any failure reading this extra leaves methodEnabled unchanged
        	// instead of stopping onCreate.
        	methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
        } catch (Exception e) {}
        lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

        TabBar tabBar = new TabBuilder(this).createTabBar(this.getString(R.string.activity_title_choose));
        
        tabBar.inflateContent(R.layout.activity_list);
        
        setContentView(tabBar.buildLayout(viewMode));
        
        menuList = (ListView) findViewById(R.id.list);
 
        // The order of this array sets the list positions, which are what the click listener
        // receives.
        reportNames = repository.getArrayResource("func_statis_report");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, reportNames);  

        menuList.setAdapter(adapter);  
        
        try {
			// The listener's constructor declares ClassNotFoundException. If it is thrown, the
			// stack trace is printed and the list shows but has no click handler.
			menuList.setOnItemClickListener(new ReportItemClickListener(this));
        } catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
      
        // reports the current screen
        analytics.setCurrentScreen(this, ChooseCustomReportMainActivity.class.getName(), null);
        setupBannerAd(this);
        setTitle(lottoTypeName + "-" + title);
        trackScreen(ChooseCustomReportMainActivity.class.getSimpleName());

    }


}
