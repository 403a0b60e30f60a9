/*
 * Receives progress messages from SmartSaveWorker and applies them to the activity's progress bar.
 * What value 65537 moves the bar to the activity's current index. Value 65536, which the worker
 * sends after the last row, hides the bar and shows the save-finished toast. Other values do
 * nothing.
 */
package app.lotto.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import us.com.fx01.ChooseCustomSmartDetailActivity;
import us.com.fx01.R;

/**
 * 辅助保存工作
 */
public class SmartSaveHandler extends Handler
{
    public final ChooseCustomSmartDetailActivity activity;

    public SmartSaveHandler(ChooseCustomSmartDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 65537:
                // The index is read when the message is handled, so it may already be past the row
                // that sent it.
                activity.progressBar.setProgress(ChooseCustomSmartDetailActivity.getCurrentIndex(activity));
                break;
            case 65536:
            {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.msg_finished_save), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
