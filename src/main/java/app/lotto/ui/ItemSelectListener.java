/*
 * Records the spinner row the user picked by storing its position in the activity's
 * selectedPosition; clearing the selection changes nothing.
 */
package app.lotto.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import us.com.fx01.ChooseSubMainActivity;
import us.com.fx01.R;

public class ItemSelectListener implements AdapterView.OnItemSelectedListener {
	private final ChooseSubMainActivity activity;

	public ItemSelectListener(ChooseSubMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		final Context context = view.getContext();

		final TextView tv = (TextView)view.findViewById(R.id.textViewItem);
		final String val = tv.getText().toString();
		final String tag = tv.getTag().toString();
		
		// Only the position reaches the activity, overwriting any earlier selection.
		activity.selectedPosition = position;
		return;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		return;
	}
}
