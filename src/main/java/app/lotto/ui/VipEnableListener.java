/*
 * Handles the billing purchase result for the VIP screen. It logs the message and response code,
 * then either marks the item bought, clears the buy flag and refreshes the UI, or sets the buy
 * flag.
 */
package app.lotto.ui;

import android.util.Log;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;

import app.lotto.util.text.TextHelper;
import us.com.fx01.VIPEnableActivity;

public class VipEnableListener implements IabHelper.OnIabPurchaseFinishedListener {
   public final VIPEnableActivity activity;

   public VipEnableListener(VIPEnableActivity activity) {
      this.activity = activity;
   }
   
	// Callback for when a purchase is finished
   @Override
	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
		Log.i(
		   "VIPEnableActivity",
		   TextHelper.toBuilder("OnIabPurchaseFinishedListener - ").append(result.getMessage()).append(":").append(result.getResponse()).toString()
	   );
		if (result.isFailure()) {
			// response 7 is treated as already bought
			if (result.getResponse() == 7) {
			  activity.markBought();
			} else {
				Log.d("VIPEnableActivity", "Error purchasing: " + result);
				// Any other failure clears the flag and refreshes the screen; the success branch
				// below sets the flag without calling updateUi.
				activity.setBuyFlag(false);
				activity.updateUi();
			}
		} else if (result.isSuccess()) {
		   activity.setBuyFlag(true);
		}
	}
}
