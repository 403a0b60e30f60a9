/*
 * Opens the screen for a tapped entry of the custom sub-menu. The entry text from getMenuItems is
 * split by commas to get the title, the activity class name and a tag, and these start an activity
 * found by name under the app's package.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import us.com.fx01.ChooseCustomSubMainActivity;

public class SubMainItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public SubMainItemClickListener(ChooseCustomSubMainActivity choosecustomsubmainactivity)
    {
        activity = choosecustomsubmainactivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Entry fields: [0] title, [2] activity class name, [3] tag
        String fields[] = ChooseCustomSubMainActivity.getMenuItems(activity)[position].split(",");
        String className = fields[2];
        String title = fields[0];
        String tag = fields[3];
        try
        {
            Intent intent = new Intent(activity.getApplicationContext(), Class.forName((new StringBuilder(String.valueOf(activity.getPackageName()))).append(".").append(className).toString()));
            intent.putExtra("TAG", tag);
            intent.putExtra("TITLE", title);
            // The tapped title serves as both the screen title and the root title of the screens
            // opened below it.
            intent.putExtra("ROOT_TITLE", title);
            activity.startActivity(intent);
        }
        catch (ClassNotFoundException classnotfoundexception) { }
    }

    public final ChooseCustomSubMainActivity activity;
}
