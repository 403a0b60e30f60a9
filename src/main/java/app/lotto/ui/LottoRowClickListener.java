package app.lotto.ui;

import android.view.View;

/**
 * Same as LottoActionClickListener: it forwards its fixed type and value to openLottoType.
 */
public class LottoRowClickListener implements View.OnClickListener {
	public final LottoNumberAdapter owner;
	public final String numberType;
	public final String value;
	
	public LottoRowClickListener(LottoNumberAdapter owner, String lottoID, String value) {
		this.owner = owner;
		this.numberType = lottoID;
		this.value = value;
	}
	
	@Override
	public void onClick(View v) {
		owner.getActivity().openLottoType(this.numberType, this.value);
	}

}
