package app.lotto.ui;

import android.view.View;

/**
 * Sends the period button of a result row to the activity's showPeriodDialog.
 */
public class PeriodClickListener implements View.OnClickListener {
	private final PrizeMatchAdapter adapter;

	public PeriodClickListener(PrizeMatchAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		this.adapter.getActivity().showPeriodDialog();
	}

}
