/*
 * Opens the remove-ads screen through the home screen's "No ads" tab and checks the outcome
 * through the latest toast, whether the screen finishes, and the pref_buyFlag preference. The
 * cases are an unpaid user whose purchase flow ends without a purchase, a user who is already
 * flagged or offline, and a purchase recorded in IabHelper's store before the screen opens.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

	static boolean buyFlag() {
		return TestSupport.prefs().getBoolean("pref_buyFlag", false);
	}

	/** Opens the remove-ads screen from its tab and lets the billing steps run. */
	static Activity openVip() {
		Activity vip = TestSupport.openTab("No ads");
		assertEquals(VIPEnableActivity.class, vip.getClass());
		// IabHelper posts its setup and inventory answers to the main looper, so they only arrive
		// when the looper runs here.
		TestSupport.idle();
		return vip;
	}

	@Test
	public void unpaidUserGoesThroughSetupInventoryAndPurchaseFlowAndStaysUnpaid() {
		Activity vip = openVip();
		boolean flowEnded = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VIPEnableActivity")) {
			// Any message the screen logs starting with that listener prefix counts as the
			// purchase flow having ended.
			flowEnded |= item.msg.startsWith("OnIabPurchaseFinishedListener - ");
		}
		assertTrue(flowEnded);
		assertEquals("Not purchased: ads stay on.", ShadowToast.getTextOfLatestToast());
		assertTrue(vip.isFinishing());
		assertFalse(buyFlag());
	}

	@Test
	public void alreadyBoughtOrOfflineClosesWithAToast() {
		TestSupport.prefs().edit().putBoolean("pref_buyFlag", true).commit();
		Activity vip = openVip();
		assertEquals("Ads are already removed.", ShadowToast.getTextOfLatestToast());
		assertTrue(vip.isFinishing());

		// The flag is cleared so the second opening is not stopped by it.
		TestSupport.prefs().edit().putBoolean("pref_buyFlag", false).commit();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app sees itself as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		vip = openVip();
		assertEquals("A network connection is needed to remove ads.", ShadowToast.getTextOfLatestToast());
		assertTrue(vip.isFinishing());
		assertFalse(buyFlag());
	}

	@Test
	public void recordedPurchaseSetsTheFlagAndTheBannerStaysAway() {
		// the home screen shows the banner once the ad has loaded
		TestSupport.prefs().edit().putBoolean("Enable_State", true).commit();
		ActivityController<MainActivity> created = Robolectric.buildActivity(MainActivity.class).create();
		// Right after create the banner is GONE; it becomes visible only after resume and a looper
		// run.
		assertEquals(View.GONE, created.get().adView.getVisibility());
		MainActivity home = created.start().resume().visible().get();
		TestSupport.idle();
		assertEquals(View.VISIBLE, home.adView.getVisibility());
		assertTrue(home.adView.isShown());

		// Written into IabHelper's preference store, so the next inventory query holds this SKU.
		IabHelper.recordPurchase(RuntimeEnvironment.getApplication(), new Purchase("inapp", "us.com.fx01.noad"));
		Activity vip = openVip();
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		assertTrue(vip.isFinishing());
		assertTrue(buyFlag());

		home = (MainActivity) TestSupport.openTab("Home");
		assertEquals(MainActivity.class, home.getClass());
		TestSupport.idle();
		// With the flag set, the reopened home screen is expected to have no ad view at all.
		assertNull(home.adView);
	}
}
