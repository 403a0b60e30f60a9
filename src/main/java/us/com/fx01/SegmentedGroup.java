package us.com.fx01;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

/**
 * This class is a simple View to be used as the root layout for your group of 
 * {@link RadioButton}'s. The {@link SegmentedGroup} will update its children's 
 * background to look like a segmented control.
 */
public class SegmentedGroup extends RadioGroup {
	
	public int checkedTextColor = Color.WHITE;
	/**
	 * Field initialisers run after the RadioGroup constructor, so getResources() is already usable
	 * here.
	 */
	public Resources resources = getResources();
	public int tintColor = resources.getColor(R.color.radio_button_selected_color);
	/**
	 * One dip in whole pixels. The cast truncates, e.g. density 1.5 gives 1.5 and then 1 px. It
	 * serves both as the stroke width and as the overlap margin.
	 */
	public int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
			                       1, resources.getDisplayMetrics());
	
	public SegmentedGroup(Context context) {		
		super(context);
	}

	public SegmentedGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Restyles children by position (first, middle, last). Every child must be a Button and carry
	 * RadioGroup.LayoutParams, or the casts below throw. Only onFinishInflate and setTintColor
	 * call this, so call it again after adding or removing children or changing orientation.
	 */
	public void updateChildrenBackground() {
		
		int count = super.getChildCount();
		
		//	get the radio button
		View radioButton;
		switch (count) {
		
		// A lone child gets the default drawable pair and keeps its own layout params.
		case 1:
			radioButton = getChildAt(0);
			this.styleButton(radioButton, R.drawable.radio_checked_default,
                                            R.drawable.radio_unchecked_default);
			break;
		case 0:
		    break;
		// With two or more children, a count of 2 runs the middle loop zero times, leaving just
		// first and last.
		default:
			//	first element overlaps the next one by the stroke width
			radioButton = getChildAt(0);
			LayoutParams firstParams = (LayoutParams) radioButton.getLayoutParams();
			// Only width, height and weight are copied, so any other margins or gravity on the
			// child are dropped.
			LayoutParams firstNewParams = new LayoutParams(firstParams.width, firstParams.height, firstParams.weight);
			
			if(getOrientation()==HORIZONTAL){
				// A negative end margin pulls the next child over by one stroke, so adjacent
				// borders overlap instead of drawing a double line.
				firstNewParams.setMargins(0, 0, -strokeWidth, 0);
			}
			else{
				firstNewParams.setMargins(0, 0, 0, -strokeWidth);
			}
			radioButton.setLayoutParams(firstNewParams);
			
			if(getOrientation()==HORIZONTAL) {
				styleButton(radioButton, R.drawable.radio_checked_left, 
						                 R.drawable.radio_unchecked_left);
			} else {
				styleButton(radioButton, R.drawable.radio_checked_top, 
						                 R.drawable.radio_unchecked_top);				
			}
						
			//	update from second to second to last element 
			for(int i=1; i<count-1; i++) {
				if(getOrientation()==HORIZONTAL) {
					radioButton = getChildAt(i);
					styleButton(radioButton, R.drawable.radio_checked_middle, 
							                 R.drawable.radio_unchecked_middle);
				}
				else {
					radioButton = getChildAt(i);
					styleButton(radioButton, R.drawable.radio_checked_middle,
							                 R.drawable.radio_unchecked_middle_vertical);
				}
						
				LayoutParams params = (LayoutParams) radioButton.getLayoutParams();
				LayoutParams newParams = new LayoutParams(params.width, params.height, params.weight);
						
				if(getOrientation()==HORIZONTAL){
					newParams.setMargins(0, 0, -strokeWidth, 0);
				}
				else{
					newParams.setMargins(0, 0, 0, -strokeWidth);
				}
				radioButton.setLayoutParams(newParams);					
			}
			
			//	last element
			if(getOrientation()==HORIZONTAL) {
				// The last child keeps its layout params, since no child follows it to overlap.
				radioButton = getChildAt(count-1);
				styleButton(radioButton, R.drawable.radio_checked_right,
			    	 		             R.drawable.radio_unchecked_right);
			}
			else {
				radioButton = getChildAt(count-1);
				styleButton(radioButton, R.drawable.radio_checked_bottom,
					                     R.drawable.radio_unchecked_bottom);				
			}
			break;
		}
	}
	
	//	normal style
	@SuppressWarnings("deprecation")
    public final void styleButton(View view, int checkedDrawableId, int uncheckedDrawableId) {
        // A state list uses the first matching entry: pressed is gray, unchecked takes the tint
        // and checked takes checkedTextColor.
        ColorStateList textColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_pressed, android.R.attr.state_checked},
                },
                new int[]{
                        Color.GRAY,
                        tintColor,
                        checkedTextColor
                }
        );
        ((Button) view).setTextColor(textColor);
		// mutate() keeps the colour and stroke changes off other users of the same drawable
		// resource. Both resources must be shape drawables, or the GradientDrawable cast fails.
		GradientDrawable normalDrawable = (GradientDrawable) resources.getDrawable(uncheckedDrawableId).mutate();
		GradientDrawable selectedDrawable = (GradientDrawable) resources.getDrawable(checkedDrawableId).mutate();
		selectedDrawable.setColor(tintColor);
		normalDrawable.setStroke(strokeWidth, tintColor);
		StateListDrawable stateListDrawable = new StateListDrawable();
		stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, normalDrawable);
		stateListDrawable.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
		view.setBackgroundDrawable(stateListDrawable);
	}

	/**
	 * This will only be called when this view is instantiated from XML:
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		//	update children's display
		updateChildrenBackground();
	}

	/**
	 * Sets the tint color for this segmented group. It will also set
	 * this color on any children that are direct children of the group
	 * 
	 * @param color The color (not resource id) to set on this segmented group
	 */
	public void setTintColor(int color) {
		// Existing children are restyled right away; children added later need
		// updateChildrenBackground.
		tintColor = color;
		updateChildrenBackground();
	}
 }
