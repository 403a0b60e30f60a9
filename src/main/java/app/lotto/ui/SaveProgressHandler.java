/*
 * Applies save messages on the UI thread: 65536 hides the bar and toasts completion, 65537 moves
 * the bar to the saved-row count, and other codes are ignored.
 */
package app.lotto.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import us.com.fx01.ChooseSubPkgFxResultActivity;
import us.com.fx01.R;

public class SaveProgressHandler extends Handler {
	private final ChooseSubPkgFxResultActivity activity;

	public SaveProgressHandler(ChooseSubPkgFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 65536: // 종료
			this.activity.progressBar.setVisibility(View.GONE);
			
			Toast.makeText(this.activity, 
					this.activity.getString(R.string.msg_finished_save), Toast.LENGTH_SHORT).show();
			break;
		case 65537: // 보통.
			// SaveTask updates the counter before sending, so the value read here is at least that
			// message's count.
			this.activity.progressBar.setProgress(ChooseSubPkgFxResultActivity.getLastSelection(this.activity));
			break;
		}
	}
}
