/*
 * Base for tab builders, holding the activity that subclasses build tabs from.
 */
package app.combinations;

import android.app.Activity;

public abstract class BaseTabBuilder
{
	public Activity activity;
	
	public BaseTabBuilder(Activity activity) 
	{
		this.activity = activity;
	}

}
