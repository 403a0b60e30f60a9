/*
 * Turns a tapped menu row into a launch of the activity that the row names, passing the selected
 * lotto type's settings as intent extras. The lotto type is taken from the activity's lottoTypes
 * array at selectedPosition, so the menu position only picks the target screen, title and tag.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import us.com.fx01.ChooseSubMainActivity;

public class ChooseSubItemClickListener implements AdapterView.OnItemClickListener {
	public final ChooseSubMainActivity activity;
	
	public ChooseSubItemClickListener(ChooseSubMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		String[] menuItems = ChooseSubMainActivity.getMenuItems(this.activity);
		// Each menu entry is a comma-separated string and needs at least four fields. For example,
		// "Title,x,Foo,bar" gives the title "Title", the class Foo in the app package and the tag
		// "bar".
		String[] levels = menuItems[position].split(",");
		String intentClass = levels[2];
		String menuText = levels[0];
		String tag = levels[3];
        try {
        	// With no lotto types the click does nothing. selectedPosition must be a valid index into
        	// lottoTypes.
        	if(this.activity.lottoTypes.length > 0) {
        		LottoTypeItem lti =  this.activity.lottoTypes[this.activity.selectedPosition];
        		// The class is looked up by name at runtime. An unknown name lands in the empty
        		// ClassNotFoundException handler, so the tap then does nothing.
        		Intent intent = new Intent(this.activity.getApplicationContext(), Class.forName(this.activity.getPackageName() + "." + intentClass));
                
                	intent.putExtra("LOTTO_TYPE", lti.lottoType.getId());	
        	        intent.putExtra("LOTTO_TYPE_NAME", lti.lottoType.getLotto_type_name());
        	        intent.putExtra("BALL_COUNT", lti.lottoType.getBall_count());
        	        intent.putExtra("ZONE1_MAX_BALL_NUM", lti.lottoType.getMax_ball_num());
        	        // The keys HAS_SPECIAL_NUM and FX_TYPE end in a space here. Receivers must
        	        // read them with exactly the same text.
        	        intent.putExtra("HAS_SPECIAL_NUM ", lti.lottoType.getHas_special_num() == 1 ? true : false);
        	        intent.putExtra("ZONE2_MAX_SPECIAL_NUM", lti.lottoType.getMax_special_num());
                    intent.putExtra("TAG", tag);
                    intent.putExtra("TITLE", menuText);				        	 
                    intent.putExtra("FX_TYPE ", position);				        	 
        	 		intent.putExtra("USERDEFINDBALLS", AppGlobals.repository.getUserBalls());
        	 		intent.putExtra("ROOT_TITLE", this.activity.rootTitle);
        	 		intent.putExtra("CHECK_RULE", lti.lottoType.getCheck_rule());
        	 		intent.putExtra("SMARY_ARRAY", lti.lottoType.getSmart_array());
        	 		// METHOD_ENABLED is sent as a String built by concatenation, not as a number.
        	 		intent.putExtra("METHOD_ENABLED", "" + lti.lottoType.getMethod_enabled());
        	 		intent.putExtra("LOTTO_SPECIAL_NAME", lti.lottoType.getSpecial_num_name());			        	 
            	
                this.activity.startActivity(intent);
        	}
    	} catch (ClassNotFoundException ex) {
    		
    	}
	}

}
