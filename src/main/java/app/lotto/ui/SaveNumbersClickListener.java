package app.lotto.ui;

import android.view.View;
import android.widget.Toast;

import java.util.Arrays;

import us.com.fx01.ChooseSubFxResultActivity;
import us.com.fx01.R;

public class SaveNumbersClickListener implements View.OnClickListener {
	public final ChooseSubFxResultActivity activity;
	
	public SaveNumbersClickListener(ChooseSubFxResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		int lottoTypeId = 0;
		String numbers = "";
		if(this.activity.zone1Adapter.texts.length > 0) {
			// The lotto type must be an integer string. lottoTypeId stays 0 when zone 1 is empty.
			lottoTypeId = Integer.parseInt("" + this.activity.lottoType);
			String[] zone1 = this.activity.zone1Adapter.texts;
			// Sorts the adapter's own array in place, as strings, so "10" comes before "9".
			Arrays.sort(zone1);
			for(String i:zone1) {
				numbers += i + " ";
			}
			numbers = numbers.trim();
		}
		
		if(this.activity.zone2Adapter != null) {
			String[] zone2 = this.activity.zone2Adapter.texts;
			if(zone2.length > 0) {
				// Only the first zone 2 value is appended after a comma, e.g. "01 05 12,07".
				numbers = numbers.trim() + "," + zone2[0];
			}
		}
		// "?" marks an unchosen ball, and no save happens while one remains.
		if(numbers.contains("?")) {
			Toast.makeText(this.activity, this.activity.getString(R.string.msg_finished_save_no_number)
					, Toast.LENGTH_SHORT).show();
		} else {
			// The save title is rootTitle, a dash and the date of today. The toast appears
			// only when saveSimulations returns true.
			if(AppGlobals.repository.saveSimulations(lottoTypeId, 
					this.activity.rootTitle + "-" + AppGlobals.repository.getTodayDate(), numbers.split("EMPTY"))) {
				Toast.makeText(this.activity, this.activity.getString(R.string.msg_finished_save)
						, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
