/*
 * Row click handler that passes the period and lottery type captured at construction to the owning
 * adapter's screen through openLottoType, a hook that does nothing unless the screen overrides it.
 */
package app.lotto.ui;

import android.view.View;

/**
 * Same as LottoActionClickListener: it forwards its fixed period and lotto type to openLottoType.
 */
public class LottoRowClickListener implements View.OnClickListener {
	public final LottoNumberAdapter owner;
	public final String period;
	public final String lottoType;
	
	public LottoRowClickListener(LottoNumberAdapter owner, String period, String lottoType) {
		this.owner = owner;
		this.period = period;
		this.lottoType = lottoType;
	}
	
	@Override
	public void onClick(View v) {
		owner.getActivity().openLottoType(this.period, this.lottoType);
	}

}
