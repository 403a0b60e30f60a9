/*
 * Starts saving the rows of a ChooseCustomSmartDetailActivity on a background thread. A null or
 * empty row list only shows a toast. Otherwise the progress bar is set to run from zero to the row
 * count and the activity's current index is reset to zero. Then a SmartSaveWorker is started with
 * this listener as its owner, and it reaches the activity through that owner.
 */
package app.lotto.ui;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import us.com.fx01.ChooseCustomSmartDetailActivity;
import us.com.fx01.R;

/**
 * 保存按键的监听器
 */
public class SaveSmartClickListener implements OnClickListener
{
    public final ChooseCustomSmartDetailActivity activity;

    public SaveSmartClickListener(ChooseCustomSmartDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View arg0)
    {
        if (ChooseCustomSmartDetailActivity.getRows(activity) == null)
        {
            Toast.makeText(activity, activity.getString(R.string.toast_nodatatosave), Toast.LENGTH_SHORT).show();
            return;
        }
        else if (ChooseCustomSmartDetailActivity.getRows(activity).size() == 0)
        {
            Toast.makeText(activity, activity.getString(R.string.toast_nodatatosave), Toast.LENGTH_SHORT).show();
            return;
        }
        else
        {
            activity.progressBar.setIndeterminate(false);
            activity.progressBar.setVisibility(View.VISIBLE);
            // The maximum equals the row count because the worker moves the index forward by one
            // for each saved row.
            activity.progressBar.setMax(ChooseCustomSmartDetailActivity.getRows(activity).size());
            activity.progressBar.setProgress(0);
            ChooseCustomSmartDetailActivity.setCurrentIndex(activity, 0);

            Log.d("SAVE", "array size:" + ChooseCustomSmartDetailActivity.getRows(activity).size());

            // Saving runs on its own thread; progress reaches the bar only through the activity's
            // handler.
            Thread saveThread = new Thread(new SmartSaveWorker(this));
            saveThread.start();
        }
    }
}
