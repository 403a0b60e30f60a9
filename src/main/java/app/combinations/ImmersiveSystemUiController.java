/*
 * Translates the requested flag bits into system UI visibility flags, applies them to the view,
 * and lets a SystemUiChangeListener react to changes. The constructor derives visibilityFlags and
 * toggleFlag once, and attachListener must run before the listener can react.
 */
package app.combinations;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

@TargetApi(11)
public class ImmersiveSystemUiController extends CompatSystemUiController
{	
	public int visibilityFlags=0;
	public int visibilityMask=View.SYSTEM_UI_FLAG_LOW_PROFILE;
	public int toggleFlag=View.SYSTEM_UI_FLAG_LOW_PROFILE;
	public View.OnSystemUiVisibilityChangeListener visibilityListener = new SystemUiChangeListener(this);

	
	public static boolean setHidden(ImmersiveSystemUiController owner, boolean value)
	{
		return value;
	}
	public static int getVisibilityFlags(ImmersiveSystemUiController owner)
	{
		return owner.visibilityFlags;	
	}
	public static int getToggleFlag(ImmersiveSystemUiController owner)
	{
		return owner.toggleFlag;	
	}
	public ImmersiveSystemUiController(Activity activity, View view, int flags)
	{
		super(activity, view, flags);
		
		// bit 2 of the requested flags
		if ((this.flags & 2) != 0)
		{
			// For example, flags 2 sets LAYOUT_FULLSCREEN here and also LAYOUT_HIDE_NAVIGATION
			// below, because 2 & 6 is nonzero too; flags 4 sets only the latter.
			visibilityFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			visibilityMask |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		}
		// bits 2 or 4 of the requested flags
		if ((this.flags & 6) != 0)
		{
			visibilityFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			visibilityMask |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			// The change listener treats any of these toggle bits, LOW_PROFILE included, as the
			// hidden state.
			toggleFlag|=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
	}



	@Override
	public void attachListener()
	{
		this.view.setOnSystemUiVisibilityChangeListener(visibilityListener);
	}


	@Override
	public void applyVisibility()
	{
		this.view.setSystemUiVisibility(visibilityFlags);
	}

}
