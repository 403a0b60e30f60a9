/*
 * Resets the ball adapter's number range to the zone 1 maximum, then sets the same adapter on the
 * grid again so the grid rebuilds its cells.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.ChooseSubFxUserBallsActivity;

public class ResetUserBallsListener implements View.OnClickListener {
	public final ChooseSubFxUserBallsActivity activity;
	
	public ResetUserBallsListener(ChooseSubFxUserBallsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		ChooseSubFxUserBallsActivity.getBallAdapter(activity).setNumberRange(this.activity.zone1MaxBallNum);
		this.activity.ballGrid.setAdapter(ChooseSubFxUserBallsActivity.getBallAdapter(this.activity));
	}
}
