/*
 * Reacts to system UI visibility changes for an ImmersiveSystemUiController and reports hidden or
 * visible to the owner's listener.
 */
package app.combinations;

import android.view.View;

public class SystemUiChangeListener implements View.OnSystemUiVisibilityChangeListener
{
	public final ImmersiveSystemUiController owner;
	
	public SystemUiChangeListener(ImmersiveSystemUiController owner)
	{
		this.owner = owner;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility)
	{
		boolean isVisible = false;
		// If any toggle bit is set, the UI counts as hidden; otherwise the owner's flags are
		// applied again before visible is reported, so its layout flags are restored.
		if ((visibility & ImmersiveSystemUiController.getToggleFlag(owner)) != 0)
		{
			owner.listener.onVisibilityChanged(false);
			isVisible = false;
		}
		
		else
		{
			owner.view.setSystemUiVisibility(ImmersiveSystemUiController.getVisibilityFlags(owner));
			
			owner.listener.onVisibilityChanged(true);
			isVisible = true;
		}
		ImmersiveSystemUiController.setHidden(owner,isVisible);
	}
}
