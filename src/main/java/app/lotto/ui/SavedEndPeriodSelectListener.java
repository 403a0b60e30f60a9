/*
 * Ties a spinner's adapter to PrizeCustomSavedActivity so that picking a row narrows the saved
 * results by that row's end date. The adapter passed in must be the one backing the spinner,
 * because the row is looked up in it by position.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.HashMap;

import us.com.fx01.PrizeCustomSavedActivity;

/**
 * Same as the start-date listener, but the "pickPeriod2" value becomes the end date before the
 * results reload.
 */
public class SavedEndPeriodSelectListener implements AdapterView.OnItemSelectedListener {
	public final PrizeCustomSavedActivity activity;
	public final SimpleAdapter adapter;
	
	public SavedEndPeriodSelectListener(PrizeCustomSavedActivity activity, SimpleAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id) {
    	// Rows must be HashMaps of strings, or the cast throws.
    	@SuppressWarnings("unchecked")
		HashMap<String, String> entry = (HashMap<String, String>) adapter.getItem(position);
    	// The end date is set before refreshResults runs so that the reload sees the new value; a
    	// row without the key stores null.
    	this.activity.endDate = entry.get("pickPeriod2");
    	this.activity.refreshResults();
	}

	/**
	 * An empty selection leaves both the end date and the results as they are.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
