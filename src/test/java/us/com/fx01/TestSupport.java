/*
 * Tests and the start command drive the app through these helpers on Robolectric's main looper.
 * waitUntil and idle run the looper, and followNext turns a queued started-activity intent into a
 * built activity. visibleTexts and find walk the visible views and expand list rows through their
 * adapters.
 */
package us.com.fx01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the tests and the start command: run the main looper, follow started screens, read a screen, open a tab. */
public class TestSupport {

	public interface Condition {
		boolean holds();
	}

	/** Runs the main looper (and with it the results of background tasks) until the condition holds; false after ms. */
	public static boolean waitUntil(Condition condition, long ms) {
		// The condition is checked after every idle and before the deadline, so even ms 0 gets one
		// check.
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.holds()) {
				return true;
			}
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				// The pause lets background threads post their results before the next idle; an
				// interrupt ends the wait as not met.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
	}

	/** Starts, as Android would, the screen that the given one asked for last; null when it asked for none. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T followNext(Activity from) {
		// Each call takes the intent off the queue; an implicit intent, with no component, gives
		// null too.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null) {
			return null;
		}
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The texts a person sees under a view: shown TextViews (buttons included) and the rows of lists and grids. */
	public static List<String> visibleTexts(View view) {
		List<String> out = new ArrayList<String>();
		for (View shown : shownViews(view)) {
			if (shown instanceof TextView) {
				String text = ((TextView) shown).getText().toString().trim();
				if (text.length() > 0) {
					out.add(text);
				}
			}
		}
		return out;
	}

	/** The first shown view of the type under root, holding exactly the given text when text is not null; null when none. */
	public static <T extends View> T find(View root, Class<T> type, String text) {
		for (View shown : shownViews(root)) {
			// Matches the untrimmed text, unlike visibleTexts; with text null the first visible
			// view of the type wins.
			if (type.isInstance(shown) && (text == null || shown instanceof TextView && text.equals(((TextView) shown).getText().toString()))) {
				return type.cast(shown);
			}
		}
		return null;
	}

	/** The views a person sees under a view, in tree order: the view, then its children or its list's rows. */
	private static List<View> shownViews(View view) {
		List<View> out = new ArrayList<View>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<View> out) {
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return;
		}
		out.add(view);
		// A view laid out with zero width or height is listed but not walked into; one not laid
		// out yet still is.
		if (view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0)) {
			return;
		}
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			Adapter adapter = list.getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				// Each row is a fresh view from the adapter, so items scrolled off screen count
				// too.
				collect(adapter.getView(i, null, list), out);
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	public static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Opens the home screen (state already picked) and taps the tab with the given label. */
	public static Activity openTab(String label) {
		// commit, not apply, so the values are written before MainActivity reads them.
		prefs().edit().putBoolean("Enable_State", true).putString("ref_state_key", "NY").commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Throws NullPointerException when no visible Button has exactly this label.
		find(main.getWindow().getDecorView(), Button.class, label).performClick();
		return followNext(main);
	}

	/** Runs what the main looper has due within the next second (dialogs attach, posted work runs). */
	public static void idle() {
		// idleFor moves the looper's clock ahead, so posts delayed up to a second run too, unlike
		// the plain idle in waitUntil.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** The dialog showing now, or null. */
	public static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog may already be dismissed, so only a showing one is returned.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}
}
