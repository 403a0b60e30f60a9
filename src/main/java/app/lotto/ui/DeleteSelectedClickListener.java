package app.lotto.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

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
        ArrayList arraylist = activity.adapter.items;
        List list = activity.adapter.checkedStates;
        ArrayList arraylist1 = new ArrayList();
        // checkedStates and items share indexes; each checked row's "id" string is parsed as a
        // long record id.
        for (int i = 0; i < list.size(); i++)
            if (((Boolean)list.get(i)).booleanValue())
                arraylist1.add(Long.valueOf(Long.parseLong((String)((HashMap)arraylist.get(i)).get("id"))));

        // With no row checked, nothing is deleted and the list is left as it is.
        if (arraylist1.size() > 0)
        {
            try
            {
                AppGlobals.repository.deleteSimulations(arraylist1);
                Toast.makeText(activity, activity.getString(R.string.toast_delete_finished), Toast.LENGTH_SHORT).show();
                // After deleting, records are queried again with the lotto type as a decimal
                // string, and a new adapter replaces the old one, so all check marks are cleared.
                ArrayList arraylist2 = AppGlobals.repository.getSimulations((new StringBuilder()).append(activity.lottoType).toString(), activity.hasSpecialNum);
                activity.adapter = activity.new SavedNumberAdapter(arraylist2);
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
