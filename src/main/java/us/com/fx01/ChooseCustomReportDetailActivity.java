/*
 * Shows a ranked table of per-ball statistics for one game. onCreate copies the game settings from
 * the intent extras, picks a period window from FX_TYPE, builds a request URL and starts
 * ResultLoadTask. The task shows a progress dialog and reads the first line of the HTTP response
 * off the main thread. It returns either an error message or the payload prefixed with SUCCESS.
 * onPostExecute parses that payload into ball, count and RANK rows, binds them to resultList, and
 * then dismisses the dialog or shows an alert.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class ChooseCustomReportDetailActivity extends AppGlobals {
	
	/**
	 * Static, so every instance shares one value; it is passed to buildLayout to choose the tab
	 * layout.
	 */
	public static int viewMode=1;
	public String requestUrl="";
	/**
	 * Selects the period window in the switch below; only the -1 case reads a period from the
	 * extras.
	 */
	public int fxType;// -1 代表输入期数間的 
	/**
	 * Set only when fxType is -1; for every other type it keeps its default of 0 and is not used.
	 */
	public int period;
	
    public ListView resultList;
    public LinearLayout titleLayout;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseCustomReportDetailActivity.class.getName();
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
        methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
        lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

        // The key is read exactly as written, trailing space included, so the sender must use the
        // same string. A missing key yields 0, which matches no case below, so requestUrl stays
        // empty. The task's URL parse then fails and it returns the network error message.
        fxType = intent.getExtras().getInt("FX_TYPE ");   
        if (fxType == -1 ) {
        	// PERIOD_X must hold a decimal integer string; otherwise parseInt throws and onCreate
        	// fails before the layout is built.
        	period = Integer.parseInt(intent.getExtras().getString("PERIOD_X"));
        }
       
        TabBar tabBar = new TabBuilder(this).createTabBar(this.getString(R.string.activity_title_choose));
        
        tabBar.inflateContent(R.layout.activity_list);
        
        setContentView(tabBar.buildLayout(viewMode));
        
        titleLayout = (LinearLayout)findViewById(R.id.linearLayoutTitle);
        titleLayout.setVisibility(View.VISIBLE);
        
        resultList = (ListView) findViewById(R.id.list);

		// Cases 1 to 8 fix periode at 10, 20, 50, 66, 77, 88, 99 and 100; case -1 uses period
		// instead. Every URL asks for ranks 1 to zone1MaxBallNum + zone2MaxSpecialNum, for example
		// 40 + 8 = 48. This can return balls above the main-zone range, and onPostExecute drops
		// those.
		switch (fxType) {
		case -1: // 指定期數
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&fill_ind=Y&periode=" + period + "&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum) ;
			break;
		case 1: // 10次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=10&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 2: // 20次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=20&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 3: // 50次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=50&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 4: // 66次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=66&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 5: // 77次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=77&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 6: // 88次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=88&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 7: // 99次以內
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=99&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		case 8: // 100次以外
			requestUrl = "http://lotto-stats.example/wp-content/plugins/lottolibrary/lotto_statis_v3.php?gametype=" + lottoType + "&periods=1&periode=100&fill_ind=Y&rnktype=ASC&rnks=1&rnke=" + "" + (zone1MaxBallNum + zone2MaxSpecialNum);
			break;
		}	
		// The fetch runs once per onCreate, so a recreated activity fetches again.
		new ResultLoadTask(this).execute(requestUrl);
        
        // reports the current screen
        analytics.setCurrentScreen(this, ChooseCustomReportDetailActivity.class.getName(), null);
        setupBannerAd(this);
        setTitle(lottoTypeName + "-" + title);        
        trackScreen(ChooseCustomReportDetailActivity.class.getSimpleName());

    }
    
    /**
     * Its result is typed Object, but doInBackground returns a String on every path and
     * onPostExecute casts it back.
     */
    private class ResultLoadTask extends AsyncTask<String, Integer, Object> {
		
		/**
		 * This is the activity itself, used for the progress dialog and for string lookups on the
		 * worker thread.
		 */
		public Context context;
	    public ProgressDialog progressDialog = null;

		public ResultLoadTask(Context c) {
			this.context = c;
		}

	    @Override
	    public void onPreExecute() {
	        super.onPreExecute();
	        // Failures while creating or showing the dialog are swallowed so the fetch still runs;
	        // later dismiss calls are wrapped in try blocks for the same reason.
	        try {
		        progressDialog = new ProgressDialog(context); 
		        progressDialog.setMessage(context.getString(R.string.msg_process_reading));
		        progressDialog.show();
	        }catch(Exception ex) {}
	    }

		@Override
		public Object doInBackground(String... params) {
			String resp = "";
			// params comes from the execute() call: params[0] is the url.
			final URL url;
			try {
				url = new URL(params[0]);
	            HttpURLConnection conn = (HttpURLConnection) url.openConnection();        
	            // Only the first line is read; anything after it in the body is ignored.
	            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	            String line = rd.readLine();
	            rd.close();
	           
	            // Example: "1:5,3,1;12,2,2" splits into "1" and "5,3,1;12,2,2". An empty body
	            // gives a null line, and the split throws into the catch below.
	            String[] statusAndRows = line.split(":"); 
	            
	            if (statusAndRows[0].equals("1")) {
	            	resp = statusAndRows[1];
	            	Log.d("TASK", "666");
	            } else {
	            	// A status other than "1" returns the plain message without the SUCCESS
	            	// prefix, so onPostExecute does not treat it as data.
	            	resp = context.getString(R.string.msg_error_network);
	            	return resp;
	            }
			} catch (Exception e) {
				// Every failure ends here with the same network error message: a malformed URL, an
				// I/O error, a null line, or a missing part after the colon.
				resp = context.getString(R.string.msg_error_network);
				Log.d("TASK", context.getString(R.string.msg_error_network));
				return resp;
			} 
	  
			// The prefix tells onPostExecute this is data; the example above becomes
			// "SUCCESS5,3,1;12,2,2".
			resp = "SUCCESS" + resp;
	        return resp;

		}
	
	
		 @Override
		 public void onPostExecute(Object results) {
		 	String respKey = "";
    	    
	        String s = (String)results;
	        if (s.equals("")) {
	        	try {
			         new AlertDialog.Builder(ChooseCustomReportDetailActivity.this)
				            .setMessage(context.getString(R.string.msg_error_network))
				            .setTitle(context.getString(R.string.msg_title_message))
				            .setPositiveButton(context.getString(R.string.msg_button_ok), null)
				            .show();
		    		progressDialog.dismiss();
		    		return;
	        	} catch (Exception e) {
	        	
	        	};
	        }
	        
	        // Only the first five characters decide the branch. Every successful result starts
	        // with "SUCCE", so it goes to the parsing branch.
	        respKey = s.substring(0,5);
	        
	        // show error message
			if(respKey.equals("ERROR")) {
		        try {
			        new AlertDialog.Builder(ChooseCustomReportDetailActivity.this)
			            .setMessage(context.getString(R.string.msg_error_network))
			            .setIcon(R.drawable.ic_launcher)
			            .setTitle(context.getString(R.string.msg_title_message))
			            .setPositiveButton(context.getString(R.string.msg_button_ok), null)
			            .show();      
		        	} catch (Exception e) {
		        		return;
		        	}
				
			} else {

				// replace removes every occurrence of the marker, not only the leading one.
				String final_result = s.replace("SUCCESS", "");
			    try {
					// Rows are separated by ";" and fields by ","; each row is expected to hold
					// ball, count and rank in that order.
					String[] items = final_result.split(";"); 
        			ArrayList<HashMap<String, String>> rowsList = new ArrayList<HashMap<String, String>>();
					HashMap<String, String> map = null;	
					Log.d("TASK", "888");
			        for (int i=0; i < items.length; i++) {
			        	String[] fields = items[i].split(",");
					
						// verify return no in range
		        		try {
			        		// Balls beyond the main zone are skipped. For example, with
			        		// zone1MaxBallNum 40 the row "45,2,7" is dropped while "12,2,2" is
			        		// kept.
			        		if (Integer.parseInt(fields[0]) > zone1MaxBallNum) {
			        			Log.e("Over Max Ex", "號碼超過最大值！");
			        			continue;
			        		}
		        		} catch (Exception ex) {
		        			// A non-numeric ball field skips only that row rather than failing the
		        			// whole list.
		        			Log.e("Parsing Ex", "數值轉換發生錯誤！");
		        			continue;
		        		}
		                // display report results
		                map = new HashMap<String, String>();
						// The ball is zero-padded to two digits, so "5" shows as "05"; count and
						// rank are kept as the server sent them.
						map.put("ball", String.format("%02d", Integer.parseInt(fields[0])));
						// A row with fewer than three fields throws here. The outer catch then
						// shows the server-side error and discards every row parsed so far.
						map.put("count", fields[1]);
						map.put("RANK", fields[2]);
						rowsList.add(map);
						Log.d("ROW",i + ":" + fields[0] + "," + fields[1] + "," + fields[2]);
			        }
			        Log.d("TASK", "999");
			        // The key array and the view-id array are matched by position: ball goes to
			        // c1, count to c2 and RANK to c3 in the row layout.
			        SimpleAdapter adapter = new SimpleAdapter(ChooseCustomReportDetailActivity.this, rowsList,
			                R.layout.row,
			                new String[] {"ball", "count", "RANK"},                	
			                new int[] {R.id.c1, R.id.c2, R.id.c3});

			        resultList.setAdapter(adapter);   
			        
			        Log.d("BBB", "OK");
			    } catch (Exception e) {
			    	e.printStackTrace();
			        try {
				        new AlertDialog.Builder(ChooseCustomReportDetailActivity.this)
				            .setMessage(context.getString(R.string.msg_error_server_side))
				            .setIcon(R.drawable.ic_launcher)
				            .setTitle(context.getString(R.string.msg_title_message))
				            .setPositiveButton(context.getString(R.string.msg_button_ok), null)
				            .show();      
				        // This path dismisses the dialog and returns itself, so the final dismiss
				        // below is not reached.
				        progressDialog.dismiss();
			        } catch (Exception ex) {};
			        return;
			    }
		        
			}

			// The dialog is dismissed on the success and ERROR paths (the parse-failure path above
			// dismisses it itself); a failure because the window has closed is ignored.
			try {
        		progressDialog.dismiss();
			} catch (Exception e) {};
    }
	}


}
