/*
 * Deletes the saved simulations whose rows are checked in the saved-numbers list, then reloads the
 * list from the repository. On a click it collects the database ids of checked rows, removes them
 * through AppGlobals.repository, shows a toast, and installs a fresh adapter on the activity's
 * list view.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

/**
 * Holds the owning screen so its adapter, list view and lotto settings are read at click time, not
 * at construction.
 */
public class DeleteSelectedClickListener
    implements android.view.View.OnClickListener
{

    public DeleteSelectedClickListener(PrizeCustomSavedActivity prizecustomsavedactivity)
    {
        activity = prizecustomsavedactivity;
    }

    @Override
    public void onClick(View v)
    {
        // items and checkedStates are treated as parallel lists: checkbox i belongs to row map i.
        ArrayList items = activity.adapter.items;
        List list = activity.adapter.checkedStates;
        // Each id is stored as a String under "id" and parsed to a Long, e.g. "42" becomes 42L.
        ArrayList ids = new ArrayList();
        for (int i = 0; i < list.size(); i++)
            if (((Boolean)list.get(i)).booleanValue())
                ids.add(Long.valueOf(Long.parseLong((String)((HashMap)items.get(i)).get("id"))));

        // With no row checked, nothing is deleted and no toast is shown.
        if (ids.size() > 0)
        {
            try
            {
                AppGlobals.repository.deleteSimulations(ids);
                Toast.makeText(activity, activity.getString(R.string.toast_delete_finished), Toast.LENGTH_SHORT).show();
                // lottoType is turned into its string form to query the remaining simulations of
                // the same type and special-number setting.
                ArrayList simulations = AppGlobals.repository.getSimulations((new StringBuilder()).append(activity.lottoType).toString(), activity.hasSpecialNum);
                activity.adapter = activity.new SavedNumberAdapter(simulations);
                activity.listView.setAdapter(activity.adapter);
                return;
            }
            catch (Exception exception) { }
            return;
        } else
        {
            return;
        }
    }

    public final PrizeCustomSavedActivity activity;
}
