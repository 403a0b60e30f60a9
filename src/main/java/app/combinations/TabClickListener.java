/*
 * Handles a tap on a tab button by starting the item's intent or showing its dialog. Exactly one
 * of the two must be set; otherwise a toast names the item's tag and nothing runs.
 */
package app.combinations;

import android.view.View;
import android.widget.Toast;

public class TabClickListener implements View.OnClickListener
{
	public final TabItem item;
	
	public TabClickListener(TabItem item) {this.item = item;}
	
	@Override
	public void onClick(View v)
	{
		
		if (item.intent == null && item.dialog == null)
		{
			Toast.makeText(item.activity, "Intent or Dialog not set for '" + item.tag + "'", Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (item.intent != null && item.dialog != null)
		{
			Toast.makeText(item.activity, " Only ONE can be set Intent or Dialog for '" + item.tag + "'", Toast.LENGTH_SHORT).show();
			return;			
		}

		
		
		if (item.intent != null)
		{
			// Only the default requestCode of -1 starts the activity; any other value does nothing
			// here.
			if(item.requestCode == -1)
			item.activity.startActivity( item.intent );
		}

		else if (item.dialog != null)
			item.dialog.show();

	}
	

}
