/*
 * Resets the grids of a ChooseCustomResultActivity for fresh entry. Each zone adapter rebuilds its
 * range, which drops its picks, and is set on its grid again so every cell is redrawn unchecked.
 * The special grid is reset only when the lottery has a special zone.
 */
package app.lotto.ui;

import android.view.View;
import android.view.View.OnClickListener;

import us.com.fx01.ChooseCustomResultActivity;

/**
 * 自定义中奖结果中重新录入按键的监听器
 */
public class ResultRefreshClickListener implements OnClickListener
{
    public final ChooseCustomResultActivity activity;

    public ResultRefreshClickListener(ChooseCustomResultActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View arg0)
    {
        activity.zone1Adapter.setNumberRange(activity.zone1MaxBallNum);
        activity.numberGrid.setAdapter(activity.zone1Adapter);

        if (activity.hasSpecialNum)
        {
            activity.zone2Adapter.setNumberRange(activity.zone2MaxSpecialNum);
            activity.specialGrid.setAdapter(activity.zone2Adapter);
        }
    }
}
