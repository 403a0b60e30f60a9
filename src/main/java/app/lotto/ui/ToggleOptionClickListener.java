/*
 * Recomputes resultNumbers from the user-balls toggle and then refreshes the prediction. When the
 * toggle is checked and user balls exist, they are parsed; otherwise fx type 7 gets every number
 * from 1 to zone1MaxBallNum and other types get null.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;

import us.com.fx01.ChooseSubFxResultActivity;
import us.com.fx01.R;

public class ToggleOptionClickListener implements View.OnClickListener {
	public final ChooseSubFxResultActivity activity;
	
	public ToggleOptionClickListener(ChooseSubFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// showZone2Info is reset first and becomes true only while the toggle is checked.
		this.activity.showZone2Info = false;
		if(this.activity.userBallsToggle.isChecked()) {
			this.activity.showZone2Info = true;
			if(this.activity.hasUserBalls) {
				try {
					this.activity.resultNumbers = this.activity.parseNumbers(this.activity.userBalls);
				} catch(Exception e) {
					// The failed parse leaves resultNumbers at its earlier value. The return skips
					// refreshPrediction, but showZone2Info is already true.
					new AlertDialog.Builder(this.activity)
			        .setMessage(this.activity.getString(R.string.msg_error_program))
			        .setTitle(this.activity.getString(R.string.msg_title_message))
			        .setPositiveButton(this.activity.getString(R.string.msg_button_ok), null)
			        .show();
					return;
				}
			} else {
				//fx type 7 fills the numbers 1..max
				if(this.activity.fxType == 7) {
					// For example, a zone1MaxBallNum of 5 gives {1, 2, 3, 4, 5}.
					this.activity.resultNumbers = new int[this.activity.zone1MaxBallNum];
					for(int i = 0; i < this.activity.zone1MaxBallNum; i++) {
						this.activity.resultNumbers[i] = i + 1;
					}
				} else {
					this.activity.resultNumbers = null;
				}
			}
		} else {
			if(this.activity.fxType == 7) {
				this.activity.resultNumbers = new int[this.activity.zone1MaxBallNum];
				for(int i = 0; i < this.activity.zone1MaxBallNum; i++) {
					this.activity.resultNumbers[i] = i + 1;
				}
			} else {
				this.activity.resultNumbers = null;
			}
		}
		
		ChooseSubFxResultActivity.refreshPrediction(this.activity);
	}
}
