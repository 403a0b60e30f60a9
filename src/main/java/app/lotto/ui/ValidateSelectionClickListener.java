/*
 * Guards the check action on the saved-numbers screen: a click runs the activity's runCheck only
 * when at least one saved row is checked.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

public class ValidateSelectionClickListener
    implements android.view.View.OnClickListener
{

    public ValidateSelectionClickListener(PrizeCustomSavedActivity prizecustomsavedactivity)
    {
        activity = prizecustomsavedactivity;
    }

    @Override
    public void onClick(View v)
    {
        List list = activity.adapter.checkedStates;
        boolean anyChecked = false;
        // The loop stops at the first checked box, since one checked row is enough to run the
        // check.
        for (int i = 0; i < list.size(); i++)
            if (((Boolean)list.get(i)).booleanValue())
            {
                anyChecked = true;
                break;
            }

        // With nothing checked, a short toast is shown and runCheck is not called.
        if (!anyChecked)
        {
            Toast.makeText(activity, activity.getString(R.string.toast_nopicknumber), Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            activity.runCheck();
            return;
        }
    }

    public final PrizeCustomSavedActivity activity;
}
