/*
 * Base for system UI controllers. It holds the activity, the view, the requested flags and a
 * listener that hears about visibility changes. Subclasses apply the flags in applyVisibility and
 * hook up the view in attachListener.
 */
package app.combinations;

import android.app.Activity;
import android.view.View;

public abstract class SystemUiController
{
	public Activity activity;
	public View view;
	public int flags;

    public static VisibilityListener DEFAULT_LISTENER = new NoOpVisibilityListener();
    public VisibilityListener listener = DEFAULT_LISTENER;
	public static SystemUiController create(Activity activity, View view, int flags)
	{
		// Always builds the immersive variant, whatever the flags.
		return new ImmersiveSystemUiController(activity, view, flags);
	} // end of static method

	public SystemUiController(Activity activity, View view, int flags)
	{
		this.activity = activity;
		this.view = view;
		this.flags = flags;
	} // end of constructor


	public void setListener(VisibilityListener listener)
	{
		// A null falls back to the no-op listener, so callers can invoke listener without a null
		// check.
		this.listener = listener == null ? DEFAULT_LISTENER : listener;
	}

    public interface VisibilityListener {
        public void onVisibilityChanged(boolean isVisible);
    }
	public abstract void applyVisibility();
	
	public abstract void attachListener();
}
