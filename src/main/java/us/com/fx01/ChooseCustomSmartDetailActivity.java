/*
 * Shows a numbered list of generated number sets passed in through the SMARY_RESULT extra and lets
 * the user save them or open earlier saves. onCreate copies the game settings from the intent and
 * turns each result string into a row map before binding the rows to PrizeResultAdapter. Each map
 * holds the row position, the numbers (with a special number appended for games that have one),
 * the game type, the ball count and the special flag. The save and open-saved listeners and
 * SmartSaveHandler are given this activity. The static accessors read or set its rows,
 * currentIndex and handler through the instance passed in.
 */
package us.com.fx01;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.OpenSavedSmartListener;
import app.lotto.ui.PrizeResultAdapter;
import app.lotto.ui.SaveSmartClickListener;
import app.lotto.ui.SmartSaveHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseCustomSmartDetailActivity extends AppGlobals  {
  
	public static int viewMode=1;
    public ListView resultList;

    public String[] smartResults;
    public PrizeResultAdapter rowAdapter;
    
	public ArrayList<HashMap<String, String>> rows;
    
    /**
     * Starts at 0; in this class it changes only through setCurrentIndex.
     */
    public int currentIndex = 0;
    public ProgressBar progressBar;
    public Button savedButton;
	/**
	 * Created during field initialisation, before onCreate runs, with this activity as its
	 * argument.
	 */
	public Handler handler = new SmartSaveHandler(this);
	
	/**
	 * An empty value means the special number is picked at random for each row.
	 */
	public String zone2Pick = "";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseCustomSmartDetailActivity.class.getName();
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
        
        // For games with a special number this extra must be present, since its length is checked
        // for every row below.
        zone2Pick = intent.getExtras().getString("PARAM_ZONE2_PICK_BALL");
        
        try {
        	methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
        } catch (Exception e) {}
        // Must be present, because the row loop reads its length. Each entry is shown as given,
        // with any special number appended after a comma.
        smartResults = intent.getExtras().getStringArray("SMARY_RESULT");
        lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

        
        TabBar tabBar = new TabBuilder(this).createTabBar(this.getString(R.string.activity_title_choose));
        
        tabBar.inflateContent(R.layout.activity_smart_fxresult);
        
        setContentView(tabBar.buildLayout(viewMode));
        
        resultList = (ListView) findViewById(R.id.list);

        if (!tag.contains("none")) {
        	repository.getArrayResource(tag);
        }

        // progress bar 
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
       
        // The bar is hidden and in determinate mode; nothing in onCreate shows it.
        progressBar.setIndeterminate(false);
      	progressBar.setVisibility(View.GONE);
      	
      	this.rows = new ArrayList<HashMap<String, String>>();
      	
      	rows.clear();
      	
      	int maxNum = zone1MaxBallNum;
      	int maxSpecialNum = zone2MaxSpecialNum;
      	int[] tempNum = new int[maxNum];
        for(int i =0; i <= maxNum-1; i++) {
        	tempNum[i] = i + 1;
        }
        
        // Holds 1 to maxSpecialNum in order; for example, maxSpecialNum 5 gives {1, 2, 3, 4, 5}.
        int[] tempSpecial = new int[maxSpecialNum];
        for(int i =0; i <= maxSpecialNum-1; i++) {
        	tempSpecial[i] = i + 1;
        }

        // display ball array with each row 
        for (int i  = 0; i < smartResults.length; i++) { 
        	HashMap<String, String> item = new HashMap<String, String>();
        	// Row numbers are 1-based, so the first result is shown as "1".
        	item.put(noKey, String.valueOf(i + 1));
        	
        	if (!hasSpecialNum) { // without special 
        		item.put(numbersKey, smartResults[i]);
        	} else { // has a number in zone2        		
     
        		if (zone2Pick.length() > 0) { // grab from user input
        			// A user pick of "7" appends ",07" to every row; the value must parse as an
        			// integer.
        			item.put(numbersKey, smartResults[i] + String.format(",%02d",  Integer.parseInt(zone2Pick)));
        		} else { // auto pick from special ball 
        			
        			// Math.random() * maxSpecialNum truncates to an index from 0 to maxSpecialNum
        			// - 1. For example, 0.37 * 10 gives index 3, which appends ",04". Each row
        			// draws independently.
        			item.put(numbersKey, smartResults[i] + String.format(",%02d", tempSpecial[(int) (Math.random() * maxSpecialNum)]));
        		}

			}
        	
        	// Every value is stored as a string, with the special flag stored as "1" or "0".
        	item.put(lottoTypeKey, "" + lottoType);
        	item.put(ballCountKey, "" + ballCount);
        	item.put(hasSpecialKey, hasSpecialNum ? "1" : "0");
        	
			rows.add(item);			
		}

    	// Only noKey is bound through the column and view arrays; the other entries remain in each
    	// row map.
    	String[] cols = {noKey};
    	int[] views = {R.id.item_no};
    	rowAdapter = new PrizeResultAdapter(ChooseCustomSmartDetailActivity.this, 
    			rows, 
    			R.layout.row_ball_list, 
    			cols, 
    			views,
    			false);
    	//apply adapter to the listview
    	resultList.setAdapter(rowAdapter);
        
    	//==========   save selected numbers 
        Button btnSave = (Button) findViewById(R.id.button_save);
        btnSave.setOnClickListener(new SaveSmartClickListener(this));
        
        // opens saved results to view
        savedButton = (Button) findViewById(R.id.button_saved);
        savedButton.setOnClickListener(new OpenSavedSmartListener(this));

        // reports the current screen
        analytics.setCurrentScreen(this, ChooseCustomSmartDetailActivity.class.getName(), null);
        setupBannerAd(this);
        setTitle(lottoTypeName + "-" + title);
        trackScreen(ChooseCustomSmartDetailActivity.class.getSimpleName());

    }

	/**
	 * Returns the same index it stores, so a caller can set and use it in one expression.
	 */
	public static int setCurrentIndex(ChooseCustomSmartDetailActivity activity, int i) {
		activity.currentIndex = i;
		return i;
	}

	/**
	 * Returns the activity's own rows list, not a copy, so changes made through it change the
	 * displayed data.
	 */
	public static ArrayList getRows(ChooseCustomSmartDetailActivity activity) {
		return activity.rows;
	}

	public static int getCurrentIndex(ChooseCustomSmartDetailActivity activity) {
		return activity.currentIndex;
	}

	public static Handler getHandler(ChooseCustomSmartDetailActivity activity) {
		return activity.handler;
	}

}
