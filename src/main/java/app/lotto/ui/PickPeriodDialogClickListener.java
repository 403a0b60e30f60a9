/*
 * Handles a choice in the draw-period picker dialog. It reads the chosen period from the adapter
 * row, stores it on the activity, reloads that period's rows, refreshes the grids and closes the
 * dialog.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.SimpleAdapter;

import java.util.HashMap;

import us.com.fx01.PrizeCustomMatchSingleActivity;

public class PickPeriodDialogClickListener implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // which is the tapped position, so it indexes the same SimpleAdapter that fills the dialog
        // list.
        HashMap hashmap = (HashMap)adapter.getItem(which);
        activity.drawPeriod = (String)hashmap.get("pickPeriod2");
        // rowAdapter is read only after loadRows runs, so any adapter loadRows sets for the new
        // period is what reaches setupGrids.
        activity.loadRows(activity.drawPeriod);
        activity.setupGrids(activity.rowAdapter);
        dialog.dismiss();
    }

    public final PrizeCustomMatchSingleActivity activity;
    public final SimpleAdapter adapter;

    public PickPeriodDialogClickListener(PrizeCustomMatchSingleActivity prizecustommatchsingleactivity, SimpleAdapter simpleadapter)
    {
        activity = prizecustommatchsingleactivity;
        adapter = simpleadapter;
    }
}
