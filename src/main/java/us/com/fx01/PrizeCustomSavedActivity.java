/*
 * Lists a game's saved number picks with checkboxes and checks the ticked ones against the stored
 * draws of a chosen period range. onCreate reads the game settings from the intent and fills both
 * period spinners from the pick history. It loads the saved picks into the inner
 * SavedNumberAdapter and wires the select-all, check, delete and share buttons to listener classes
 * that get this activity. runCheck reads adapter.items and adapter.checkedStates by index,
 * together with startDate and endDate. It then builds one HTML result block per ticked pick per
 * draw, and shows all blocks in a WebView dialog.
 */
package us.com.fx01;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.CheckBoxSelectListener;
import app.lotto.ui.DeleteSelectedClickListener;
import app.lotto.ui.SavedPeriodSelectListener;
import app.lotto.ui.SavedEndPeriodSelectListener;
import app.lotto.ui.SelectAllToggleListener;
import app.lotto.ui.ShareSelectedClickListener;
import app.lotto.ui.ValidateSelectionClickListener;
import app.combinations.TabBar;
import app.combinations.TabBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.dao.LottoInfo;

public class PrizeCustomSavedActivity extends AppGlobals
{

	public static int tabIndex = 2;
	public ListView listView;
	public Button checkButton;
	public Button exportButton;

	public Button deleteButton;
	public Button selectAllButton;

	/**
	 * Holds the saved picks plus their tick states; runCheck reads both lists directly from this
	 * field.
	 */
	public SavedNumberAdapter adapter;

	public Spinner startDateSpinner;
	public Spinner endDateSpinner;

	public String startDate;
	public String endDate;
	/**
	 * Holds the HTML blocks from the latest runCheck, one per pick-and-draw pair.
	 */
	public List<String> resultList = new ArrayList<String>();

	public String ruleMode = "0";

	/**
	 * Reset at the start of each runCheck and set when any pair hits an entry of the check rule;
	 * it picks the pause before the dialog appears.
	 */
	public boolean hasMatch = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		logTag = PrizeCustomSavedActivity.class.getName();
		prefs.getString("ref_state_key", "US");

	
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
			methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
		} catch (Exception ex) {

		}

		lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

		// Unlike the open-results screen, this takes the first character without a length check,
		// so CHECK_RULE must be non-empty here.
		ruleMode = checkRule.substring(0, 1);

		TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_prize));

		tabBar.inflateContent(R.layout.activity_saved_number);

		setContentView(tabBar.buildLayout(tabIndex));

		listView = (ListView) findViewById(R.id.list);

		SimpleAdapter dateAdapter = new SimpleAdapter(this, repository.getPickHistory(lottoType + ""), R.layout.pick_period, new String[] { "pickDate" }, new int[] { R.id.pickDate });

		SimpleAdapter periodAdapter = new SimpleAdapter(this, repository.getPickHistory(lottoType + ""), R.layout.pick_period, new String[] { "pickDate", "pickPeriod2" }, new int[] { R.id.pickDate, R.id.pickPeriod });

		// The spinners and both range bounds are set only when the pick history has entries.
		// Otherwise startDate and endDate stay null and runCheck finds no draw to check.
		if (periodAdapter.getCount() > 0) {

			startDateSpinner = (Spinner) findViewById(R.id.spinStartDT);

			startDateSpinner.setAdapter(periodAdapter);

			// Both bounds start at the first history entry, so a check made before either spinner
			// changes covers just that one period.
			startDate = ((HashMap<String, String>) periodAdapter.getItem(0)).get("pickPeriod2");

			startDateSpinner.setOnItemSelectedListener(new SavedPeriodSelectListener(PrizeCustomSavedActivity.this, periodAdapter));

			endDateSpinner = (Spinner) findViewById(R.id.spinEndDT);

			endDateSpinner.setAdapter(periodAdapter);

			endDate = ((HashMap<String, String>) periodAdapter.getItem(0)).get("pickPeriod2");

			endDateSpinner.setOnItemSelectedListener(new SavedEndPeriodSelectListener(PrizeCustomSavedActivity.this, periodAdapter));

		}

		// Each saved pick map is read later by the keys id, sno, method_name, disp_sel_num and
		// sel_num.
		ArrayList<HashMap<String, String>> data =repository.getSimulations(lottoType + "", hasSpecialNum);
		adapter = new SavedNumberAdapter(data);

		listView.setAdapter(adapter);
	
		selectAllButton = (Button) findViewById(R.id.button_select_all);
		selectAllButton.setOnClickListener(new SelectAllToggleListener(PrizeCustomSavedActivity.this));

		checkButton = (Button) findViewById(R.id.button_check);
		checkButton.setOnClickListener(new ValidateSelectionClickListener(PrizeCustomSavedActivity.this));

		deleteButton = (Button) findViewById(R.id.button_delete);

		deleteButton.setOnClickListener(new DeleteSelectedClickListener(PrizeCustomSavedActivity.this));

		exportButton = (Button) findViewById(R.id.button_export);

		exportButton.setOnClickListener(new ShareSelectedClickListener(PrizeCustomSavedActivity.this));

		analytics.setCurrentScreen(this, PrizeCustomSavedActivity.class.getName(), null);

	
		setupBannerAd(this);

		this.setTitle(lottoTypeName + "-" + title);

		trackScreen(PrizeCustomSavedActivity.class.getSimpleName());


	}

	/**
	 * Shows one row per saved pick and keeps a tick state for each row in a parallel list.
	 */
	@SuppressLint("ViewHolder")
	public class SavedNumberAdapter extends BaseAdapter {

		public ArrayList<HashMap<String, String>> items;
		/**
		 * Has one entry per item, all false at construction, matched to items by index; runCheck
		 * relies on both lists having the same length.
		 */
		public List<Boolean> checkedStates = new ArrayList<Boolean>();

		
		public SavedNumberAdapter(ArrayList<HashMap<String, String>> savedNumbers)
		{
			
			items = savedNumbers;


			for(int i=0;i<items.size();i++){
				
				checkedStates.add(false);

			}
			
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int index) {
			return items.get(index);
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = getLayoutInflater();

			// A new row is inflated on every call and convertView is not reused, so each row's
			// look comes only from items and checkedStates.
			View row = inflater.inflate(R.layout.row_saved_userball, null);

			CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkbox_id);

			Integer.parseInt(items.get(position).get("id"));

			// The row label is sno left-aligned in a field 3 wide; for example, sno 7 becomes "7
			// ".
			checkBox.setText(String.format("%1$-3d", Long.parseLong(items.get(position).get("sno"))));

			checkBox.setChecked(checkedStates.get(position));

			// The listener gets this adapter, the box and its position, so a tick can be tied to
			// the matching checkedStates entry.
			checkBox.setOnClickListener(new CheckBoxSelectListener(this, checkBox, position));

			TextView methodName = (TextView) row.findViewById(R.id.tv_method_name);
			methodName.setText(items.get(position).get("method_name"));

			TextView selNum = (TextView) row.findViewById(R.id.tv_lotto_sel_num);
			selNum.setText(items.get(position).get("disp_sel_num"));

			return row;

		}

	}
	/**
     * Checks the selected saved numbers against the draws of the chosen period and shows the results.
     *
     * @return true if at least one saved selection was checked, or false if not.
     */
    @Override
    public boolean runCheck() {
    	
    	// Without draws the bounds stay null: like a range with no draws, nothing is shown.
    	if(endDate == null)
    	{
    		return false;
    	}
    	// A reversed range collapses to the end period alone; for example, start 105 and end 100
    	// both become 100.
    	if(Long.parseLong(endDate) < Long.parseLong(startDate))
    	{
    		startDate = endDate;
    	}
    	
    	List<String> result = new ArrayList<String>();
    	hasMatch = false;
    	
    	// The outer loop runs over draws and the inner loop over ticked picks, so two draws and
    	// three ticked picks give six result blocks.
    	List<LottoInfo> lottoInfos = repository.findLottoInfosInRange(lottoType+"", startDate, endDate);

        boolean isExecuted = false;
        
        for (int i = 0; i < lottoInfos.size(); i++)
        {
            LottoInfo lottoInfo = lottoInfos.get(i);
            

            List<Boolean> checkboxList = adapter.checkedStates;
                          
            ArrayList<HashMap<String,String>> picks = adapter.items;
                     
            for(int k=0 ;k<checkboxList.size();k++){
            	
            	if(checkboxList.get(k)){
            		
            		HashMap<String,String> pick = picks.get(k);
            		
            		String methodName = pick.get("method_name");
            	
            		// Double spaces are collapsed before splitting. For example, "01 05  12 30 07"
            		// yields the words 01, 05, 12, 30 and 07.
            		String selNums = pick.get("sel_num").replace("  "," ");
            		
            		List<String> lottoWords =  Arrays.asList(selNums.split(" "));
            						
					String lottoRecord = repository.getResultRowTemplateWithName();
					
					String userBalls="";
					
					int zone = 1;
					
					String specialWords="";
					
                    for(int z=0; z<lottoWords.size();z++)
                    {

                    	// Every word but the last is a regular number joined by single spaces. The
                    	// last word joins them as a regular number, or becomes " [NN]" when the
                    	// game has a special number.
                    	if(z<=lottoWords.size()-2){
                    		
                    		if(zone >1){
                    			
                    			userBalls += " ";
                        		
                    		}
                    		
                    		userBalls += lottoWords.get(z);
                                                            	
                    		zone++;
                    		
                    	}
                    	
                    	if(z==lottoWords.size()-1){
                    		
                    		if(!hasSpecialNum){
                    			userBalls += " ";
                    			
                                userBalls += lottoWords.get(z);
                    			
                    		}else{
                    			
                    			specialWords = " [";
                    			
                    			specialWords += lottoWords.get(z);
                    			
                    			specialWords += "]";
                    			
                    		}
                    		
                    	}
                    	
                    	
                       
                    }
                    
                    String drawBalls = "";

                    for (int j = 1; j <= ballCount; j++) {

                        Integer ball = 0;
                        
                        try {
                            Method method;

                            method = lottoInfo.getClass()

                                    .getMethod("getSn" + j);

                           ball = (Integer) method.invoke(lottoInfo);

                        } catch (Exception e) {


                            Log.e("error", e.getMessage());
                        }


                    	
                    	// Each drawn ball's two-digit text is wrapped in a star span wherever it
                    	// appears in userBalls. drawBalls collects the balls comma-joined, for
                    	// example "03,15,22".
                    	userBalls=userBalls.replace(String.format("%02d", ball), "<span class='star'>"+String.format("%02d", ball)+"</span>");
                    	
                    	if(j>1){
                    		drawBalls  += ",";
                    	}
                    	
                    	drawBalls += String.format("%02d", ball);

                    }
                    
                    // specialWords is empty unless the game has a special number, so this
                    // highlight only affects the bracketed user special.
                    specialWords=specialWords.replace(String.format("%02d", lottoInfo.getS1()), "<span class='specialNumStar'>"+String.format("%02d", lottoInfo.getS1())+"</span>");
                    
                    
                    // In effect, winLevel is 2 when the game has a special number, 1 when it
                    // doesn't but ruleMode is "1", and 0 otherwise.
                    int winLevel = 0;
                    
                    if(hasSpecialNum){
                    	
                    	winLevel = 2;
                    	
                    }else if(!hasSpecialNum && ruleMode.equalsIgnoreCase("1")){
                    	winLevel = 1;            
                    	
                    	
                    }else if (hasSpecialNum){
                    	
                    	winLevel = 2;
                    	
                    }else if (hasSpecialNum){
                    	
                    	winLevel = 2;
                    	
                    }else if (hasSpecialNum){
                    	
                    	winLevel = 2;
                    	
                    }
                    
                    if(winLevel!=0){
                    	
                    	// At level 1 the drawn S1 is searched for among the user's regular
                    	// numbers. At level 2 the bracketed user special is appended instead. Both
                    	// levels add ",[NN]" to the draw line.
                    	if(winLevel==1){
                    		
                    		userBalls=userBalls.replace(String.format("%02d", lottoInfo.getS1()), "<span class='specialNumStar'>"+String.format("%02d", lottoInfo.getS1())+"</span>");
                    		
                    		drawBalls += String.format(",[%02d]", lottoInfo.getS1());
                    		
                    		
                    	}else{
                    		
                    		userBalls += specialWords;
                    		
                    		drawBalls += String.format(",[%02d]", lottoInfo.getS1());
                    		
                    	}
                    	
                    }
                    
                
                    // count the highlighted regular and special matches
                	int currentMatch = countMatches(userBalls,"star");
                	int currentMatchWithSpecial = countMatches(userBalls,"specialNumStar");
                	
                	// The key is the regular match count, such as "4", or at levels 1 and 2 the
                	// regular and special counts, such as "4:1".
                	String key;
                	if(winLevel==0){
                		key= "" + currentMatch;
                	}else{
                		key = "" + currentMatch +":" + currentMatchWithSpecial;
                	}

                	String lottoResult = "";
                	
			        // After its first two characters, the check rule is a comma list of keys, best
			        // prize first. With "1,5:1,5:0,4:1", key "5:1" gives the top-prize message,
			        // and key "4:1" gives the prefix message with "4+1".
			        String matchList[] = checkRule.substring(2).split(",");     
			        boolean isMatch = false;
			        for(int j=0;j<matchList.length;j++){
			              if (key.equalsIgnoreCase(matchList[j])) {
			            	      isMatch = true;
						    	  if(j==0){
						    		 lottoResult = "<span class='star'>" +getString(R.string.msg_match_result_max) + "</span>"; 
						    	  }else{
						    		 lottoResult = "<span class='star'>"+String.format(getString(R.string.msg_match_result_prefix), matchList[j].replace(":","+")) + "</span>"; 
						    	  }
						    	  hasMatch = true;
			                      break;
			             }
			        }
			        
			        if(!isMatch){
			        	lottoResult = getString(R.string.msg_match_result_nomatch); 
			        }

                     // The row template's placeholders are filled with the draw date, game name,
                     // pick method, draw line, highlighted user numbers and verdict.
                     String output = lottoRecord.replace("{DATE_INFO}", lottoInfo.getDt1())
                            		 .replace("{LOTTO_NAME}", lottoTypeName)
                            		 .replace("{METHOD_NAME}", methodName)
                            		 .replace("{LOTTO_BALLS}",drawBalls)
                     				 .replace("{USER_BALLS}",userBalls)
                                     .replace("{LOTTO_RESULT}", lottoResult);
                     result.add(output);
                     isExecuted = true;
            			
            	}
            }
                       
        }

        // Replaces any earlier results, even when this run produced none.
        resultList = result;
        
        String resultData="";      
        
        if(isExecuted){
            
        	if(resultList.size()>0){
        		
        	for(int m=0;m<resultList.size();m++){
            	
        		resultData+=resultList.get(m);
                
            }

            // All blocks are concatenated in order and put into the raw HTML page at {LOTTO_DATA}.
            String report_content = readRawText(this, R.raw.lotto_result_userballs).replace("{LOTTO_DATA}", resultData);

            AlertDialog.Builder resultDialog = new AlertDialog.Builder(PrizeCustomSavedActivity.this);

            LayoutInflater mInflater = LayoutInflater.from(this);

            View v =  mInflater.inflate(R.layout.htmlmessage, null);


            WebView mWebView = (WebView) v.findViewById(R.id.htmlmsgwebview);

            // The page is loaded with an about:blank base URL as UTF-8 HTML, so the span classes
            // are styled by that raw page.
            mWebView.loadDataWithBaseURL("about:blank", report_content, "text/html", "utf-8", null);


            resultDialog.setView(v);


            resultDialog.setPositiveButton(getString(R.string.msg_button_ok), null);

            AlertDialog dialog = resultDialog.create();

            // The dialog is shown after 600 ms when anything matched and after 50 ms otherwise.
            if(hasMatch){

                pauseMillis(600);

            }else{

                pauseMillis(50);

            }

            dialog.show();
    		
    	}else{
        	// Reached when no ticked pick met any draw: nothing was ticked, or the range held no
        	// draws.
        	new AlertDialog.Builder(PrizeCustomSavedActivity.this).setMessage(getString(R.string.msg_error_nodata_found)).setPositiveButton(getString(R.string.msg_button_ok), null).show();
    		
    	}

        }
        
        // Returns true only if at least one ticked pick was compared with at least one draw.
        return isExecuted;
       
     
    }

}
