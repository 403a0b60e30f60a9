/*
 * Builds a bottom TabBar from the tab_array string resource, one TabItem per entry. Each item gets
 * the shared backgrounds, an icon looked up by name and an optional intent to a target activity.
 */
package app.combinations;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import us.com.fx01.R;

public class TabBuilder extends BaseTabBuilder
{
	public String[] tabEntries;
	public TabBar tabBar;
	
	public GradientDrawable selectedBackground;
	public GradientDrawable unselectedBackground;
	public TabBar createTabBar(String title)
	{
		
		tabBar = new TabBar(activity);
		tabBar.position = TabBar.TabPosition.BOTTOM; 
		tabBar.backgroundResId = R.drawable.tab_background_gradient;
		
		this.selectedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFE9C652,0xFFE9C652});
		selectedBackground.setCornerRadius(0f);
		selectedBackground.setDither(true);
		
		unselectedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT,Color.TRANSPARENT});
		unselectedBackground.setCornerRadius(0f);
		unselectedBackground.setDither(true);
		for(int i=0;i<tabEntries.length;i++)
		{

			// Each entry is label, drawable name, activity class name and tag, separated by
			// commas. For example, "Home,icon_home,MainActivity,home" gives a tab labelled Home
			// that opens <package>.MainActivity with TAG home and TITLE Home.
			String items[] = tabEntries[i].split(",");	

			TabItem tabItem = new TabItem(activity, title);
			tabItem.label = items[0];
			tabItem.iconResId = activity.getResources().getIdentifier(items[1], "drawable", activity.getPackageName());
			
			// getIdentifier returns 0 for an unknown name, so mode is nonzero only when the icon
			// exists, and TabItem needs that to show the selected style.
			tabItem.mode = activity.getResources().getIdentifier(items[1], "drawable", activity.getPackageName());
			tabItem.textColor = Color.BLACK;
			tabItem.selectedTextColor = Color.BLACK;
			tabItem.background = unselectedBackground;
			tabItem.selectedBackground = selectedBackground;
			
			Intent intent;
			try
			{
				// A missing class, or too few fields, throws inside the try and leaves the intent
				// null, so the click listener shows a toast.
				intent = new Intent(activity, Class.forName( activity.getPackageName() + "." + items[2] ));
				intent.putExtra("TAG", items[3]);
				intent.putExtra("TITLE", items[0]);

				tabItem.intent = intent;
			}
			catch (Exception e)
			{
				// tab without a target activity keeps no intent
			}
			
			// tabHeight is not set in this method, so this copies its current value, which is 0
			// for a new bar.
			tabItem.minHeight = tabBar.tabHeight;
			tabBar.tabs.add( tabItem );
		}		
		
		return tabBar;
	}

	public TabBuilder(Activity activity)
	{
		super(activity);
		tabEntries = activity.getResources().getStringArray(R.array.tab_array);
	}
	
}
