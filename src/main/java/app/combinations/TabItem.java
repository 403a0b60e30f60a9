/*
 * Holds one tab's label, icon, colors, backgrounds and action, and lazily builds its button with
 * click and touch listeners attached. All settings must be in place before getView, since the
 * button is built once and cached.
 */
package app.combinations;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import us.com.fx01.R;

public class TabItem
{
	public final Activity activity;
	public final String tag;
	public Button		button;

	public String 	label;
	public int		iconResId;
	public Intent	intent;
	public View view;
	
	public GradientDrawable selectedBackground;
	public GradientDrawable background;
	public Dialog	dialog;
	public boolean	selected;

	public int		mode = 0;
	public int		textColor;
	public int		selectedTextColor;
	public int		minHeight = -1;

	public int		requestCode = -1;

	public View getView()
	{
		if (view == null)
		{

			button = (Button) activity.getLayoutInflater().inflate( R.layout.bizbutton, null );

			int resId = iconResId;
			GradientDrawable state = background;
			int color = textColor;
			// The selected style needs both the selected flag and a nonzero mode; otherwise the
			// unselected background and text color stay.
			if (selected && mode != 0)
			{
				state = selectedBackground;
				color = selectedTextColor;
			}
			// The icon sits above the text; 0 in the other slots means no drawable there.
			button.setCompoundDrawablesWithIntrinsicBounds( 0, resId, 0, 0 );
			button.setText( label );
			button.setTextColor( color );
			button.setBackgroundDrawable( state );
			button.setMinimumHeight( minHeight );
			button.setPadding( 0, 15, 0, 0 );
			button.setOnClickListener( new TabClickListener(this) );
			button.setOnTouchListener( new TabTouchListener(this) );
			view = button;
		} // end if
		return view;
	}  // end getView
	
	
	public TabItem(Activity activity, String tag)
	{
		// The activity is required, because getView inflates through it and the listeners use it.
		if (activity == null)
		{
			throw new IllegalStateException("Context can't be null");
		}
		this.tag      = tag;
		this.activity = activity;
	} // end TabItem

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	} // end setSelected

} // end TabItem class
