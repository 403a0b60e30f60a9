package app.lotto.ui;

import android.os.Message;

import java.util.HashMap;

import us.com.fx01.ChooseSubPkgFxResultActivity;

/**
 * Saves every result row off the UI thread and reports progress through the activity's UI handler.
 */
public class SaveTask implements Runnable {
	private final SaveClickListener owner;

	public SaveTask(SaveClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// lottoType must print as an integer.
		final int type = Integer.parseInt("" + this.owner.activity.lottoType);

		for (int i=0; i<ChooseSubPkgFxResultActivity.getResultRows(this.owner.activity).size(); i++) {
			// Each row is saved as rootTitle, "-", the expanded title and its 1-based index.
			// The first failed save ends the loop, so no finish message is sent.
			if (AppGlobals.repository.saveSimulations(type, 
					this.owner.activity.rootTitle + "-" + 
						new StringBuilder().append(
							AppGlobals.repository.expandStateName(this.owner.activity.title)).append(i+1).toString(), ChooseSubPkgFxResultActivity.getResultRows(this.owner.activity).get(i).get(this.owner.activity.numbersKey).trim().split("EMPTY"))==false)
				break;
			
			ChooseSubPkgFxResultActivity.setLastSelection(this.owner.activity, i+1);
			
			final Message msg = new Message();
			// 65536 after the last row, 65537 otherwise. These values must match
			// SaveProgressHandler.
			msg.what = (ChooseSubPkgFxResultActivity.getLastSelection(this.owner.activity)==ChooseSubPkgFxResultActivity.getResultRows(this.owner.activity).size() ? 65536 : 65537);
			ChooseSubPkgFxResultActivity.getUiHandler(this.owner.activity).sendMessage(msg);
		}
	}
}
