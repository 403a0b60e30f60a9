/*
 * Listener that ignores visibility changes; the controller uses it as its default listener.
 */
package app.combinations;

public final class NoOpVisibilityListener implements SystemUiController.VisibilityListener
{

	@Override
	public void onVisibilityChanged(boolean isVisible)
	{}
}
