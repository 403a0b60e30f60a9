/*
 * Lets the user buy the ad-removal item through in-app billing and stores the outcome in the
 * shared preference "pref_buyFlag". onCreate reads the stored flag and then calls initInAppBill.
 * That method closes the page at once if the item is already bought or there is no network.
 * Otherwise it creates the billing helper and starts its setup, which answers through a listener
 * given this activity. Purchase screens report back through onActivityResult, which hands the
 * result to the helper. markBought, setBuyFlag and handleBillingFailure each end by calling
 * finishPage, and onDestroy disposes of the helper.
 */
package us.com.fx01;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.billing.util.IabHelper;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.IabSetupListener;
import app.lotto.ui.VipEnableListener;
import app.lotto.ui.VipInventoryListener;

import java.util.ArrayList;

public class VIPEnableActivity extends AppGlobals {

    /**
     * Both listeners are built during construction with this activity as their argument, so they
     * exist before onCreate starts the billing setup.
     */
    public IabHelper.QueryInventoryFinishedListener queryInventoryListener = new VipInventoryListener(
            this);

    public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new VipEnableListener(
            this);

    public VIPEnableActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The flag must be read before initInAppBill, whose first early exit depends on it; a
        // missing key counts as not bought.
        buyFlag = prefs.getBoolean("pref_buyFlag", false);
        initInAppBill();
    }

    private void initInAppBill() {
        Log.i("VIPEnableActivity", "initInAppBill - Start");

        // The list is filled only when it is null or empty, so a list that already has entries is
        // kept as is; afterwards it holds at least one SKU.
        if (skus == null || skus.size() == 0) {
            skus = new ArrayList<String>();
            skus.add("us.com.fx01.noad");
            Log.i("VIPEnableActivity", "adding ITEM_SKUS -" + skus.size());
        }

        Log.i("VIPEnableActivity", "initInAppBill disableAD - " + buyFlag);

        // No helper is created on this path, so nothing is started that onDestroy would have to
        // dispose of.
        if (buyFlag) {
            Toast.makeText(this, getString(R.string.message_iap_check_buy_status),
                    Toast.LENGTH_SHORT).show();
            finishPage();
            return;
        }

        Log.i("VIPEnableActivity",
                "initInAppBill isNetworkAvailable - " + repository.isNetworkAvailable());

        // The network check comes before the helper is created, so setup never starts while
        // offline.
        if (!repository.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.message_iap_check_network_status),
                    Toast.LENGTH_SHORT).show();
            finishPage();
            return;
        }

        iabHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        iabHelper.enableDebugLogging(true);
        Log.i("VIPEnableActivity", "initInAppBill - mHelper start");
        // The result of setup arrives later through the IabSetupListener callback, so this method
        // returns without waiting for it.
        iabHelper.startSetup(new IabSetupListener(this));
        Log.i("VIPEnableActivity", "initInAppBill - End");
    }

    /**
     * The commit writes synchronously, and the buyFlag field is not changed here. Only a true
     * value shows the done toast, but both true and false finish the page.
     */
    public void setBuyFlag(boolean newBuyFlag) {
        prefs.edit().putBoolean("pref_buyFlag", newBuyFlag).commit();
        if (newBuyFlag) {
            Toast.makeText(this, getString(R.string.button_Done), Toast.LENGTH_SHORT).show();
        }
        finishPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("VIPEnableActivity",
                "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // iabHelper is null after an early exit in initInAppBill or after onDestroy; in that case
        // any result just closes the page.
        if (iabHelper == null) {
            finishPage();
            return;
        }

        // Pass on the activity result to the helper for handling
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            finishPage();
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to
            // in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d("VIPEnableActivity", "onActivityResult handled by IABUtil.");
        }

    }

    /**
     * Releases the in-app billing helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose can throw IllegalArgumentException. It is caught and logged so that destruction
        // goes on, and the field is cleared whether or not dispose succeeded.
        if (iabHelper != null) {
            try {
                iabHelper.dispose();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                Log.e("VIPEnableActivity",
                        String.format("IAP Helper release error:{%s}", e.getMessage()));
            }
        }
        iabHelper = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike setBuyFlag, this updates the in-memory field as well as the preference, so later
     * checks of buyFlag in this activity agree with what is stored.
     */
    public void markBought() {
        buyFlag = true;
        prefs.edit().putBoolean("pref_buyFlag", buyFlag).commit();
        Toast.makeText(this, getString(R.string.button_Done), Toast.LENGTH_SHORT).show();
        finishPage();
    }

    // setup or the inventory query failed: no purchase result, so the flag is left alone; say so
    public void handleBillingFailure() {
        updateUi();
        finishPage();
    }

    // tells the user whether ads are removed
    public void updateUi() {
        // This reads the preference rather than the buyFlag field, so the toast reflects the last
        // committed value.
        Toast.makeText(this, getString(prefs.getBoolean("pref_buyFlag", false)
                ? R.string.message_iap_check_buy_status : R.string.message_iap_not_bought),
                Toast.LENGTH_SHORT).show();
    }

}
