/*
 * Shared base for the app's activities. onCreate fills static stores that every screen reads,
 * setupBannerAd wraps the screen's layout under an ad slot, and trackScreen counts screen uses in
 * a JSON preference; small helpers build grid adapters, read raw text and pause. The hook methods
 * are empty or return false here, so adapters and listeners can call them on any screen and only
 * screens that override them react. The statics are null until a screen has been created.
 */
package app.lotto.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.vending.billing.util.IabHelper;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import us.com.fx01.GlobalApplication;
import us.com.fx01.dao.Lotto_func;
import us.com.fx01.dao.Lotto_func_statics;

/**
 * Base activity of the app's screens: the shared stores, the launch values each lottery screen
 * copies from its extras, and the hooks the grids and list rows call back.
 */
public class AppGlobals extends Activity {
	// shared stores, set in onCreate
	public static SharedPreferences prefs;
	public static LottoRepository repository;
	public static FirebaseAnalytics analytics;
	// class name of the last created screen, used as log tag
	public static String logTag;

	// row-map keys read by the result adapters
	public static final String noKey = "no";
	public static final String numbersKey = "lotto_number";
	public static final String ballCountKey = "lottoBallCount";
	public static final String hasSpecialKey = "lottoHasSpecialNum";
	public static final String hasSpecialDummyKey = "lottoHasSpecialNumDummy";
	public static final String lottoTypeKey = "lottotype";
	public static final String methodEnabledKey = "lottoMethodEnabled";
	public static final String dateHeaderKey = "lottoDrawResultHeader";
	public static final String pnoKey = "lottoDrawPeriod";
	public static final String descriptionKey = "lottoTypeName";
	public static final String headerKey = "lottoHeader";
	public static final String footerKey = "lottoDrawResultFooter";
	public static final String footerShowKey = "lottoDrawResultFooterShow";
	// extra key of the selected balls handed to the smart wheels screen
	public static final String selectedBallsKey = "SELECTED_BALLS";

	// launch values of the current screen (from its Intent extras)
	public Intent intent;
	public String tag;
	public String title;
	public String rootTitle;
	public int lottoType;
	public String lottoTypeName;
	public int zone1MaxBallNum;
	public int ballCount;
	public int zone2MaxSpecialNum;
	public boolean hasSpecialNum;
	public String checkRule;
	public String smartArray;
	public String methodEnabled;
	public String lottoSpecialName;

	// daily reminder switches (prefs "reminder_1001"/"reminder_1002")
	public boolean reminder1001;
	public boolean reminder1002;

	// platform API level, for the mail client choice
	public int apiLevel = Build.VERSION.SDK_INT;
	// banner ad view, shown once an ad has loaded
	public AdView adView;

	// in-app purchase state of the remove-ads screen (pref "pref_buyFlag")
	public boolean buyFlag;
	public List<String> skus;
	public IabHelper iabHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These statics are reassigned whenever any screen is created, and all of them read the
		// same default preferences file.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		repository = GlobalApplication.instance.dataManager;
		analytics = FirebaseAnalytics.getInstance(this);
	}

	// per-screen setup run from onCreate; the banner ad is added here
	public void setupBannerAd(Activity activity) {
		// Buyers (pref_buyFlag true) get no ad and no layout change, and adView stays null.
		if (prefs.getBoolean("pref_buyFlag", false)) {
			return;
		}
		adView = new AdView(activity);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdLoadListener(this));
		// the banner goes above the screen's own layout, in a slot that keeps the banner's height while
		// it is hidden, so showing it does not measure the screen again (that would rebind its lists)
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// This must run after setContentView, because the screen's root is taken as content's
		// first child.
		View screen = content.getChildAt(0);
		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(LinearLayout.VERTICAL);
		// The root is detached first because a view can belong to only one parent.
		content.removeView(screen);
		FrameLayout slot = new FrameLayout(activity);
		slot.setMeasureAllChildren(true);
		slot.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		column.addView(slot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A height of 0 with weight 1 gives the screen all the height left under the ad slot.
		column.addView(screen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		content.addView(column);
		adView.loadAd();
	}

	// closes the screen
	public void finishPage() {
		finish();
	}

	// records one use of the named screen in the usage counts kept as JSON in pref "Func_Statics"
	// (sent by CountStatThread)
	public void trackScreen(String name) {
		Gson gson = new Gson();
		// A missing preference parses as "{}", an empty record.
		Lotto_func_statics statics = gson.fromJson(prefs.getString("Func_Statics", "{}"), Lotto_func_statics.class);
		String now = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
		// A record without a serial id is new: it gets a random UUID and the first-use time.
		if (statics.getSerial_id() == null) {
			statics.setSerial(UUID.randomUUID().toString());
			statics.setAppFirstClickTime(now);
		}
		statics.setAppLatestClickTime(now);
		Lotto_func func = null;
		// There is no break, so if names repeat, the last matching entry is the one counted.
		for (Lotto_func f : statics.lotto_funcs) {
			if (name.equals(f.getFunc())) {
				func = f;
			}
		}
		if (func == null) {
			func = new Lotto_func();
			func.setFunc(name);
			func.setFirstClickTime(now);
			statics.lotto_funcs.add(func);
		}
		// Each call adds one; for example, a second visit takes total_count from 1 to 2.
		func.setTotal_count(func.getTotal_count() + 1);
		func.setLatestClickTime(now);
		// commit writes synchronously on this thread before returning.
		prefs.edit().putString("Func_Statics", gson.toJson(statics)).commit();
	}

	// true while the user has not answered the 5-star prompt
	public boolean shouldRateApp() {
		return !prefs.getBoolean("Has_Done5Stars", false);
	}

	// entries "label,drawable,..." or plain labels; null gives an empty grid
	public IconGridAdapter createGridAdapter(String layout, String[] entries) {
		if (entries == null) {
			// Null entries use the constructor that takes an array, with a null image list.
			return new IconGridAdapter(this, layout, new String[0], null);
		}
		StringBuilder labels = new StringBuilder();
		StringBuilder images = new StringBuilder();
		boolean hasImages = false;
		for (int i = 0; i < entries.length; i++) {
			// Example: entries {"A,ic_a", "B"} give labels "A,B" and images "ic_a,", so image
			// slots stay aligned with labels by comma index; if no entry has an image, images is
			// passed as "".
			String[] fields = entries[i].split(",");
			if (i > 0) {
				labels.append(",");
				images.append(",");
			}
			labels.append(fields[0]);
			if (fields.length > 1) {
				images.append(fields[1]);
				hasImages = true;
			}
		}
		return new IconGridAdapter(this, layout, labels.toString(), hasImages ? images.toString() : "");
	}

	// how often word occurs in text (case-sensitive)
	public int countMatches(String text, String word) {
		int count = 0;
		// Searching resumes after each hit, so matches do not overlap: "aaaa" with "aa" counts 2.
		for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) {
			count++;
		}
		return count;
	}

	// whole raw resource as text
	public String readRawText(Context context, int rawId) {
		InputStream in = context.getResources().openRawResource(rawId);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		try {
			for (int n = in.read(buf); n != -1; n = in.read(buf)) {
				out.write(buf, 0, n);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Bytes are decoded with the platform default charset; after an IOException, the bytes
		// read so far are returned.
		return out.toString();
	}

	// pause before a result is shown: longer when something matched
	public void pauseMillis(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so that code after the pause can still see it; otherwise
			// the call blocks the calling thread for the full time.
			Thread.currentThread().interrupt();
		}
	}

	// hooks the screens override
	public void openMatch(String period) {
	}

	/**
	 * The default hooks return false, meaning no result is shown and no check is run, unless a
	 * screen overrides them.
	 */
	public boolean showMatchResult() {
		return false;
	}

	public void reloadAdapters() {
	}

	public void showPeriodDialog() {
	}

	public boolean runCheck() {
		return false;
	}

	// a new period bound was picked; it is used at the next check
	public void refreshResults() {
	}

	public void onBallChanged(String ball, int mode) {
	}

	public void openLottoType(String lottoDrawPeriod, String lotteryTypeName) {
	}

	public void onSyncDone() {
	}

	public void onBuyFlagChanged() {
	}
}
