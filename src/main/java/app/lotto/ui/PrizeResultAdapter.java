/*
 * Binds one draw result per row map into a row layout and writes the ball numbers onto buttons
 * looked up by the names btn_ball1, btn_ball2 and so on. Each map supplies the row number, a
 * number string, a ball count and a special-number flag, plus header, footer, period and
 * draw-allowed values that are used when the prize button is shown. Zone 1 numbers go onto the
 * buttons with an offset for short draws, the special number goes on the last button, and empty
 * buttons are disabled and coloured. The prize button passes the row's period to
 * PrizeButtonClickListener, which reaches openMatch through getActivity.
 */
package app.lotto.ui;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.R;

public class PrizeResultAdapter extends SimpleAdapter  {
	/**
	 * Also serves as the target of getActivity, which lets prize buttons call openMatch.
	 */
	public AppGlobals context;
    /**
     * This is the same list given to SimpleAdapter. getView reads its maps by position, so both
     * must stay in step.
     */
    public List<HashMap<String, String>> rows;
	/**
	 * Keys into each row map. All values are strings, and the numeric ones are parsed with
	 * Integer.parseInt.
	 */
	public String rowNoKey = "no";
	public String numbersKey = "lotto_number";
	public String ballCountKey = "lottoBallCount";	
	public String specialKey = "lottoHasSpecialNum";
	public String headerKey = "lottoDrawResultHeader";
	public String footerKey = "lottoDrawResultFooter";
	public String footerShowKey = "lottoDrawResultFooterShow";
	public String periodKey = "lottoDrawPeriod";
	public String allowDrawKey = "lottoAllowDraw";
	/**
	 * The number string holds zone 1, then this separator, then the special number. For example,
	 * "3 11 24 30 41 45,7" splits into "3 11 24 30 41 45" and "7".
	 */
	public String listSeparator = ",";
	public String ballSeparator = " ";
	/**
	 * Ball buttons are resolved by resource name through getIdentifier: this prefix plus 1, 2 and
	 * so on up to ballCount. The layout must define each of those ids.
	 */
	public String ballButtonPrefix = "btn_ball";
	/**
	 * Rebuilt on every getView call, so it holds only the buttons of the row that was bound last.
	 */
	public ArrayList<Button> ballButtons;
	/**
	 * Assigned only in getView's showPrizeButton branch.
	 */
	public Button prizeButton;
	public boolean showPrizeButton = false;
	/**
	 * The number of ball buttons of the row bound last: its ball count when 8 or more, else 7.
	 */
	public int ballCount = 7;
	
	public PrizeResultAdapter(AppGlobals context, List<HashMap<String, String>> list,
			int resource, String[] from, int[] to, boolean showPrizeButton) {
		 super(context, list, resource, from, to);
		 this.context = context;
		 this.rows = list;
		 this.showPrizeButton = showPrizeButton;
	}
	
	/**
	 * Any failure while binding, such as a missing key, a non-numeric value or too few zones, goes
	 * to the catch. The row view is returned with whatever was bound before the failure.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public View getView(final int position, View convertView, ViewGroup parent) { 
		// A fresh row view each time, so nothing set for another row carries over.
		View rowView = super.getView(position, null, parent);
		try {
			HashMap<String, String> row = this.rows.get(position);
			int no = Integer.parseInt(row.get(this.rowNoKey));
	        String numbers = row.get(this.numbersKey);
	        int lottoBallCount = Integer.parseInt(row.get(this.ballCountKey));
	        int hasSpecialNum = Integer.parseInt(row.get(this.specialKey));
	        
	        //make extra button control if needed
	        if(lottoBallCount >= 8) {
	        	this.ballCount = lottoBallCount;
	        	if(lottoBallCount > 8) {
	        		LinearLayout ball1Layout = (LinearLayout) rowView.findViewById(R.id.item_ball1);
	        		ball1Layout.setVisibility(View.VISIBLE);
	        	}
	        } else {
	        	this.ballCount = 7;
	        }
	        
	        TextView id = (TextView) rowView.findViewById(R.id.item_no);
	        // text_item_no is a format string that takes the row number. The header may replace
	        // this text further down.
	        id.setText(String.format(this.context.getString(R.string.text_item_no), no));
	        String[] zones = numbers.split(listSeparator);
	        // Only zone 1 goes on the buttons in the loop below. More numbers than buttons throws
	        // IndexOutOfBoundsException.
	        String[] zone1Numbers = zones[0].split(ballSeparator);
	        this.ballButtons = new ArrayList<Button>();
	        
	        //collect the ball buttons
	        for(int i = 1; i <= this.ballCount; i++) {
	            Button button = (Button) rowView.findViewById(this.context.getResources().
	            		getIdentifier(this.ballButtonPrefix + i, "id", this.context.getPackageName()));
	            this.ballButtons.add(button);
	        }
	        
	        for(int i=0; i<zone1Numbers.length; i++) {
	        	Button button;
	        	String number;
	        	// With 7 buttons, 2 balls land on btn_ball3 and btn_ball4, 3 balls on btn_ball2 to
	        	// btn_ball4, 4 balls on btn_ball2 to btn_ball5, and any other count starts at
	        	// btn_ball1.
	        	if(lottoBallCount == 2) {
	        		//two balls start at the third button
	        		button = this.ballButtons.get(i + 2);
	        		number = zone1Numbers[i];
	        	} else if(lottoBallCount == 3 || lottoBallCount == 4) {
	        		//three or four balls skip the first button
	        		button = this.ballButtons.get(i + 1);
	        		number = zone1Numbers[i];
	        	} else {
		        	button = this.ballButtons.get(i);
	        		number = zone1Numbers[i];
	        	}
	        	button.setText(number);
	        }
	        
	        //handle special number if any
	        if(hasSpecialNum == 1) {
	        	// The special number goes on the last button, index ballCount - 1; with 7 buttons
	        	// that is btn_ball7. It replaces any text placed there by the loop above.
	        	Button button = this.ballButtons.get(this.ballCount - 1);
	        	button.setText(zones[1]);
	        	// setBackground exists only from Jelly Bean onward. Older versions use the
	        	// deprecated setBackgroundDrawable, hence the SuppressWarnings on getView.
	        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	        		button.setBackground(rowView.getResources().getDrawable(R.drawable.hot48));
	        	} else {
	        		button.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.hot48));
	        	}
	        }
	        
	        //handle disabled buttons
	        for(Button button : this.ballButtons) {
	        	// Buttons that are still blank after filling, such as ones skipped by the offsets,
	        	// are disabled and painted yellow.
	        	if(button.getText().toString().length() == 0) {
	        		button.setEnabled(false);
	        		button.setBackgroundColor(rowView.getResources().getColor(R.color.yellow));
	        	}
	        }
	        
	        //header, prize button and optional footer
	        if(this.showPrizeButton) {
	        	 String lottoDrawResultHeader = row.get(this.headerKey);
	        	 String lottoDrawResultFooter = row.get(this.footerKey);
	        	 String lottoDrawResultFooterShow = row.get(this.footerShowKey);
	        	 String lottoPeriod = row.get(this.periodKey);
	        	 id.setText(lottoDrawResultHeader);
	        	 
	        	 prizeButton = (Button) rowView.findViewById(R.id.buttonPrize);
	        	 prizeButton.setVisibility(View.VISIBLE);
	        	 
        		 // Each bind creates a new listener holding this row's period, so a tap opens the
        		 // match for that specific draw.
        		 prizeButton.setOnClickListener(new PrizeButtonClickListener(this, lottoPeriod));
	        	 
	        	 if(lottoDrawResultFooterShow.equalsIgnoreCase("1")) {
		        	 TextView footer = (TextView) rowView.findViewById(R.id.item_desc);
		        	 footer.setVisibility(View.VISIBLE);
		        	 footer.setText(lottoDrawResultFooter);
	        	 }
	        }
	        
	        // A draw-allowed value of "0" or the text "null" hides the prize button. A row without
	        // the key leaves the button as set above.
	        if(row.containsKey(this.allowDrawKey)) {
	        	 String allowDraw = row.get(this.allowDrawKey);
	        	 if(allowDraw.equalsIgnoreCase("0") || allowDraw.equalsIgnoreCase("null")) {
	        		 if(prizeButton != null) {
	        			 prizeButton.setVisibility(View.GONE);
	        		 }
	        	 }
	        }
		} catch(Exception e) {
            Log.d("error", e.getMessage());
		}
		return rowView;
	}
	
	//********helper functions**************//
	public static AppGlobals getActivity(PrizeResultAdapter adapter) {
		return adapter.context;
	}
}
