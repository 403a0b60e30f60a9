/*
 * Handles the result of an in-app billing inventory query for VIPEnableActivity, working through
 * the activity's iabHelper, skus and purchaseFinishedListener fields. A null helper or a failed
 * query goes to handleBillingFailure. Otherwise only the first SKU is checked: the buy flag is set
 * if it is owned, or its purchase flow starts.
 */
package app.lotto.ui;

import android.util.Log;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;

import us.com.fx01.VIPEnableActivity;

// Enables VIP when the first product is already owned, otherwise starts its purchase flow.
public class VipInventoryListener implements IabHelper.QueryInventoryFinishedListener {

	public final VIPEnableActivity activity;

	public VipInventoryListener(VIPEnableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

		String TAG = "VIPEnableActivity";

		Log.d(TAG, result.getMessage());
		Log.i(TAG, "QueryInventoryFinishedListener - " + result.getMessage() + ":" + result.getResponse());

		if (activity.iabHelper == null) {
			activity.handleBillingFailure();
			return;
		}

		// Is it a failure?
		if (result.isFailure()) {
			activity.handleBillingFailure();
			return;
		}
		
		// An empty skus list does nothing. 10001 is the request code given to the purchase flow.
		if (activity.skus.size() > 0) {
			if (inventory.hasPurchase(activity.skus.get(0))) {
				activity.setBuyFlag(true);
			} else {
				activity.iabHelper.launchPurchaseFlow(activity, activity.skus.get(0), "inapp",
						10001, activity.purchaseFinishedListener, "");
			}
		}

	}

}
