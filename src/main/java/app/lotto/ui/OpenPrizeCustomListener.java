/*
 * Opens PrizeCustomSavedActivity and copies the current result screen's lotto type settings into
 * intent extras. It uses the same keys that the menu launch in ChooseSubItemClickListener sends,
 * so both paths feed the same receiver.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;

import us.com.fx01.ChooseSubFxResultActivity;
import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

public class OpenPrizeCustomListener implements View.OnClickListener {
	public final ChooseSubFxResultActivity activity;
	
	public OpenPrizeCustomListener(ChooseSubFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
	    // TAG is fixed to "none" and TITLE comes from the saved button's label, whereas the menu
	    // launch takes both from the menu entry.
	    intent.putExtra("TAG", "none");
	    intent.putExtra("TITLE", this.activity.savedButton.getText().toString());
	    intent.putExtra("LOTTO_TYPE", this.activity.lottoType);	
	    intent.putExtra("LOTTO_TYPE_NAME", this.activity.lottoTypeName);
	    intent.putExtra("BALL_COUNT", this.activity.ballCount);
	    intent.putExtra("ZONE1_MAX_BALL_NUM", this.activity.zone1MaxBallNum);
	    // This key keeps the trailing space, to match what the menu launch sends.
	    intent.putExtra("HAS_SPECIAL_NUM ", this.activity.hasSpecialNum);
	    intent.putExtra("ZONE2_MAX_SPECIAL_NUM", this.activity.zone2MaxSpecialNum);
	    // ROOT_TITLE is the prize activity's title string, not the caller's rootTitle.
	    intent.putExtra("ROOT_TITLE", this.activity.getString(R.string.activity_title_prize));
	    intent.putExtra("CHECK_RULE", this.activity.checkRule);
	    intent.putExtra("SMARY_ARRAY", this.activity.smartArray);
	    intent.putExtra("METHOD_ENABLED", this.activity.methodEnabled);
	    intent.putExtra("LOTTO_SPECIAL_NAME", this.activity.lottoSpecialName);
	    intent.setClass(this.activity.getApplicationContext(), PrizeCustomSavedActivity.class);
	    this.activity.startActivity(intent);
	}
}
