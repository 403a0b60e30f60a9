/*
 * Checks that result rows exist, then prepares the progress bar and the shared counter of saved
 * rows. It then saves the rows on a background SaveTask thread, which reports through the
 * activity's UI handler.
 */
package app.lotto.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import us.com.fx01.ChooseSubPkgFxResultActivity;
import us.com.fx01.R;

public class SaveClickListener implements View.OnClickListener {
	final ChooseSubPkgFxResultActivity activity;

	public SaveClickListener(ChooseSubPkgFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// save as bundles

		if (ChooseSubPkgFxResultActivity.getResultRows(this.activity) == null) {
			Toast.makeText(this.activity, 
					this.activity.getString(R.string.toast_nodatatosave), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (ChooseSubPkgFxResultActivity.getResultRows(this.activity).size()==0) {
			Toast.makeText(this.activity, 
					this.activity.getString(R.string.toast_nodatatosave), Toast.LENGTH_SHORT).show();
			return;
		}
		
		this.activity.progressBar.setIndeterminate(false);
		this.activity.progressBar.setVisibility(View.VISIBLE);
		// The max equals the row count, so SaveTask's count of saved rows maps straight onto
		// progress; the counter is reset to 0 before the thread starts.
		this.activity.progressBar.setMax(ChooseSubPkgFxResultActivity.getResultRows(this.activity).size());
		this.activity.progressBar.setProgress(0);
		ChooseSubPkgFxResultActivity.setLastSelection(this.activity, 0);
 
		Log.d("SAVE", "array size:" + ChooseSubPkgFxResultActivity.getResultRows(this.activity).size());

		new Thread(new SaveTask(this)).start();
	}
}
