/*
 * Saves each row of a ChooseCustomSmartDetailActivity in order and reports progress through the
 * activity's handler. Row i is saved from the trimmed string under numbersKey, named as the root
 * title, "-", and the repository's expansion of the title. After each save the shared index
 * becomes i + 1. A failed save ends the run without a message, so the bar stays where it was.
 */
package app.lotto.ui;

import android.os.Message;

import java.util.HashMap;

import us.com.fx01.ChooseCustomSmartDetailActivity;

/**
 * 辅助保存工作
 */
public class SmartSaveWorker implements Runnable
{
    public final SaveSmartClickListener owner;

    public SmartSaveWorker(SaveSmartClickListener owner)
    {
        super();
        this.owner = owner;
    }

    public void run()
    {
        int lottoTypeId = Integer.parseInt(owner.activity.lottoType + "");
        for (int i = 0; i < ChooseCustomSmartDetailActivity.getRows(owner.activity).size(); i++)
        {
            String saveName = owner.activity.rootTitle + "-" + AppGlobals.repository.expandStateName(owner.activity.title);
            // 保存
            boolean done = AppGlobals.repository.saveSimulations(lottoTypeId, saveName, 
                            ((String) ((HashMap) ChooseCustomSmartDetailActivity.getRows(owner.activity).get(i)).get(owner.activity.numbersKey)).trim().split("EMPTY"));

            if (!done)
            {
                return;
            }
            ChooseCustomSmartDetailActivity.setCurrentIndex(owner.activity, i + 1);
            Message msg = new Message();

            // Example: with 3 rows, the saves send 65537, 65537 and then 65536.
            msg.what = ChooseCustomSmartDetailActivity.getCurrentIndex(owner.activity) == ChooseCustomSmartDetailActivity.getRows(owner.activity).size() ? 
                    65536 : 65537;

            ChooseCustomSmartDetailActivity.getHandler(owner.activity).sendMessage(msg);
        }
    }
}
