package us.com.fx01;

import android.app.Application;

import app.lotto.ui.LottoRepository;

import us.com.fx01.dao.Lotto_ref_regionDao;

import java.util.UUID;

import us.com.fx01.dao.DBHelper;
import us.com.fx01.dao.Lotto_ref_region;

/**
 * This class opens the database helper and seeds the region table.
 * 
 */
public class GlobalApplication extends Application {
	public static GlobalApplication instance;

	// session UUID for current session
	public static String sessionId = "";
	
	// data manager for db and resource access
	public LottoRepository dataManager;
    public DBHelper dbHelper = null;    
    
	@Override
	public void onCreate() {
		super.onCreate();
		dbHelper = new DBHelper(this); 
		instance = this;

		// assign a uuid to current session
		sessionId = UUID.randomUUID().toString();

		// create/initialize the data manager class
		dataManager = LottoRepository.create();
		getString(R.string.activity_title_home);
		Lotto_ref_regionDao dao = dataManager.getSession(this).getLotto_ref_regionDao();
		
		String[] keys = dataManager.getArrayResource("ref_state_key");
		String[] values = dataManager.getArrayResource("ref_state_value");
		
		// Seeds one region row per pair. values gives the short name and keys the full name, and
		// values is read at index i, so it needs at least as many entries as keys.
		for (int i = 0; i < keys.length; i++) {
			Lotto_ref_region region = new Lotto_ref_region();

            region.setShort_state_name(values[i]);
            region.setState_name(keys[i]);
            
            dao.insertOrReplace(region);
            
            // Set US
            if (i == (keys.length - 1)) {
            	Lotto_ref_region usRegion = new Lotto_ref_region();
            	usRegion.setShort_state_name("US");
            	usRegion.setState_name("United State");
            	dao.insertOrReplace(usRegion);
            }

		}
		
		
	}
	
	@Override      
	public void onTerminate() {         
		super.onTerminate();         
		// Android calls onTerminate only in emulated processes, so on devices the helper is not
		// closed here.
		dbHelper.closeDB();     
	}  
	
}
