/*
 * Fetches number statistics for one lotto game from a remote statistics service and turns them
 * into a list of sorted number sets that the user can refresh or save. onCreate copies the game
 * parameters from the intent extras and replaces fxType 6 with a random type from 0 to 5. It then
 * builds requestUrl for that type and starts ResultFetchTask. The task shows a progress dialog and
 * reads the first response line on a background thread. Back on the UI thread it parses the ball
 * numbers and hands them to displayResults, which groups them into sets, fills the remaining sets
 * from unused numbers and binds resultRows to resultList.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.PrizeResultAdapter;
import app.lotto.ui.RandomNumberPicker;
import app.lotto.ui.RandomPickListener;
import app.lotto.ui.SaveClickListener;
import app.lotto.ui.SaveProgressHandler;
import app.lotto.ui.SavedListClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ChooseSubPkgFxResultActivity extends AppGlobals {
	
	public ListView resultList;
	/**
	 * Rebuilt by displayResults; each map holds the row number, the formatted set, and the game
	 * type, ball count and special flag.
	 */
	public ArrayList<HashMap<String, String>> resultRows;
	public PrizeResultAdapter resultAdapter;
	public String requestUrl="";
	public ProgressBar progressBar;
	/**
	 * Chooses the query in buildRequestUrl: 0 to 5 each map to a case, and 6 from the extras means
	 * onCreate picks one of them at random.
	 */
	public int fxType;
	public Integer[] fxTypeChoices = new Integer[]{0,1,2,3,4,5};
	public Button savedButton;
	public int lastSelection=0;
	public Handler saveHandler = new SaveProgressHandler(this);
	
	/**
	 * Static and shared by all instances; buildLayout receives it to select the tab.
	 */
	public static int tabIndex = 1;
	
	public static ArrayList<HashMap<String, String>> getResultRows(ChooseSubPkgFxResultActivity a) {
		return a.resultRows;
	}
	
	public static int getLastSelection(ChooseSubPkgFxResultActivity a) {
		return a.lastSelection;
	}
	
	public static void setLastSelection(ChooseSubPkgFxResultActivity a, int selection) {
		a.lastSelection = selection;
	}
	
	public static Handler getUiHandler(ChooseSubPkgFxResultActivity a) {
		return a.saveHandler;
	}
	
	public static void echoFlag(ChooseSubPkgFxResultActivity a, boolean flag) {
	}
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseSubPkgFxResultActivity.class.getName();
        prefs.getString("ref_state_key", "US");
		intent = getIntent();
		tag=intent.getExtras().getString("TAG");
		title=intent.getExtras().getString("TITLE");
	    rootTitle=intent.getExtras().getString("ROOT_TITLE");
	    intent.getExtras().getInt("EXIT_APPLICATION");
	    lottoType=intent.getExtras().getInt("LOTTO_TYPE");
	    lottoTypeName=intent.getExtras().getString("LOTTO_TYPE_NAME");
	    // The game shape read here (maximum ball number, ball count, special range and flag) is
	    // what displayResults uses to size and fill the sets.
	    zone1MaxBallNum=intent.getExtras().getInt("ZONE1_MAX_BALL_NUM");
	    ballCount=intent.getExtras().getInt("BALL_COUNT");
	    zone2MaxSpecialNum=intent.getExtras().getInt("ZONE2_MAX_SPECIAL_NUM");
	    hasSpecialNum=intent.getExtras().getBoolean("HAS_SPECIAL_NUM ");
	    fxType=intent.getExtras().getInt("FX_TYPE ");
	    checkRule=intent.getExtras().getString("CHECK_RULE");
	    smartArray=intent.getExtras().getString("SMARY_ARRAY");
	    // A failure while reading METHOD_ENABLED is swallowed, leaving methodEnabled as it was.
	    try {
	    	methodEnabled=intent.getExtras().getString("METHOD_ENABLED");
	    } catch (Exception ex) {
	    }
	    lottoSpecialName=intent.getExtras().getString("LOTTO_SPECIAL_NAME");

	    TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
        tabBar.inflateContent(R.layout.activity_pkg_fxresult);
        setContentView(tabBar.buildLayout(tabIndex));
        
	    resultList = (ListView) findViewById(R.id.list);
	    
	    if (!tag.contains("none")) {
	    	repository.getArrayResource(tag);
	    }
	    
	    progressBar = (ProgressBar) findViewById(R.id.progressbar);
	    // The bar starts hidden; the fetch shows a ProgressDialog instead.
	    progressBar.setIndeterminate(false);
	    progressBar.setVisibility(View.GONE); 

	    // range 6 gives an index of 0 to 5, one per entry of fxTypeChoices, each a case in
	    // buildRequestUrl.
	    double range = 6;
		double rand = (Math.random() * range);
		int randomFxType = (int) rand ;
	    
	    // Only the value 6 triggers the random choice; any other value from the extras is used as
	    // it is.
	    if (fxType == 6) {
	    	fxType = fxTypeChoices[randomFxType];
	    }
	    
	    // Must run after fxType is settled and before the task starts, since the task receives
	    // requestUrl as its only argument.
	    buildRequestUrl();
	    
	    // Runs asynchronously; displayResults is only called from onPostExecute, so resultList
	    // stays empty until the response arrives.
	    new ResultFetchTask(ChooseSubPkgFxResultActivity.this).execute(new String[]{requestUrl});  
	    
        Button refresh = (Button) findViewById(R.id.refresh);
        // The listeners are attached after the fetch has started, so a tap can arrive before
        // displayResults has created resultRows.
        refresh.setOnClickListener(new RandomPickListener(this));
       
        Button save = (Button) findViewById(R.id.button_save);
        save.setOnClickListener(new SaveClickListener(this));
        
        savedButton = (Button) findViewById(R.id.button_saved);
        savedButton.setOnClickListener(new SavedListClickListener(this));  
        
        analytics.setCurrentScreen(this, ChooseSubPkgFxResultActivity.class.getName(), null /* class override */);
        setupBannerAd(this);
        setTitle(lottoTypeName+"-"+title);
        trackScreen(ChooseSubPkgFxResultActivity.class.getSimpleName());
	}
	
	
	/**
	 * Sets requestUrl from fxType, lottoType and zone1MaxBallNum; every case passes
	 * zone1MaxBallNum as the rank bound, so the query spans the whole ball range.
	 */
	public final void buildRequestUrl() {
		double range = 91;
		// Math.random() is below 1, so rand lies in [10, 101) and randomPeriode falls between 10
		// and 100; it is sent as the periode parameter.
		double rand = (Math.random() * range) + 10;
		int randomPeriode = (int) rand ;

		String periods = "1";
		if (randomPeriode >= 300) {
			periods = "ALL";
			randomPeriode=0;
		}
		     
		Log.d("FX_TYPE",fxType+"");
		switch(fxType) { 
		// Cases 0 and 1 query the same statistics script and differ only in rnktype, ascending
		// versus descending.
		case 0: 
			requestUrl = "http://stats.example/wp-content/plugins/draw-library/lotto_statis.php?gametype="
					+ lottoType 
					+ "&periods="
					+ periods
					+ "&periode="
					+ randomPeriode
					+ "&rnktype=ASC"
					+ "&rnks=1"
					+ "&fill_ind=Y"
					+ "&rnke="
					+ zone1MaxBallNum;
			break;
		case 1: 
			requestUrl = "http://stats.example/wp-content/plugins/draw-library/lotto_statis.php?gametype="
					+ lottoType 
					+ "&periods="
					+ periods
					+ "&periode="
					+ randomPeriode
					+ "&rnktype=DESC"
					+ "&rnks=1"
					+ "&fill_ind=Y"
					+ "&rnke="
					+ zone1MaxBallNum;
			break;
		// Cases 2, 3 and 5 use fixed periods of 1, each with its own script; case 4 asks for ALL
		// periods instead.
		case 2: 
			requestUrl = "http://stats.example/wp-content/plugins/draw-library/lotto_conti_v3.php?gametype="
					+ lottoType 
					+ "&periods="
					+ "1"
					+ "&fill_ind=Y"
					+ "&periode="
					+ randomPeriode
					+ "&rnks="
					+ zone1MaxBallNum;
			break;
		case 3: 
			requestUrl = "http://stats.example/wp-content/plugins/draw-library/lotto_repeat_v3.php?gametype="
					+ lottoType 
					+ "&periods="
					+ "1"
					+ "&fill_ind=Y"
					+ "&periode="
					+ randomPeriode
					+ "&rnks="
					+ zone1MaxBallNum;
			break;
		case 4: 
			requestUrl = "http://stats.example/wp-content/plugins/draw-library/lotto_drag_v3.php?gametype="
					+ lottoType 
					+ "&periods="
					+ "ALL"
					+ "&fill_ind=Y"
					+ "&periode="
					+ randomPeriode
					+ "&rnks="
					+ zone1MaxBallNum;
			break;
		case 5: 
			requestUrl = "http://stats.example/wp-content/plugins/draw-library/lotto_tail_v3.php?gametype="
					+ lottoType 
					+ "&periods="
					+ "1"
					+ "&fill_ind=Y"
					+ "&periode="
					+ randomPeriode
					+ "&rnks="
					+ zone1MaxBallNum;
			break;
		// Any other fxType leaves requestUrl unchanged, so the task receives its earlier value,
		// which is the empty string at first.
		default:  

		}
		
	}
	


	/**
	 * Groups numbers into sets of pickCount, each sorted and zero-padded, such as "03 17 22 …",
	 * with ",NN" appended when hasSpecialNum is set. Remaining sets are filled from pool numbers not
	 * in the input. For example, with poolSize 49 and pickCount 6, 49 % 6 = 1, so setsLeft = 9.
	 * Twenty numbers give 3 full sets, 2 leftovers and 6 sets to fill.
	 */
	public final void displayResults(int[] numbers) {

		// The picker derives poolSize, pickCount, maxNumber, pool and the special picks from the
		// game shape; its members drive every size below.
		RandomNumberPicker numberPicker = new RandomNumberPicker(zone1MaxBallNum, ballCount, zone2MaxSpecialNum, hasSpecialNum);
		ArrayList<Integer> row = new ArrayList<Integer>();
		String number = "";
		
		int remainder = numberPicker.poolSize%numberPicker.pickCount;
		int setsLeft = 0;
		String[] randomSets;
		
		// When the pool doesn't divide evenly, the last set is partly filled from other numbers,
		// so one extra set is counted.
		if (remainder > 0) {
			setsLeft = (numberPicker.poolSize/numberPicker.pickCount)+1;
			randomSets = new String[(numberPicker.maxNumber/numberPicker.pickCount)+1];
		} else {
			setsLeft = (numberPicker.poolSize/numberPicker.pickCount);
			randomSets = new String[setsLeft];
		}
		
		int startIndex = 0;
		// Numbers arrive in server order; each full group of pickCount is sorted, formatted and
		// stored, and the last partial group stays behind in row.
		for (int i = 0; i < numbers.length; i++) {
			row.add(numbers[i]);

			if (((i + 1) % numberPicker.pickCount) == 0) {
				Collections.sort(row);
				// For example, a row of 17, 3 and 22 becomes "03 17 22" after sorting,
				// zero-padding and trimming the trailing space.
				for (int j = 0; j <= numberPicker.pickCount-1; j++) {
					number = new StringBuilder().append(number)
							.append(String.format("%02d", row.get(j)))
							.append(" ")
							.toString();
				}

				randomSets[startIndex] = number.trim();
				if (numberPicker.hasSpecialNum) {
					// The special number comes from pickSpecial and does not depend on the server
					// data.
					randomSets[startIndex] = number.trim()+","+String.format("%02d", numberPicker.pickSpecial()[0]);
				 }
				startIndex++;
				row = new ArrayList<Integer>();
				number = "";
			}
		}
		
		int setsUnprocess = setsLeft - startIndex;
		if (setsUnprocess > 0) {
		        int[] pickedNums = new int[1];
		        int[] candidatesCopy = new int[1];
		        int[] sortNums = new int[1];
		        int excludeCount;
		        // With poolSize 49, twenty numbers and two left over in row, excludeCount is 49 -
		        // 20 + 2 = 31: room for the 29 pool numbers that weren't sent plus the two
		        // leftovers.
		        excludeCount = numberPicker.poolSize-numbers.length + row.size();
				sortNums = numberPicker.excludeNumbers(numberPicker.pool, numbers,excludeCount);

				// In that example the leftovers go to indices 29 and 30, right after the numbers
				// that weren't sent, so they can be picked again to complete sets.
				if (row.size() > 0) {
					for (int j = 0; j < row.size(); j++) {
						sortNums[numberPicker.poolSize-numbers.length+j]  = row.get(j);
					}
				}
				
				// Each pass takes pickCount numbers from sortNums and, on every pass but the last,
				// removes them, so sortNums shrinks by pickCount each time.
				for (int m = 1; m <= setsUnprocess; m++) {
					pickedNums = numberPicker.pickNumbers(sortNums);
					ArrayList<Integer> rowSet = new ArrayList<Integer>();

					if (m < setsUnprocess) {
						candidatesCopy = new int[sortNums.length];
						// excludeNumbers reads from the copy while sortNums is reassigned to its
						// result.
						System.arraycopy(sortNums, 0, candidatesCopy, 0, sortNums.length);
						sortNums = numberPicker.excludeNumbers(candidatesCopy,pickedNums,sortNums.length-numberPicker.pickCount);
					}
					
					for (int i = 0; i < pickedNums.length; i++) {
					  rowSet.add(pickedNums[i]);
					}
					Collections.sort(rowSet);							
					number = "";
					for (int j = 0; j <= numberPicker.pickCount-1; j++) {
						number = new StringBuilder().append(number).append(String.format("%02d", rowSet.get(j))).append(" ").toString();
					}
					
					
					 randomSets[startIndex] = number.trim();
					 if (numberPicker.hasSpecialNum) {
						 randomSets[startIndex] = number.trim()+","+String.format("%02d", numberPicker.pickSpecial()[0]);
					 }
					 startIndex++;
				}
		}

		// A new list is made on each call, with one row per entry of randomSets, numbered from 1.
		resultRows = new ArrayList<HashMap<String, String>>();
		resultRows.clear();
		for (int i = 0; i < randomSets.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put(noKey, (i + 1) + "");
			map.put(numbersKey, randomSets[i]);
			//save more info;
			map.put(lottoTypeKey, "" + lottoType);
			map.put(ballCountKey, "" + ballCount);
			map.put(hasSpecialKey, (hasSpecialNum==true)?"1":"0");
			
			resultRows.add(map);
		}
		 
		 // Only the no key is mapped to item_no here; the other map values reach the adapter
		 // through resultRows.
		 String[] from = { "no" };
		 int[] to = { R.id.item_no };
		 resultAdapter = new PrizeResultAdapter(this, resultRows,
				 R.layout.row_ball_list, from, to, false);
		 resultList.setAdapter(resultAdapter);
		
	}
	
	
	/**
	 * Downloads one line from the URL in values[0] and returns either "SUCCESS" plus the payload
	 * or the network error message; onPostExecute then parses the result on the UI thread.
	 */
	public class ResultFetchTask extends AsyncTask<String, Void, String> {

	    public Context context;
	    
	    public ResultFetchTask(Context context){
	      this.context = context;
	    }

	    public ProgressDialog progressDialog = null;
	    @Override
	    public void onPreExecute() {
	      super.onPreExecute();
	      // A failure while creating the dialog is ignored, leaving progressDialog null.
	      try {
	        progressDialog = new ProgressDialog(context);
	        progressDialog.setMessage(context.getString(R.string.msg_process_reading));
	        progressDialog.show();
	      } catch (Exception e) {
	      }
	    }

	    @Override
	    public String doInBackground(String... values) {
	      String url = values[0];
	      String html;
	      try {
	    	  
	        java.net.URL newUrl = new java.net.URL(url);

	        HttpURLConnection httpConnection = (HttpURLConnection) newUrl.openConnection();
	        InputStream is = httpConnection.getInputStream();
	        InputStreamReader isr = new InputStreamReader(is);
	        BufferedReader br = new BufferedReader(isr);
	        // Only the first line is read; its form is status:payload, and any status other than
	        // "1" yields the network error message.
	        html = br.readLine();
	        br.close();
	        String[] statusAndPayload=html.split(":");
	        if (!statusAndPayload[0].equals("1")) return context.getString(R.string.msg_error_network);
	        // For a line "1:05,3;12,2" the result is "SUCCESS05,3;12,2"; any text after a second
	        // colon is dropped.
	        html = "SUCCESS"+statusAndPayload[1];
	      } catch (Exception e) {
	    	  // Any failure, including an empty response or a "1" status with no payload, returns
	    	  // the network error message.
	    	  Log.d("TASK",context.getString(R.string.msg_error_network));
	        return context.getString(R.string.msg_error_network);
	      }
	      Log.d("TASK", "666");
	      return html;
	    }

	    @Override
	    public void onPostExecute(String data_arry) {
	    	
		       // An empty result shows the network alert, dismisses the dialog and stops here.
		       if (data_arry.equals("")) {
			  	    	
				      try {
				    	    new AlertDialog.Builder(ChooseSubPkgFxResultActivity.this)
				    	        .setMessage(context.getString(R.string.msg_error_network))
				    	        .setTitle(context.getString(R.string.msg_title_message))
				    	        .setPositiveButton(context.getString(R.string.msg_button_ok), null)
				    	        .show();
				    	    progressDialog.dismiss();
				    	    return;
				    	      } catch (Exception e) {
				    	    	  
				    	      }
		       }
		       // The result needs at least five characters; one starting with "ERROR" gets the
		       // network alert, and anything else is treated as success.
		       String checkOk = data_arry.substring(0,5);    
		       if (checkOk.equals("ERROR")) {
			    	try {
			    	    new AlertDialog.Builder(ChooseSubPkgFxResultActivity.this)
			    	        .setMessage(context.getString(R.string.msg_error_network))
			    	        .setIcon(R.drawable.ic_launcher)
			    	        .setTitle(context.getString(R.string.msg_title_message))
			    	        .setPositiveButton(context.getString(R.string.msg_button_ok), null)
			    	        .show();
			    	    
			    	      }catch (Exception e) {
			    	    	  return;
			    	      }
		        }
		    else {
		        	
			    // Once the marker is removed, entries are separated by ";" and fields by ","; only
			    // the first field, the ball number, is kept.
			    data_arry = data_arry.replace("SUCCESS","");   	
			  	try {
			  		String[] subnums;
				  	String[] numsArray;
				  	subnums = data_arry.split(";");  	

			        ArrayList<HashMap<String,String>> baseMapping = new ArrayList<HashMap<String,String>>();			    

			        Log.d("TASK", "888");
			        for(int i=0; i<subnums.length; i++) {
			        	numsArray =  subnums[i].split(",");
			        	//reject impossible string
			        	try { 
							// An entry whose first field isn't an integer, or is above
							// zone1MaxBallNum, is logged and skipped.
							int ballNum = Integer.parseInt(numsArray[0]);
				    		if (ballNum > zone1MaxBallNum) {
				    				Log.e("Over Max Ex","\u865f\u78bc\u8d85\u904e\u6700\u5927\u503c\uff01");
				    				continue;
				    		}
				    	} catch (Exception ex) {
				    		Log.e("Parsing Ex","\u6578\u503c\u8f49\u63db\u767c\u751f\u932f\u8aa4\uff01");
			        		continue;
				    	}
			            HashMap<String,String> mapping = new HashMap<String,String>();
			            mapping.put("ball", numsArray[0]);
			            baseMapping.add(mapping);
			            Log.d("ROW",i+":"+numsArray[0]);
			        }
	        
			        Log.d("TASK", "999");
		            // Copies the kept ball numbers, in server order, into the int array that
		            // displayResults expects.
		            int[] base_arry = new int[baseMapping.size()];
		  
				    for(int i=0; i<baseMapping.size(); i++) {
				        base_arry[i] = Integer.parseInt(baseMapping.get(i).get("ball"));
				        Log.d("BASE_ARRY",i+":"+base_arry[i]);
				    }
				    
				    displayResults(base_arry);
			  		Log.d("BBB", "OK");
			  		
				  }  catch (Exception e) {
				      e.printStackTrace();
				      // Any exception while parsing or building the list shows the server-side
				      // error alert, dismisses the progress dialog and returns.
				      try {
			    	    new AlertDialog.Builder(ChooseSubPkgFxResultActivity.this)
			    	        .setMessage(context.getString(R.string.msg_error_server_side))
			    	        .setIcon(R.drawable.ic_launcher)
			    	        .setTitle(context.getString(R.string.msg_title_message))
			    	        .setPositiveButton(context.getString(R.string.msg_button_ok), null)
			    	        .show();
			    	    progressDialog.dismiss();
			    	      } catch (Exception ex) {
			    	      }
				    return;
			      }
				 
	        }
			        
		    // Reached after the ERROR alert and after a successful display; the dismiss is guarded
		    // because progressDialog can be null.
		    try {
	    	    progressDialog.dismiss();
	    	} catch (Exception ex) {
	    	    	  
	    	}
	    	
	    }

	}


}
