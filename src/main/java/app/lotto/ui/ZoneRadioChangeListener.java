/*
 * Switches the second-zone mode between random and self-choose on the smart-pick screen. Random
 * hides the second-zone grid and turns smart mode off; self-choose shows the grid, turns smart
 * mode on, then either disables every smart button when no second-zone number is picked yet or
 * lets onSyncDone refresh them.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import us.com.fx01.ChooseCustomSmartMainActivity;
import us.com.fx01.R;

public class ZoneRadioChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener
{

    @Override
    public void onCheckedChanged(RadioGroup group, int which)
    {
        switch (which)
        {
        default:
            // Any other radio id leaves the screen unchanged.
            return;

        case R.id.buttonZone2Random: 
            activity.zone2Grid.setVisibility(View.GONE);
            activity.smartEnabled = false;
            // In random mode onSyncDone runs only when the ball adapter exists and returns a
            // selection, so a screen with nothing picked is left as is.
            if (activity.ballAdapter != null && activity.ballAdapter.getSelectedNumbers() != null)
                activity.onSyncDone();
            return;

        case R.id.buttonZone2SelfChoose: 
            activity.zone2Grid.setVisibility(View.VISIBLE);
            activity.smartEnabled = true;
            break;
        }
        // Only the self-choose case reaches here, as the random case returns above.
        if (activity.zone2Adapter.selected.size() == 0)
        {
            Button buttons[] = activity.smartButtons.toArray(new Button[0]);
            int i = buttons.length;
            for (int j = 0; j < i; j++)
                buttons[j].setEnabled(false);

            TextView countViews[] = activity.smartCountViews.toArray(new TextView[0]);
            int k = countViews.length;
            for (int l = 0; l < k; l++)
                countViews[l].setText(R.string.PlayTypeSmartReadme);

            return;
        } else
        {
            activity.onSyncDone();
            return;
        }
    }

    public final ChooseCustomSmartMainActivity activity;

    public ZoneRadioChangeListener(ChooseCustomSmartMainActivity choosecustomsmartmainactivity)
    {
        activity = choosecustomsmartmainactivity;
    }
}
