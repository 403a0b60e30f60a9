/*
 * Starts a new result fetch, first replacing type 7 with a random pick from the activity's type
 * choices.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.ChooseSubPkgFxResultActivity;

public class RandomPickListener implements View.OnClickListener {
	private final ChooseSubPkgFxResultActivity activity;

	public RandomPickListener(ChooseSubPkgFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 리스트 유형 고름 button핸들러
		// 가능한 type중에서 하나를 선택하도록 정한다.
		final int at = (int)(Math.random() * 6.0);
		// The index at lies in 0..5; for example, random 0.83 gives 4.98, which casts to 4. Any
		// fxType other than 7 is kept.
		if (this.activity.fxType==7) {
			this.activity.fxType = this.activity.fxTypeChoices[at];
			ChooseSubPkgFxResultActivity.echoFlag(this.activity, true);
		}
		this.activity.buildRequestUrl();
		this.activity.new ResultFetchTask(this.activity).execute(this.activity.requestUrl);
	}
}
