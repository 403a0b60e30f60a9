/*
 * Shows the user-defined balls description HTML raw resource through the shared repository when
 * the attached view is clicked.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.ChooseSubFxUserBallsActivity;
import us.com.fx01.R;

public class UserBallsDescListener implements View.OnClickListener {
	public final ChooseSubFxUserBallsActivity activity;
	
	public UserBallsDescListener(ChooseSubFxUserBallsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AppGlobals.repository.showHtmlMessage(R.raw.userdefineball_desc_us, this.activity);
	}
}
