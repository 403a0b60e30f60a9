/*
 * Serves the lotto screens with greenDAO queries over draws, lotto types, regions, news, per-ball
 * statistics, omissions and saved simulations, plus helpers for preferences, network state, prize
 * formatting and HTML row templates. Each query method takes the shared DaoSession from getSession
 * or getSessionFromContext, builds a QueryBuilder filtered by lotto type (usually ordered by pno)
 * and copies the rows into lists, arrays or string maps. The static appContext must be set,
 * normally by create(), before the constructor or most methods run, because resources, preferences
 * and the session are all reached through it. Both lotto-type loaders rebuild the shared
 * stateNamesById map. The statistics, omission and simulation save methods catch exceptions and
 * return false.
 */
package app.lotto.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

import us.com.fx01.GlobalApplication;
import us.com.fx01.R;
import us.com.fx01.dao.DaoSession;
import us.com.fx01.dao.LottoInfo;
import us.com.fx01.dao.LottoInfoDao;
import us.com.fx01.dao.Lotto_data_omission;
import us.com.fx01.dao.Lotto_data_omissionDao;
import us.com.fx01.dao.Lotto_data_statics;
import us.com.fx01.dao.Lotto_data_staticsDao;
import us.com.fx01.dao.Lotto_news;
import us.com.fx01.dao.Lotto_ref_region;
import us.com.fx01.dao.Lotto_ref_regionDao;
import us.com.fx01.dao.Lotto_sim;
import us.com.fx01.dao.Lotto_simDao;
import us.com.fx01.dao.Lottotype;
import us.com.fx01.dao.LottotypeDao;

// Database queries and helpers for lotto data and preferences
public class LottoRepository {
	
	// Shows an alert dialog with an embedded web view for a raw HTML resource
    public void showHtmlMessage(int resource, Context context)
    {
	   // The dialog is built on the caller's context, which must be able to host a dialog window,
	   // while the HTML below is read through the static appContext, so create() must already have
	   // run.
	   AlertDialog.Builder alert_box = new AlertDialog.Builder(context);

       LayoutInflater inflater = LayoutInflater.from(context);
       // Inflated without a parent because the view is handed to the dialog later through setView.
       View view = inflater.inflate(R.layout.htmlmessage, null);
       
       WebView wv = (WebView) view.findViewById(R.id.htmlmsgwebview);
              
       // Read raw html and convert to string....
       InputStream inputStream = appContext.getResources().openRawResource(resource);
       // Copies the raw resource one byte at a time until read() returns -1. An IOException is
       // only printed, so any bytes read before it are still shown.
       ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

       int i;
       try {
               i = inputStream.read();
               while (i != -1)
               {
                       byteArrayOutputStream.write(i);
                       i = inputStream.read();
               }
               inputStream.close();
       } catch (IOException e) {
               e.printStackTrace();
       }

       
       // toString decodes the bytes with the platform default charset, which has to match the
       // encoding of the raw file, since the WebView is then told the data is utf-8.
       String htmlResourceString = byteArrayOutputStream.toString();
       wv.loadDataWithBaseURL("about:blank",htmlResourceString,"text/html","utf-8",null);
       
       alert_box.setIcon(R.drawable.ic_launcher);
       alert_box.setTitle(context.getString(R.string.msg_title_message));
       alert_box.setView(view);
       // A null listener means the OK button only closes the dialog.
       alert_box.setPositiveButton(context.getString(R.string.msg_button_ok), null);
       alert_box.create().show();      	    		    		    	 
}
	
	/**
	 * Assigned by create() from the application instance. The constructor and most methods reach
	 * resources, preferences and the database through it, so it must be non-null before any
	 * repository is built.
	 */
	public static Context appContext;
    /**
     * Holds the sync_type preference as read at construction, "auto-update" when unset. A later
     * change to the preference is seen only by a repository created after it.
     */
    public String syncType;
    /**
     * Maps lotto type id to lotto type name. Each call of loadEnabledLottoTypes or
     * loadLottoTypesForState replaces the whole map, so it reflects only the latest call.
     */
    public HashMap<Integer,String> stateNamesById;

	/**
	 * Use this factory instead of the bare constructor: it assigns appContext first, and the
	 * constructor's preference reads depend on it.
	 */
	public static LottoRepository create() {
		appContext = GlobalApplication.instance
				.getApplicationContext();
		
		// Initialisation
		return new LottoRepository();
	}
	
	public LottoRepository() {
		LottoRepository.class.getName();
				
		// Read preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		prefs.getBoolean("reminder_1001", false);
		prefs.getBoolean("reminder_1002", false);
		prefs.getBoolean("auto_download", true);
		prefs.getString("period_scope", "10");
		syncType = prefs.getString("sync_type","auto-update");  
		prefs.getString("ref_state_key", "US");								
	}

	// Returns the shared database session
	public DaoSession getSessionFromContext(Context context) {
		DaoSession getSession=null;
		// The session always comes from GlobalApplication.instance, whatever context is passed.
		// The cast still requires the context's application to be a GlobalApplication, otherwise
		// it throws ClassCastException.
		Context appCt = ((GlobalApplication) context.getApplicationContext());
		getSession = GlobalApplication.instance.dbHelper.getSession(false);

		return getSession;		
	}

	// Returns the latest draw of the given lotto type, or null
	public LottoInfo getLatestLottoInfo(String lotto_type) {
		
		// Stays null when the type has no draws, so callers must check before use.
		LottoInfo lotto_info =null;
		    DaoSession session = getSession(appContext);
		    LottoInfoDao dao = session.getLottoInfoDao(); 
		  	      			
		  	      	QueryBuilder<LottoInfo> qb =  dao.queryBuilder();
	  	    		// in() with a single value works as an equality filter on the type id.
	  	    		// Descending pno order with limit 1 then picks the draw with the greatest pno.
	  	    		qb.where(LottoInfoDao.Properties.Typeid.in(new Object[]{lotto_type}));
	  	    		// Pno is held as a String, so the ordering compares text. Pno values of equal
	  	    		// width sort the same way they would as numbers.
	  	    		qb.orderDesc(LottoInfoDao.Properties.Pno);
	  	    		qb.limit(1);
		  	      				
		      		List<LottoInfo> resultList =  qb.list();       		
					if (resultList.size() >0) {      
							lotto_info = resultList.get(0);						
					}
	    
		return lotto_info;
	}
	
	// Lists the draws of a lotto type as date and period maps, newest first
	public List<HashMap<String,String>> getPickHistory(String lotto_type) {
		 // One map per draw, in the same newest-first order as the query.
		 List<HashMap<String,String>> myinfo = new  ArrayList<HashMap<String,String>>();

		 		    DaoSession session = getSession(appContext);
		    		LottoInfoDao dao = session.getLottoInfoDao(); 
		  	      			
		  	      		QueryBuilder<LottoInfo> qb =  dao.queryBuilder();
	  	    		qb.where(LottoInfoDao.Properties.Typeid.in(new Object[]{lotto_type}));
	  	    		qb.orderDesc(LottoInfoDao.Properties.Pno);
		  	      		List<LottoInfo> resultList =  qb.list();       		
						for (int a=0;a<(resultList.size());a++) {
							HashMap<String,String> hm = new HashMap<String,String>();
						
							
							LottoInfo lotto_info = resultList.get(a);
							hm.put("pickDate",lotto_info.getDt1());
							// For pno "123" and date d this stores pickPeriod "{123}",
							// pickDatepickPeriod "Draw Date{d}" and the bare "123" as pickPeriod2,
							// so the braces are part of the stored values.
							hm.put("pickPeriod","{"+lotto_info.getPno()+"}");
							hm.put("pickDatepickPeriod","Draw Date{"+lotto_info.getDt1() +"}");
							hm.put("pickPeriod2",lotto_info.getPno());
							myinfo.add(hm);
											
						}		
			     
		return myinfo;

	}
	
	// Enabled lotto types of the US and the given state
	@SuppressLint("UseSparseArrays")
	public LottoTypeItem[] loadEnabledLottoTypes(String state) {		    
	   		// Recreated before the query so that ids from an earlier call never remain in the map.
	   		stateNamesById = new HashMap<Integer, String>();	    	  	    	  
			DaoSession session = getSession(appContext);
	   		LottotypeDao dao = session.getLottotypeDao(); 

	   		LottoTypeItem[] items = null;
	   		QueryBuilder<Lottotype> qb2 =  dao.queryBuilder();
	   		// Keeps types of the nationwide "US" region and of the given state. Among those, only
	   		// rows whose method_enabled equals 1 are kept, ordered by id ascending.
	   		qb2.where(Lotto_ref_regionDao.Properties.Short_state_name.in(new Object[]{"US",state}));
	   		qb2.where(LottotypeDao.Properties.Method_enabled.eq(1));
	   		qb2.orderAsc(LottotypeDao.Properties.Id);
	   		  	    		
	   		List<Lottotype> resultList2 =  qb2.list();
	   		  			
	   		// Sized from the result list, so an empty query yields an empty array, never null.
	   		items = new LottoTypeItem[resultList2.size()];
	   		  			
	   		  			for (int a=0;a<(resultList2.size());a++) {
	   						
	   						Lottotype lotto_type = resultList2.get(a);
	   						// The id as a string becomes the item key, and the full Lottotype
	   						// entity is passed along with the name.
	   						items[a] =  new LottoTypeItem(Integer.toString(lotto_type.getId()),lotto_type.getLotto_type_name(),lotto_type);
	   						stateNamesById.put(lotto_type.getId(),lotto_type.getLotto_type_name());
	   					}
	   		  			
		return items;
	}
		
	// All draws of a lotto type, newest first
	public List<LottoInfo> getLottoInfos(String lotto_type) {
						// Rows are copied into a fresh ArrayList in newest-first pno order.
						List<LottoInfo> myinfo = new ArrayList<LottoInfo>();
		 		    DaoSession session = getSession(appContext);
		    		LottoInfoDao dao = session.getLottoInfoDao(); 
				  	              		
		  	      		QueryBuilder<LottoInfo> qb =  dao.queryBuilder();
	  	    		qb.where(LottoInfoDao.Properties.Typeid.in(new Object[]{lotto_type}));
	  	    		qb.orderDesc(LottoInfoDao.Properties.Pno);
		  	      		List<LottoInfo> resultList =  qb.list(); 
		  	      			  	      			  	      		
		  	      		
						for (int a=0;a<(resultList.size());a++) {
							
																										
							LottoInfo lotto_info = resultList.get(a);							
							myinfo.add(lotto_info);		
						}
						
			return myinfo;	  	    
	}
	
	// Draw with the given pno, or the latest draw when no pno is given
	public List<LottoInfo> findLottoInfos(String lotto_type,String pno) {
					List<LottoInfo> myinfo = new ArrayList<LottoInfo>();
		 		    DaoSession session = getSession(appContext);
		    		LottoInfoDao dao = session.getLottoInfoDao(); 
		  	      		
		  	      		// A null or empty pno selects the latest draw instead of a specific one.
		  	      		// Both branches limit the query to one row, so the list has zero or one
		  	      		// element.
		  	      		if ((pno != null) && (!pno.isEmpty())) {
		  	      		
		  	      				QueryBuilder<LottoInfo> qb =  dao.queryBuilder();
	  	    				// The two conditions given to where are combined with AND, and the
	  	    				// descending order has no effect once pno is fixed.
	  	    				qb.where(LottoInfoDao.Properties.Typeid.in(new Object[]{lotto_type}),LottoInfoDao.Properties.Pno.eq(pno));
	  	    				qb.orderDesc(LottoInfoDao.Properties.Pno);
	  	    				qb.limit(1);
		  	      		
		  	      				List<LottoInfo> resultList =  qb.list();
		  	      				for (int a=0;a<(resultList.size());a++) {
		  	      			
		  	      						LottoInfo lotto_info = resultList.get(a);
										myinfo.add(lotto_info);
							
		  	      				}
		  	      		} else {
		  	      				QueryBuilder<LottoInfo> qb =  dao.queryBuilder();
	  	    				qb.where(LottoInfoDao.Properties.Typeid.in(new Object[]{lotto_type}));
	  	    				qb.orderDesc(LottoInfoDao.Properties.Pno);
	  	    				qb.limit(1);
		  	      		
		  	      				List<LottoInfo> resultList =  qb.list();
		  	      				for (int a=0;a<(resultList.size());a++) {
		  	      			
		  	      						LottoInfo lotto_info = resultList.get(a);
										myinfo.add(lotto_info);
							
		  	      				}
		  	      			
		  	      		}
						
			return myinfo;	  	    
	}
	
	// Get a list of pno range matches	
	public List<LottoInfo> findLottoInfosInRange(String lotto_type, String pno_start, String pno_end) {
					List<LottoInfo> myinfo = new ArrayList<LottoInfo>();
		 		    DaoSession session = getSession(appContext);
		    		LottoInfoDao dao = session.getLottoInfoDao(); 
		  	      		
		  	      		
		  	      				QueryBuilder<LottoInfo> qb =  dao.queryBuilder();
	  	    				// between is inclusive at both ends and compares pno as text. For
	  	    				// example, "100" to "120" includes both ends and "105", while a start
	  	    				// greater than the end matches nothing.
	  	    				qb.where(LottoInfoDao.Properties.Typeid.in(new Object[]{lotto_type}),LottoInfoDao.Properties.Pno.between(pno_start,pno_end));
	  	    				qb.orderDesc(LottoInfoDao.Properties.Pno);		  	      		
		  	      				List<LottoInfo> resultList =  qb.list();
		  	      				for (int a=0;a<(resultList.size());a++) {
		  	      			
		  	      						LottoInfo lotto_info = resultList.get(a);
										myinfo.add(lotto_info);
							
		  	      				}
		  	      		
						
			return myinfo;	  	    
	}
		
	 // Long name of a short state name; the input itself when it is not listed
	 public String expandStateName(String shortState) {
			// Each array entry is a short name, a comma and the long name. The first entry whose
			// short name matches, ignoring case, supplies the result. With an entry "NY,New York",
			// input "ny" returns "New York", and an unlisted "ZZ" comes back unchanged. A null
			// shortState throws NullPointerException.
			String[] stateNamesShort =  appContext.getResources().getStringArray(R.array.ref_func_short);
			String stateName  = shortState;
			for (String state : stateNamesShort) {
				String states[] = state.split(",");				
				if (shortState.equalsIgnoreCase(states[0].toLowerCase())) {
					stateName = states[1];
					break;
				}
			}			
			return stateName;
	 }
	
	// Get the latest news
	public Lotto_news getLatestNews() {
		
		Lotto_news latest_news= null;
		    DaoSession session = getSession(appContext);

			QueryBuilder<Lotto_news> qb =  session.getLotto_newsDao().queryBuilder(); 		
			// No ordering is applied, so limit 1 returns whichever row the database yields first.
			// The result is null when the table is empty.
			qb.limit(1);
		  	    		
		      		List<Lotto_news> resultList3 =  qb.list();
	      				if (resultList3.size() >0) {
		  	      				latest_news = resultList3.get(0);
							
		  	      		} 
						
		return latest_news;		
	}
	
	// Fetch lotto news from server using plug-in url
	public void fetchLottoNews(int lotto_type_id, Completable comp)
	{
		
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		String new_url =	"http://news.lotto.example/wp-content/plugins/lotto-library/lotto_news_info_v3.php";		
		// Period scope and state come from the default preferences, with the same defaults as the
		// constructor: "10" and "US".
		String SYNC_CYCLE_DAYS = prefs.getString("period_scope", "10");
		String CUR_STATE = prefs.getString("ref_state_key", "US"); 
		
		// The task receives its arguments by position: URL first, then period scope, then state.
		String params[] = {new_url, SYNC_CYCLE_DAYS,CUR_STATE};
	
		// The task is built with the application context rather than an activity, together with
		// the type id and the Completable given by the caller.
		LottoNewsTask w = new LottoNewsTask(appContext, lotto_type_id, comp);
		w.execute(params);	
	}
	
	// Row template that also shows the lotto and method names
	public String getResultRowTemplateWithName()
	{
		// Each row has three cells. The first holds the bold date, lotto name, method name and
		// drawn balls. The second holds the user's balls, centred and bold. The third holds the
		// result. Tokens in braces such as {LOTTO_NAME} are literal placeholders, to be replaced
		// with values before the row is used.
		return "<tr><td style='border-right-width:1px;border-bottom-width:1px;border-right-style:solid;"+
				"border-bottom-style:solid;border-right-color:rgb(102,102,0);border-bottom-color:rgb(102,102,0);"+
				"padding-left:0.5em;margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;"+
				"padding-top:5px;padding-right:0.5em;padding-bottom:2px;'><strong>{DATE_INFO}</strong><br/>{LOTTO_NAME}<br/>{METHOD_NAME}<br/>{LOTTO_BALLS}</td>"+
				"<td style='border-right-width:1px;border-bottom-width:1px;border-right-style:solid;" +
	    "border-bottom-style:solid;border-right-color:rgb(102,102,0);border-bottom-color:rgb(102,102,0);" +
	    "padding-left:0.5em;margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;" +
		 "padding-top:5px;padding-right:0.5em;padding-bottom:2px;'>" +
		 "<p align='center'class='style1'style='font-size:14px;font-weight:bold;'>{USER_BALLS}</p>" +
		 "</td>" +
		 "<td style='border-right-width:1px;border-bottom-width:1px;border-right-style:solid;" +
			    "border-bottom-style:solid;border-right-color:rgb(102,102,0);border-bottom-color:rgb(102,102,0);" +
			    "padding-left:0.5em;margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;" +
				 "padding-top:5px;padding-right:0.5em;padding-bottom:2px;'>" +
				 "{LOTTO_RESULT}"+
				 "</td></tr>";   		
	}	
	
	// Merges both arrays into a sorted array without duplicates
	public static int[] mergeUniqueSorted(int[] a1, int[] a2) {
		// Concatenates a1 then a2, drops repeats keeping the first occurrence, then sorts in
		// ascending order. For {3,1} and {1,2}: total is {3,1,1,2}, unique is [3,1,2] and the
		// result is [1,2,3]. An empty array adds nothing, and a null array throws
		// NullPointerException.
		int[] total = new int[a1.length+a2.length];
		System.arraycopy(a1, 0, total, 0, a1.length);
		System.arraycopy(a2, 0, total, a1.length, a2.length);

		
		
		List<Integer>unique = new ArrayList<Integer>(); 		
		for (int a = 0; a < total.length;a++) {
			// contains scans the whole list, so this pass grows quadratically with the total
			// length.
			if ( !unique.contains(total[a]) ) {
				unique.add(total[a]);
			}
		}

		int[] result = new int[unique.size()];
		
		Collections.sort(unique);
		
		for (int a =0 ;a < unique.size();a++) {
			result[a] = unique.get(a);
		}
		
		return  result;	
	}

	// True if the text parses as a long
	public boolean isNumeric(String str){
	    try {
	        // Accepts an optional leading sign. Null, whitespace, decimals and values outside the
	        // long range all end in NumberFormatException and return false.
	        Long.parseLong(str);
	        return true;
	    } catch (NumberFormatException e) {
	        return false;
	    }
	}		
	
	public boolean isNetworkAvailable() {
		boolean networkAvailable = false;

		ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// A missing active network, or any exception during the lookup, yields false. A
			// network that is still connecting counts as available.
			networkAvailable = (activeNetworkInfo != null)? activeNetworkInfo.isConnectedOrConnecting(): false;
		} catch (Exception e) {

		}
		return networkAvailable;

	}
	
	// Replaces the stored statistics of a lotto type and period
	public boolean saveStaticsData(int lotto_type_id, String period_type, List<Lotto_data_statics> statics) {
		try {
		 	DaoSession session = getSessionFromContext(appContext);
	   			Lotto_data_staticsDao dao = session.getLotto_data_staticsDao();
	   			
		  	    	 	// delete whatever exist        
	   		 	QueryBuilder<Lotto_data_statics> qb =  dao.queryBuilder();        	
	        		// Deletes every row for this period and type before inserting, so the given
	        		// list fully replaces the stored set. The delete leaves any cached entities
	        		// attached to the session.
	        		qb.where(Lotto_data_staticsDao.Properties.Period_type.eq(period_type),Lotto_data_staticsDao.Properties.Lotto_type_id.eq(lotto_type_id));
	        		qb.buildDelete().executeDeleteWithoutDetachingEntities();       		                
        		
        		for (Lotto_data_statics stat :statics) {
                		// insertOrReplace overwrites a row with the same key instead of failing.
                		// An exception partway through returns false after the delete has run and
                		// the earlier rows have been inserted.
                		dao.insertOrReplace(stat);
          			Log.d("DB", "insert data statics ok:"+lotto_type_id+","+stat.getBall_no());
        		}
		
			return true;
			
		} catch (Exception e) {
			
			return false;
		}
	}
	
	// Statistics per ball of a lotto type and period
	public ArrayList<HashMap<String, String>>  getStaticsData(int lotto_type_id , String period_scope) {
				
				ArrayList<HashMap<String, String>>  statics_Data = new ArrayList<HashMap<String, String>>();		 						
	 		    DaoSession session = getSession(appContext);
	    		    Lotto_data_staticsDao dao = session.getLotto_data_staticsDao();
	    		    
	    		    QueryBuilder<Lotto_data_statics> qb =  dao.queryBuilder();
    				// Filtered by type and period and ordered by ball number ascending. Each field
    				// becomes a string through "" + value under the keys below.
    				qb.where(Lotto_data_staticsDao.Properties.Lotto_type_id.eq(lotto_type_id),Lotto_data_staticsDao.Properties.Period_type.eq(period_scope));
    				qb.orderAsc(Lotto_data_staticsDao.Properties.Ball_no);	    					    		    
      							
  	     	  		List<Lotto_data_statics> resultList3 =  qb.list();
      				for( int b =0;b<resultList3.size();b++) 
      				{
      					Lotto_data_statics stat_data = resultList3.get(b);
      					
      					HashMap<String,String> hm = new HashMap<String,String>();
                		
          				hm.put("ball_no",""+stat_data.getBall_no());
          				hm.put("lotto_type_id","" + stat_data.getLotto_type_id());
          				hm.put("count",""+stat_data.getCount());
          				hm.put("s1_count",""+stat_data.getS1_count());
          				hm.put("count2",""+stat_data.getCount2());
          				hm.put("period_type",""+stat_data.getPeriod_type());
         				statics_Data.add(hm);
      				}	
          				

			return statics_Data;	    
	}
	
	// Replaces the stored omission data of a lotto type and period
	public boolean saveOmissionData(int lotto_type_id, String period_type, List<Lotto_data_omission> omissions) {
		try {
		 	DaoSession session = getSessionFromContext(appContext);
	   			Lotto_data_omissionDao dao = session.getLotto_data_omissionDao();
	   			
		  	    	 	// delete whatever exist        
	   		 	QueryBuilder<Lotto_data_omission> qb =  dao.queryBuilder();        	
	        		// Same replace pattern as saveStaticsData: delete by period and type, then
	        		// insert each omission row.
	        		qb.where(Lotto_data_omissionDao.Properties.Period_type.eq(period_type),Lotto_data_omissionDao.Properties.Lotto_type_id.eq(lotto_type_id));
	        		qb.buildDelete().executeDeleteWithoutDetachingEntities();       		                
        		
        		for (Lotto_data_omission omission :omissions) {
                		dao.insertOrReplace(omission);
          			Log.d("DB", "insert data statics ok:"+lotto_type_id+","+omission.getBall_no());
        		}
		
			return true;
			
		} catch (Exception e) {
			
			return false;
		}
	}		
	
	// Omission counts per ball of a lotto type and period
	public ArrayList<HashMap<String, String>>  getOmissionData(int lotto_type_id , String period_scope) {
				
				ArrayList<HashMap<String, String>>  omission_data = new ArrayList<HashMap<String, String>>();		 						
	 		    DaoSession session = getSession(appContext);
	    		    Lotto_data_omissionDao dao = session.getLotto_data_omissionDao();
	    		    
	    		    QueryBuilder<Lotto_data_omission> qb0 =  dao.queryBuilder();
    				// Ordered by ball number. Unlike getStaticsData, only count is returned,
    				// without s1_count or count2.
    				qb0.where(Lotto_data_omissionDao.Properties.Lotto_type_id.eq(lotto_type_id),Lotto_data_omissionDao.Properties.Period_type.eq(period_scope));
    				qb0.orderAsc(Lotto_data_omissionDao.Properties.Ball_no);	    					    		    
      							
  	     	  		List<Lotto_data_omission> resultList30 =  qb0.list();
      				for( int c =0;c<resultList30.size();c++) 
      				{
      					Lotto_data_omission stat_data = resultList30.get(c);
      					
      					HashMap<String,String> hm = new HashMap<String,String>();
                		
          				hm.put("ball_no",""+stat_data.getBall_no());
          				hm.put("lotto_type_id","" + stat_data.getLotto_type_id());
          				hm.put("count",""+stat_data.getCount());
          				hm.put("period_type",""+stat_data.getPeriod_type());
         				omission_data.add(hm);
      				}	
          				

			return omission_data;	    
	}
	
	// Saves generated number selections with today's date
	public boolean saveSimulations(int lotto_type_id, String lotto_method_name,String[] sel_nums) {
	
	 		try {
	    		  	    
	    		Date date = new Date();
    			// Every row saved in one call shares a single yyyyMMdd creation date, taken once
    			// before the loop.
    			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
    			StringBuilder tday = new StringBuilder( sdf2.format(date) );	   		  	    	
		 		
 
	    			DaoSession session = getSessionFromContext(appContext);
	    			Lotto_simDao dao = session.getLotto_simDao();
		  	    	 	    			  	    	 	
	    			for (String nums :sel_nums) {
          		
          				Lotto_sim lotto_sim = new Lotto_sim();
          				lotto_sim.setLotto_type_id(lotto_type_id);
          				lotto_sim.setMethod_name(lotto_method_name);
          				// Commas become spaces before storing as bytes, so "1,2,3" is saved as "1
          				// 2 3". getSimulations relies on these spaces when it sets off the last
          				// number.
          				lotto_sim.setSel_num(nums.replace(",", " ").getBytes());
          				lotto_sim.setCreate_dt(tday.toString());
          		
          				// Each row is inserted on its own. An exception returns false, and rows
          				// inserted before it stay saved.
          				dao.insertOrReplace(lotto_sim);
          				Log.d("DB", "insert sim ok:"+lotto_method_name+":"+sel_nums);
          			}
	    			
	    			return true;
	    			
			} catch (Exception e) {
				return false;
			}       	 
	}
	    	
	public boolean deleteSimulations(List<Long> id) {
	
			
		    DaoSession session = getSessionFromContext(appContext);
		    Lotto_simDao dao = session.getLotto_simDao(); 
	    		    	
		    QueryBuilder<Lotto_sim> qb =  dao.queryBuilder();        		    	    	  	    
			// Deletes every simulation whose _id is in the list. The method returns true, and a
			// failure surfaces as an exception rather than a false result.
			qb.where(Lotto_simDao.Properties._id.in(id));
	    	    
	    		qb.buildDelete().executeDeleteWithoutDetachingEntities();
		    	    		
	    	    	return true;
		
	}
	  
	// Lists saved simulations of a lotto type; with replace_comma the last number is set off by a comma
	public ArrayList<HashMap<String, String>>  getSimulations(String lotto_type_id,boolean replace_comma) {
		
		ArrayList<HashMap<String, String>>  myinfo = new ArrayList<HashMap<String, String>>();		 		    
	 		    DaoSession session = getSession(appContext);
	    		    Lotto_simDao dao = session.getLotto_simDao(); 
	    		    
	    		      		
	  	      		QueryBuilder<Lotto_sim> qb =  dao.queryBuilder();
  	    			// Matched on the lotto type id given as a string, newest first by _id.
  	    			qb.where(Lotto_simDao.Properties.Lotto_type_id.in(new Object[]{lotto_type_id}));
  	    			qb.orderDesc(Lotto_simDao.Properties._id);
	  	      		
              		 // sno numbers the rows from 1 in display order, independent of the stored
              		 // _id.
              		 int ctr = 1;
              		 
              		    List<Lotto_sim> resultList =  qb.list();
              		    for (int a=0;a<(resultList.size());a++) 
              		    {	
              					String selection = "";              					
              					Lotto_sim lotto_sim = resultList.get(a);
              					HashMap<String,String> hm = new HashMap<String,String>();
              					// The stored bytes are decoded with the default charset.
              					String sel_nums = new String(lotto_sim.getSel_num());
              					
              					// Output original sel_nums
              					selection = new String(lotto_sim.getSel_num());
              					
              					if (replace_comma) {
              						// For "4 11 23 35", lastIndexOf finds the space before "35",
              						// giving "4 11 23,35". A selection with no space makes index2
              						// -1, and substring(0, -1) then throws
              						// StringIndexOutOfBoundsException.
              						int index2 = sel_nums.lastIndexOf(" ");

              						// Separate the last number with a comma
              						selection = sel_nums.substring(0, index2).trim() + "," + sel_nums.substring(index2+1).trim();
              					}
               					
              					hm.put("id",""+lotto_sim.get_id());
                			hm.put("sno",""+ctr);
              					// The lotto name is always stored as an empty string here.
              					hm.put("lotto_name","");
              					hm.put("method_name",lotto_sim.getMethod_name());
              					hm.put("sel_num",sel_nums);	
              					hm.put("disp_sel_num",selection);
              					hm.put("create_dt",lotto_sim.getCreate_dt());
              					              					
		              			myinfo.add(hm);		              				
                				ctr++;    	  	      				
              		}		  	      		
              									
		return myinfo;	  	    
	}
		
	
	
	public void saveSyncDate() {
		 Date date = new Date();
  	   // Stores today as yyyyMMdd in the private "USERBALLS" preferences file, separate from the
  	   // default preferences. commit writes synchronously before returning.
  	   SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
  	   StringBuilder tday = new StringBuilder( sdf2.format(date) );
  	   appContext.getSharedPreferences("USERBALLS", Context.MODE_PRIVATE).edit().putString("sync_date",tday.toString()).commit();      	 
  	   
  	   Log.d("SYNC_DATE","SET:"+tday.toString());
	}
	
	public String getSyncDate() {
		// Reads the same file and key that saveSyncDate writes, returning the empty default until
		// it has run.
		String sync_date = appContext.getSharedPreferences("USERBALLS", Context.MODE_PRIVATE).getString("sync_date", "");
		
		Log.d("SYNC_DATE",sync_date);
		
		return sync_date;
	}
	
	// User's saved numbers, split at commas
	public String[] getUserBalls() {
		// Reads the "USERBALLS" file like the sync date. An unset value splits into a one-element
		// array holding an empty string, not an empty array.
		return appContext.getSharedPreferences("USERBALLS", Context.MODE_PRIVATE).getString("user_balls","").split(",");
	}	
	
	public String getTodayDate() {
    	 	 	   				
		Date date = new Date();
		// Uses the device's default time zone and the same yyyyMMdd form as the sync date, so the
		// two compare as equal strings on the same day and order by date as text.
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
		StringBuilder tday = new StringBuilder( sdf2.format(date) );
		
		return tday.toString();		
	}

	// Returns the shared database session
	public DaoSession getSession(Context context) {
		DaoSession getSession=null;
		Context appCt = ((GlobalApplication) context.getApplicationContext());
		// Same source as getSessionFromContext, with the same requirement that the context's
		// application is a GlobalApplication.
		getSession =  GlobalApplication.instance.dbHelper.getSession(false);

		return getSession;
	}
	
	// Formats a prize amount as millions, or billions from 1000 millions on, with one decimal
	public String formatJackpot(String prize_rep)
	{		
		String prize_label;
		// Whole millions, plus one decimal taken from the next hundred thousands. "123456789"
		// gives 123 and 4, so " 123.4 Millions". "1500000000" gives 1500 millions, which becomes 1
		// billion with decimal 5, so " 1.5 Billions". A non-numeric input throws
		// NumberFormatException.
		Long prize_units = Long.parseLong(prize_rep) / Long.parseLong("1000000");
		Long prize_decs = (Long.parseLong(prize_rep) - prize_units * 1000000L) / Long.parseLong("100000");
		     
		if (prize_units >= 1000L) {
			Long prize_billions = prize_units / 1000L;
			prize_decs = (prize_units - prize_billions * 1000L) / 100L;
			prize_label = " Billions";
			prize_units = prize_billions;
		} else {
			prize_label = " Millions";
		}
		
		// A zero decimal is left out: "2000000" gives " 2 Millions".
		if (prize_decs.longValue() == 0L) {
			return " " + prize_units + prize_label;
		}
		return " " + prize_units + "." + prize_decs + prize_label;	
		
	}
	
	// HTML table row template for a draw result
	public String getResultRowTemplate()
	{
		return "<tr><td style='border-right-width:1px;border-bottom-width:1px;border-right-style:solid;"+
				"border-bottom-style:solid;border-right-color:rgb(102,102,0);border-bottom-color:rgb(102,102,0);"+
				"padding-left:0.5em;margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;"+
				"padding-top:5px;padding-right:0.5em;padding-bottom:2px;'>{DATE_INFO}<br/>{LOTTO_BALLS}</td>"+
				"<td style='border-right-width:1px;border-bottom-width:1px;border-right-style:solid;" +
	    "border-bottom-style:solid;border-right-color:rgb(102,102,0);border-bottom-color:rgb(102,102,0);" +
	    "padding-left:0.5em;margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;" +
		 "padding-top:5px;padding-right:0.5em;padding-bottom:2px;'>" +
		 "<p align='center'class='style1'style='font-size:14px;font-weight:bold;'>{USER_BALLS}</p>" +
		 "</td>" +
		 "<td style='border-right-width:1px;border-bottom-width:1px;border-right-style:solid;" +
			    "border-bottom-style:solid;border-right-color:rgb(102,102,0);border-bottom-color:rgb(102,102,0);" +
			    "padding-left:0.5em;margin-top:0px;margin-right:0px;margin-bottom:0px;margin-left:0px;" +
				 "padding-top:5px;padding-right:0.5em;padding-bottom:2px;'>" +
				 "{LOTTO_RESULT}"+
				 "</td></tr>";   		
	}	
	
	// Looks up a string array resource by its name
	public String[] getArrayResource(String key) {
		// getIdentifier returns 0 for an unknown name, and getStringArray then throws
		// Resources.NotFoundException.
		return appContext.getResources().getStringArray(appContext.getResources().getIdentifier(key, "array", appContext.getPackageName()));
	}
	
	// All regions except the US
	@SuppressLint("UseSparseArrays")
	public LottoTypeItem[] getRefRegions() {
		
		LottoTypeItem[] items = null;
		
		DaoSession session = getSession(appContext);
    	Lotto_ref_regionDao dao = session.getLotto_ref_regionDao();
    	
    	QueryBuilder<Lotto_ref_region> qb3 =  dao.queryBuilder();
    	// Excludes only the "US" row.
    	qb3.where(Lotto_ref_regionDao.Properties.Short_state_name.notIn(new Object[]{"US"}));
    		    	    		
    		List<Lotto_ref_region> resultList3 =  qb3.list();
    			    			
    			items = new LottoTypeItem[resultList3.size()];
    			
    			for (int a=0;a<(resultList3.size());a++) {
					Lotto_ref_region lotto_type = resultList3.get(a);
						// Each item uses the short name as its key and the full state name as its
						// label, with no entity attached.
						items[a] =  new LottoTypeItem((lotto_type.getShort_state_name()),lotto_type.getState_name());
					}
    			
    	return items;
	}
	
	// State name of the first lotto type with the given short state name, or ""
	public String getStateName(String state) {		
		String state_name = "";
		
		 	DaoSession session = getSession(appContext);
    		LottotypeDao dao = session.getLottotypeDao(); 
  	                		
		    QueryBuilder<Lottotype> qb =  dao.queryBuilder();
  	    	// The first matching lotto type supplies the state name. limit 1 and the break both
  	    	// stop after it, and "" is returned when nothing matches.
  	    	qb.where(LottotypeDao.Properties.Short_state_name.eq(state));
  	    	qb.limit(1);
  	  		List<Lottotype> resultList =  qb.list();
  	  			
  	      	for ( Lottotype type :  resultList) {  	      		
									  	      			
					state_name =type.getState_name();
					break;
						
  	      	}

		return state_name;
	}
	
	// Lotto types of the US and the given state
	@SuppressLint("UseSparseArrays")
	public LottoTypeItem[] loadLottoTypesForState(String CUR_STATE, boolean add_all_states) {
		
		 	    	stateNamesById = new HashMap<Integer, String>();	    	  	    	  
			DaoSession session = getSession(appContext);
	   		LottotypeDao dao = session.getLottotypeDao(); 

	   		LottoTypeItem[] items = null;
	   		QueryBuilder<Lottotype> qb2 =  dao.queryBuilder();
	   		// Same as loadEnabledLottoTypes, but with no method_enabled filter and no ordering, so
	   		// disabled types are included and the order is whatever the query returns.
	   		qb2.where(Lotto_ref_regionDao.Properties.Short_state_name.in(new Object[]{"US",CUR_STATE}));
	   		  	    		
	   		List<Lottotype> resultList2 =  qb2.list();
	   		  			
	   		items = new LottoTypeItem[resultList2.size()];
	   		  			
	   		  			for (int a=0;a<(resultList2.size());a++) {
	   						
	   						Lottotype lotto_type = resultList2.get(a);
	   						items[a] =  new LottoTypeItem(Integer.toString(lotto_type.getId()),lotto_type.getLotto_type_name(),lotto_type);
	   						stateNamesById.put(lotto_type.getId(),lotto_type.getLotto_type_name());
	   					}
	   		  			
		return items;
	}

}
