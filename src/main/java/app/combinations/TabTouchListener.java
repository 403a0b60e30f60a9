/*
 * Tints the tab button translucent blue while pressed and clears the tint on release.
 */
package app.combinations;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public class TabTouchListener implements View.OnTouchListener
{
	public final TabItem item;

	public TabTouchListener(TabItem item)
	{
		this.item = item;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			item.button.setBackgroundColor( 0x400000FF );
		else if (event.getAction() == MotionEvent.ACTION_UP)
			item.button.setBackgroundColor( Color.TRANSPARENT );
		// Returning false leaves the event unconsumed, so the click listener still fires.
		return false;
	}

}
