/*
 * A dialog button handler whose click does nothing, for dialogs where pressing a button needs no
 * extra work.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.PrizeCustomMatchSingleActivity;

public class NoOpDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }

    public NoOpDialogClickListener(PrizeCustomMatchSingleActivity prizecustommatchsingleactivity)
    {
    }
}
