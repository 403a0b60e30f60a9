/*
 * Stand-in for the in-app billing v3 helper (com.android.vending.billing.util.IabHelper). There is
 * no store app here, so it answers as for an unpaid user: setup succeeds, the inventory holds only
 * the purchases recorded on this device, and a purchase flow ends at once without a purchase.
 * Nothing in the app records a purchase; only a test's own call to recordPurchase does.
 */
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	/** Preferences file holding the purchases of this device, SKU -> item type. */
	static final String STORE = "iab_stand_in_purchases";

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * The key is ignored here; the real helper keeps it to verify purchase signatures.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
		context = ctx.getApplicationContext();
	}

	/** Records a purchase on this device, as the store would after a payment. */
	public static void recordPurchase(Context ctx, Purchase purchase) {
		store(ctx).edit().putString(purchase.getSku(), purchase.getItemType()).commit();
	}

	private static SharedPreferences store(Context ctx) {
		return ctx.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
	}

	/**
	 * Does nothing here; the real helper turns its debug logging on or off.
	 */
	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				Inventory inventory = new Inventory();
				for (java.util.Map.Entry<String, ?> e : store(context).getAll().entrySet()) {
					inventory.addPurchase(new Purchase(String.valueOf(e.getValue()), e.getKey()));
				}
				listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		// No store app can take the payment, so the flow ends here without a purchase.
		listener.onIabPurchaseFinished(new IabResult(3, "Billing service unavailable on device."), null);
	}

	/** No purchase flow waits for an activity result, so nothing is handled here. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		// Drops answers still queued; the real helper unbinds from the billing service instead.
		handler.removeCallbacksAndMessages(null);
	}
}
