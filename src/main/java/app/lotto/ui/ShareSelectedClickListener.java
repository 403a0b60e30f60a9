/*
 * Shares the checked saved numbers as plain text through the system share chooser. A click first
 * makes sure at least one row is checked, then builds a table-like text from the checked rows and
 * wraps it in an ACTION_SEND intent with a subject and a trailing body line.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lotto.util.text.TextHelper;
import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

public class ShareSelectedClickListener
    implements android.view.View.OnClickListener
{

    public ShareSelectedClickListener(PrizeCustomSavedActivity prizecustomsavedactivity)
    {
        activity = prizecustomsavedactivity;
    }

    @Override
    public void onClick(View v)
    {
        List list = activity.adapter.checkedStates;
        boolean anyChecked = false;
        // The scan stops at the first checked row; only whether any is checked matters here.
        for (int i = 0; i < list.size(); i++)
            if (((Boolean)list.get(i)).booleanValue())
            {
                anyChecked = true;
                break;
            }

        if (!anyChecked)
        {
            Toast.makeText(activity, activity.getString(R.string.toast_nopicknumber), Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList items = activity.adapter.items;
        // The header puts the serial number, method name and ball number titles in one line,
        // spaced by fixed runs of blanks.
        String header = String.format("%s    %s              %s\n", new Object[] {
            activity.getString(R.string.text_title_sno), activity.getString(R.string.text_title_methodname), activity.getString(R.string.text_title_ballnumber)
        });
        String text = TextHelper.concat(header, "-------------------------------------------------\n");
        // Rows are added in list order; a checked row with sno "1", method_name "A" and
        // disp_sel_num "01 02" adds the line "1  A  01 02".
        for (int j = 0; j < list.size(); j++)
            if (((Boolean)list.get(j)).booleanValue())
            {
                HashMap row = (HashMap)items.get(j);
                text = TextHelper.concat(text, TextHelper.appendAll((new StringBuilder()).append(row.get("sno")).append("  ").append(row.get("method_name")).append("  "), (String)row.get("disp_sel_num"), "\n"));
            }

        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("TITLE", activity.title);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.export_subject));
        // A blank line separates the number table from the fixed export body text.
        intent.putExtra("android.intent.extra.TEXT", (new StringBuilder(String.valueOf(text))).append("\n").append(activity.getString(R.string.export_body)).toString());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.export_activity_title)));
    }

    public final PrizeCustomSavedActivity activity;
}
