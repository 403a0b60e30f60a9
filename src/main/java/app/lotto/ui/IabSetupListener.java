/*
 * Bridges billing setup to the VIP screen. iabHelper is read from the activity when the callback
 * fires, so a helper cleared in the meantime counts as a failure, and the inventory result goes to
 * the activity's own listener.
 */
package app.lotto.ui;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;

import us.com.fx01.VIPEnableActivity;

// Once billing is set up, asks for the user's inventory; a failed setup ends the screen.
public class IabSetupListener implements IabHelper.OnIabSetupFinishedListener {

	public final VIPEnableActivity activity;

	public IabSetupListener(VIPEnableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if (activity.iabHelper == null || result.isFailure()) {
			activity.handleBillingFailure();
			return;
		}
		activity.iabHelper.queryInventoryAsync(activity.queryInventoryListener);
	}
}
