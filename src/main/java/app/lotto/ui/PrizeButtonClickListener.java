/*
 * Keeps the draw period of one result row, and on click asks the adapter's context to open the
 * match screen for that period.
 */
package app.lotto.ui;

import android.view.View;

public class PrizeButtonClickListener implements View.OnClickListener {
	public final PrizeResultAdapter adapter;
	public final String period;
	
	public PrizeButtonClickListener(PrizeResultAdapter adapter, String period) {
		this.adapter = adapter;
		this.period = period;
	}
	
	@Override
	public void onClick(View v) {
		PrizeResultAdapter.getActivity(this.adapter).openMatch(this.period);
	}
}
