package app.lotto.ui;

import android.view.View;

import us.com.fx01.ChooseSubFxResultActivity;

public class StartDrawListener implements View.OnClickListener {
	public final ChooseSubFxResultActivity activity;
	
	public StartDrawListener(ChooseSubFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The prediction is refreshed before results are applied or fetched.
		ChooseSubFxResultActivity.refreshPrediction(this.activity);
		//fx type 7 applies the prepared numbers directly, others run the task
		if(this.activity.fxType == 7) {
			ChooseSubFxResultActivity.applyResults(this.activity, this.activity.resultNumbers);
		} else {
			String[] params = new String[]{this.activity.requestUrl};
            // FetchResultTask is an inner class, hence activity.new. Its single parameter is
            // requestUrl.
            this.activity.new FetchResultTask(this.activity).execute(params);
		}
	}
}
