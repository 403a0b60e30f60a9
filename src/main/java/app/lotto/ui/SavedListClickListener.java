/*
 * Opens the saved-entries screen for the current lottery type, passing the ball layout,
 * special-number settings, check rule and method data as intent extras.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;

import us.com.fx01.ChooseSubPkgFxResultActivity;
import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

public class SavedListClickListener implements View.OnClickListener {
	final ChooseSubPkgFxResultActivity activity;

	public SavedListClickListener(ChooseSubPkgFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		it.putExtra("TAG", "none");
		
		// 이 버튼이름이 결과창의 title이다.
		it.putExtra("TITLE", this.activity.savedButton.getText().toString());
		it.putExtra("LOTTO_TYPE", this.activity.lottoType);
		it.putExtra("LOTTO_TYPE_NAME", this.activity.lottoTypeName);
		it.putExtra("BALL_COUNT", this.activity.ballCount);
		it.putExtra("ZONE1_MAX_BALL_NUM", this.activity.zone1MaxBallNum);
		// This key ends in a space, so the receiving screen must look up the identical string,
		// trailing space included.
		it.putExtra("HAS_SPECIAL_NUM ", this.activity.hasSpecialNum);
		it.putExtra("ZONE2_MAX_SPECIAL_NUM", this.activity.zone2MaxSpecialNum);
		// The root title is the fixed prize activity title, not the current activity's rootTitle.
		it.putExtra("ROOT_TITLE", this.activity.getString(R.string.activity_title_prize));
		
		// 당첨정보도 참조하도록 함.
		it.putExtra("CHECK_RULE", this.activity.checkRule);
		it.putExtra("SMARY_ARRAY", this.activity.smartArray);
		it.putExtra("METHOD_ENABLED", this.activity.methodEnabled);
		it.putExtra("LOTTO_SPECIAL_NAME", this.activity.lottoSpecialName);
		
	    // The application context only resolves the class; the launch goes through the activity.
	    it.setClass(this.activity.getApplicationContext(), PrizeCustomSavedActivity.class);
	    this.activity.startActivity(it);
	}
}
