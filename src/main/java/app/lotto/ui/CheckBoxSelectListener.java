/*
 * Copies the check box's checked state into the adapter's checkedStates list at a fixed index on
 * each click, so the list follows what the user sees on screen.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.CheckBox;

import us.com.fx01.PrizeCustomSavedActivity;

public class CheckBoxSelectListener implements View.OnClickListener {
	public final PrizeCustomSavedActivity.SavedNumberAdapter selection;
	public final CheckBox checkBox;
	public final int index;
	
	public CheckBoxSelectListener(PrizeCustomSavedActivity.SavedNumberAdapter selection, CheckBox checkBox, int index) {
		this.selection = selection;
		this.checkBox = checkBox;
		this.index = index;
	}
	
	/**
	 * store the checkbox's current state at this index
	 */
	@Override
	public void onClick(View v) {
    	// The index must already exist in checkedStates, because List.set replaces an element and
    	// never grows the list.
    	if(this.checkBox.isChecked()) {
    		this.selection.checkedStates.set(index, true);
    	} else {
    		this.selection.checkedStates.set(index, false);
    	}
		
	}
}
