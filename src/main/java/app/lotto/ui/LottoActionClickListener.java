package app.lotto.ui;

import android.view.View;

/**
 * Passes the type and value fixed at construction to the activity's openLottoType.
 */
public class LottoActionClickListener implements View.OnClickListener {
	public final LottoNumberAdapter owner;
	public final String numberType;
	public final String value;
	
	public LottoActionClickListener(LottoNumberAdapter owner, String lottoID, String value) {
		this.owner = owner;
		this.numberType = lottoID;
		this.value = value;
	}
	
	@Override
	public void onClick(View v) {
		owner.getActivity().openLottoType(this.numberType, this.value);
	}

}
