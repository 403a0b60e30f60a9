/*
 * Toggles every checkbox in the saved-numbers list on or off with one button. The button's current
 * text decides the direction: the select-all label checks every row and relabels the button as
 * cancel, while the cancel label clears every row and relabels it as select-all.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Button;

import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

public class SelectAllToggleListener
    implements android.view.View.OnClickListener
{

    public SelectAllToggleListener(PrizeCustomSavedActivity prizecustomsavedactivity)
    {
        activity = prizecustomsavedactivity;
    }

    @Override
    public void onClick(View v)
    {
        String selectAllLabel = activity.getString(R.string.button_selectAll);
        // The state is kept only in the button text; if the text matches neither label, a click
        // does nothing.
        boolean showsSelectAll = activity.selectAllButton.getText().equals(selectAllLabel);
        String cancelLabel = activity.getString(R.string.button_cancel);
        boolean showsCancel = activity.selectAllButton.getText().equals(cancelLabel);
        int i = 0;
        java.util.List list;
        if (showsSelectAll)
        {
            list = activity.adapter.checkedStates;
            for (i = 0; i < list.size(); i++)
                list.set(i, Boolean.valueOf(true));

            // Setting the same adapter again makes the list view redraw its rows with the new
            // checkbox values.
            activity.listView.setAdapter(activity.adapter);
            activity.selectAllButton.setText(activity.getString(R.string.button_cancel));
        } else
        if (showsCancel)
        {
            java.util.List list1 = activity.adapter.checkedStates;
            // i is still 0 here because the select-all branch, which moves it, did not run.
            while (i < list1.size()) 
            {
                list1.set(i, Boolean.valueOf(false));
                i++;
            }
            activity.listView.setAdapter(activity.adapter);
            activity.selectAllButton.setText(activity.getString(R.string.button_selectAll));
        }
    }

    public final PrizeCustomSavedActivity activity;

}
