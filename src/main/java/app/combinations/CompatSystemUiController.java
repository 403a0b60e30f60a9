/*
 * Abstract pass-through layer that forwards activity, view and flags to the base controller.
 */
package app.combinations;

import android.app.Activity;
import android.view.View;

public abstract class CompatSystemUiController extends SystemUiController
{
	public CompatSystemUiController(Activity activity, View view, int flags)
	{
		super(activity, view, flags);
	}
}
