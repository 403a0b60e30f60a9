/*
 * Saves the selected ball numbers as one comma-separated string under user_balls in the activity's
 * preferences, then closes the screen.
 */
package app.lotto.ui;

import android.view.View;

import java.util.Collections;
import java.util.List;

import us.com.fx01.ChooseSubFxUserBallsActivity;

public class SaveUserBallsListener implements View.OnClickListener {
	public final ChooseSubFxUserBallsActivity activity;
	
	public SaveUserBallsListener(ChooseSubFxUserBallsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		List<String> balls = ChooseSubFxUserBallsActivity.getBallAdapter(this.activity).getSelectedNumbers();
		// This is a string sort, so 2, 10 and 5 are saved as "10,2,5".
		Collections.sort(balls);
		String userBall = "";
		for(String b : balls) {
			userBall += "," + b;
		}
		// Drops the leading comma. With nothing selected, an empty string is saved.
		if(userBall.length() > 0) {
			userBall = userBall.substring(1, userBall.length());
		}
		this.activity.userBallsPrefs.edit().putString("user_balls", userBall).commit();
		this.activity.finish();
	}
}
