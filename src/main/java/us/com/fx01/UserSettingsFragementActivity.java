/*
 * Hosts the settings screen as a PreferenceFragment inside an AppGlobals activity: onCreate sets
 * the layout, shows the Up button and puts a SettingsFragment into the content area. The nested
 * fragment loads R.xml.preferences, shows the current label of each of five list settings in its
 * summary and rebuilds a summary when its key changes, listening only while resumed. Back key,
 * onBackPressed and Up all call returnToMain, which reopens MainActivity under request code 10
 * with "pickState" set to true.
 */
package us.com.fx01;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.view.MenuItem;

import app.lotto.ui.AppGlobals;

public class UserSettingsFragementActivity extends AppGlobals {
	
	/**
	 * Returns its argument unchanged and has no side effect; the fragment calls it after every
	 * preference change and discards the result.
	 */
	public static boolean identity(boolean isBig)
	{
		return isBig;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_user_settings);
		//	show the action bar's Up/Home button
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The fragment goes into android.R.id.content; commit schedules the transaction, so the
		// fragment's onCreate runs after this method returns.
		getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Starts true and drops to false for any key except Back, which goes to returnToMain.
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_BACK)
			returnToMain();
		else
			result = false;
		return result;
	}
	
	public void returnToMain()
	{
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);				
		// Literal key equal to pickStateKey in UserSettingsActivity, so both settings screens send
		// MainActivity the same extra.
		intent.putExtra("pickState", true);
		startActivityForResult(intent, 10);
	}
	
	@Override
	public void onBackPressed() {
		returnToMain();
	}

	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	returnToMain();
	    	return true;
	    default:
	    	break;
	    }
        return super.onOptionsItemSelected(item);
    }
	
	
	
	/**
	 * Static so the framework can re-create the fragment through its no-argument constructor,
	 * without an enclosing activity instance.
	 */
	public static class SettingsFragment extends PreferenceFragment implements
                                                                               SharedPreferences.OnSharedPreferenceChangeListener {
		/**
		 * Looked up in onCreate; a failing lookup or cast leaves this field and the later ones
		 * null.
		 */
		public ListPreference periodScopePref;
		public ListPreference syncTypePref;
		public ListPreference amount1001Pref;
		public ListPreference amount1002Pref;
		public ListPreference refStatePref;
		
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        // Load the preferences from an XML resource
	        addPreferencesFromResource(us.com.fx01.R.xml.preferences);
			// Exceptions here are swallowed, so summaries set before a failure stay and the rest
			// keep whatever the resource gave them.
			try {
				//	set multiple scope enable
				periodScopePref = (ListPreference) getPreferenceScreen().findPreference("period_scope");
				periodScopePref.setSummary("Update the last 5/10/15/20 results, default = 10, current setting is-->the last "
				                           + periodScopePref.getEntry() + " results");
				//	set sync type select
				syncTypePref = (ListPreference) getPreferenceScreen().findPreference("sync_type");
				syncTypePref.setSummary("Update frequency: auto-update/update once a day/manual-update, default = auto-update , current setting is-->"
				                        + syncTypePref.getEntry());
				//	set jackpot range
				amount1001Pref = (ListPreference) getPreferenceScreen().findPreference("i1001_amt");
				amount1001Pref.setSummary("The jackpot amount exceeds the amount you set will be reminded, default = unlimited , current setting is-->"
						                  + amount1001Pref.getEntry());
				//	set jackpot range
				amount1002Pref = (ListPreference) getPreferenceScreen().findPreference("i1002_amt");
				amount1002Pref.setSummary("The jackpot amount exceeds the amount you set will be reminded, default = unlimited , current setting is-->"
						                  + amount1002Pref.getEntry());

				//	set reference state
				refStatePref = (ListPreference) getPreferenceScreen().findPreference("ref_state_key");
				refStatePref.setSummary("current setting is-->" + refStatePref.getEntry());
			}catch(Exception e)
			{
			}
	    }
		
	    @Override
		public void onResume() {
	        // Listening only between onResume and onPause ties summary refreshes to the fragment
	        // being resumed.
	        super.onResume();
	        // Set up a listener whenever a key changes
	        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	    }

	    @Override
		public void onPause() {
	        super.onPause();
	        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	    }

	    @Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	        // Keys are matched exactly and each rebuilds its own summary with the text used in
	        // onCreate; an unknown key changes nothing here.
	        if (key.equals("period_scope")) {
	        	periodScopePref.setSummary("Update the last 5/10/15/20 results, default = 10, current setting is-->the last "
	        	                           + periodScopePref.getEntry() + " results");
	        }
	        if (key.equals("sync_type")) {
	        	syncTypePref.setSummary("Update frequency: auto-update/update once a day/manual-update, default = auto-update , current setting is-->"
	        	                        + syncTypePref.getEntry());        	
	        }
	        if (key.equals("i1001_amt")) {
	        	amount1001Pref.setSummary("The jackpot amount exceeds the amount you set will be reminded, default = unlimited , current setting is-->"
	            						  + amount1001Pref.getEntry());
	        }
	        if (key.equals("i1002_amt")) {
	        	amount1002Pref.setSummary("The jackpot amount exceeds the amount you set will be reminded, default = unlimited , current setting is-->"
	            						  + amount1002Pref.getEntry());
	        }
	        if (key.equals("ref_state_key")) {
	        	refStatePref.setSummary("current setting is-->" + refStatePref.getEntry());
	        }
        	// Runs for every changed key, listed or not, and its result is unused.
        	identity(true);
	    }
	}
	
	
}
