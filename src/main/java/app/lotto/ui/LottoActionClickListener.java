package app.lotto.ui;

import android.view.View;

/**
 * Passes the period and lotto type fixed at construction to the activity's openLottoType.
 */
public class LottoActionClickListener implements View.OnClickListener {
	public final LottoNumberAdapter owner;
	public final String period;
	public final String lottoType;
	
	public LottoActionClickListener(LottoNumberAdapter owner, String period, String lottoType) {
		this.owner = owner;
		this.period = period;
		this.lottoType = lottoType;
	}
	
	@Override
	public void onClick(View v) {
		owner.getActivity().openLottoType(this.period, this.lottoType);
	}

}
