/*
 * Settings screen built from R.xml.preferences that writes the current label of each of five list
 * settings into its summary. onCreate fills the summaries once, and onSharedPreferenceChanged
 * rebuilds the one whose key changed; the listener is registered in onResume and removed in
 * onPause, so refreshes happen only while the screen is resumed. Back key, onBackPressed and the
 * Up button all call returnToMain, which reopens MainActivity with the "pickState" extra set to
 * true.
 */
package us.com.fx01;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

public class UserSettingsActivity extends PreferenceActivity 
                                  implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * The five ListPreferences are looked up in onCreate; if a lookup or cast fails, that field
	 * and the ones after it stay null.
	 */
	public ListPreference periodScopePref;
	public ListPreference syncTypePref;
	public ListPreference amount1001Pref;
	public ListPreference amount1002Pref;
	public ListPreference refStatePref;
	/**
	 * Extra name put on the MainActivity intent; UserSettingsFragementActivity uses the same
	 * literal, so the two must match.
	 */
	public String pickStateKey = "pickState";

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.preferences);

		// Any exception, such as a missing key giving null or a preference that is not a
		// ListPreference, is caught and ignored, ending the summary setup early.
		try {
			//	set multiple scope enable
			periodScopePref = (ListPreference) getPreferenceScreen().findPreference("period_scope");
			// getEntry gives the displayed label of the stored value, so a value whose label is
			// "10" reads "...the last 10 results"; with no matching value it is null and the text
			// shows "null".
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed after returnToMain; other keys return false without calling super.
		boolean result = false;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			returnToMain();
			result = true;
		}
		return result;
	}
	
	public void returnToMain()
	{
		// Uses the application context, CLEAR_TOP and CLEAR_TASK flags and request code 10, the
		// same launch as the fragment-based settings screen.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);				
		intent.putExtra(pickStateKey, true);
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
	
    @SuppressWarnings("deprecation")
    @Override
	public void onResume() {
        // Registering here and removing in onPause confines summary refreshes to the time the
        // screen is resumed.
        super.onResume();
        // Set up a listener whenever a key changes
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @SuppressWarnings("deprecation")
    @Override
	public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each key rebuilds only its own summary, with the same text as onCreate, so wording
        // changes must be made in both places; a key that is not one of the five is ignored.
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
    }
}
