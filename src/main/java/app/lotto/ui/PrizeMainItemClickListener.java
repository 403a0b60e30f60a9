/*
 * Launches the activity named by a tapped prize menu entry, passing only the entry's tag and title
 * as extras.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import us.com.fx01.PrizeMainActivity;

public class PrizeMainItemClickListener implements AdapterView.OnItemClickListener {
	public final PrizeMainActivity activity;
	
	public PrizeMainItemClickListener(PrizeMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		String[] menuItems = PrizeMainActivity.getIconNames(this.activity);
		// Entries are comma-separated: field 0 is the title, field 2 the class name in the app
		// package and field 3 the tag. An entry with fewer than four fields throws.
		String[] levels = menuItems[position].split(",");
		String intentClass = levels[2];
		String menuText = levels[0];
		String tag = levels[3];
		try {
	        // An unknown class name is caught and ignored, so the tap then does nothing.
	        Intent intent = new Intent(this.activity.getApplicationContext(), Class.forName(this.activity.getPackageName() + "." + intentClass));
	        intent.putExtra("TAG", tag);
	        intent.putExtra("TITLE", menuText);
	        this.activity.startActivity(intent);
    	} catch (ClassNotFoundException ex) {
    		
    	}
	}

}
