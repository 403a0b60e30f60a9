/*
 * When a saved period is picked, stores that entry's pickPeriod2 value as the activity's startDate
 * and refreshes the results.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.HashMap;

import us.com.fx01.PrizeCustomSavedActivity;

public class SavedPeriodSelectListener implements AdapterView.OnItemSelectedListener {
	public final PrizeCustomSavedActivity activity;
	public final SimpleAdapter adapter;
	
	public SavedPeriodSelectListener(PrizeCustomSavedActivity activity, SimpleAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
    	@SuppressWarnings("unchecked")
		HashMap<String, String> entry = (HashMap<String, String>) adapter.getItem(position);
    	this.activity.startDate = entry.get("pickPeriod2");
    	this.activity.refreshResults();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
