/*
 * Shows the user-defined balls description, which is an HTML raw resource, through the shared
 * repository whenever the attached view is clicked.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.ChooseSubFxResultActivity;
import us.com.fx01.R;

public class OpenRawDescListener implements View.OnClickListener {
	public final ChooseSubFxResultActivity activity;
	
	public OpenRawDescListener(ChooseSubFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		//show the user-defined balls description from a raw resource
		AppGlobals.repository.showHtmlMessage(R.raw.userdefineball_desc_us, this.activity);
	}
}
