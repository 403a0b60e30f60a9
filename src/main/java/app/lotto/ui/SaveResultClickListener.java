/*
 * Saves the numbers picked on a ChooseCustomResultActivity as one simulation row. It needs at
 * least ballCount picks in zone 1 and, when a special zone exists, at least one pick there;
 * otherwise it shows a short toast. The sorted zone-1 labels and the first special pick are joined
 * with spaces and sent to the repository under the activity's root title.
 */
package app.lotto.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.util.Iterator;

import us.com.fx01.ChooseCustomResultActivity;
import us.com.fx01.R;

/**
 * 保存自定义中奖结果时的监听器
 */
public class SaveResultClickListener implements OnClickListener
{
	public final ChooseCustomResultActivity activity;

	public SaveResultClickListener(ChooseCustomResultActivity activity)
	{
	    this.activity = activity;
	}

    public void onClick(View v)
    {
        // getSelectedNumbers sorts the adapter's list in place, so the saved line comes out in
        // ascending order.
        if (activity.zone1Adapter.getSelectedNumbers().size() < activity.ballCount)
        {
            Toast toast = Toast.makeText(activity, activity.getString(R.string.toast_ballnotenough), Toast.LENGTH_SHORT);
            toast.show();
        }
        else if (activity.hasSpecialNum && activity.zone2Adapter.selected.size() == 0)
        {
            Toast toast = Toast.makeText(activity, activity.getString(R.string.toast_ballnotenough), Toast.LENGTH_SHORT);
            toast.show();
        }
        else
        {

            // lottoType is turned into text and parsed back, so it must hold a decimal int;
            // anything else throws NumberFormatException.
            int lottoTypeId = Integer.parseInt(activity.lottoType + "");
            // 组装数据行
            String line = "";
            Iterator<String> lt = activity.zone1Adapter.getSelectedNumbers().iterator();
            while (lt.hasNext())
            {
                String value = lt.next();
                // Example: picks 03, 11 and 27 with special number 05 build "03 11 27 05 " before
                // the trim.
                line += value + " ";
            }

            if (activity.hasSpecialNum)
            {
                // Only the first special pick is saved.
                line += activity.zone2Adapter.selected.get(0) + " ";    // 特殊号码区
            }

            line = line.trim();

            String[] sendArray = line.split("EMPTY");
            // When the save returns false, no toast is shown.
            if (AppGlobals.repository.saveSimulations(lottoTypeId, activity.rootTitle, sendArray))
            {
                Toast.makeText(activity, activity.getString(R.string.msg_finished_save), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
