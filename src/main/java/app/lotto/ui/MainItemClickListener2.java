package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import us.com.fx01.ChooseMainActivity;

public class MainItemClickListener2
    implements android.widget.AdapterView.OnItemClickListener
{

    public MainItemClickListener2(ChooseMainActivity choosemainactivity)
    {
        activity = choosemainactivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Entry fields: [0] title, [2] activity class name, [3] tag
        String as[] = ((String)ChooseMainActivity.getMenuItems(activity)[position]).split(",");
        // Each entry must have at least four comma-separated fields; field 2 is a class name
        // without its package.
        String s = as[2];
        String s1 = as[0];
        String s2 = as[3];
        try
        {
            // The class is resolved under the app's package; if no such class exists, the tap does
            // nothing.
            Intent intent = new Intent(activity.getApplicationContext(), Class.forName((new StringBuilder(String.valueOf(activity.getPackageName()))).append(".").append(s).toString()));
            intent.putExtra("TAG", s2);
            // The entry's title is sent as both TITLE and ROOT_TITLE.
            intent.putExtra("TITLE", s1);
            intent.putExtra("ROOT_TITLE", s1);
            activity.startActivity(intent);
        }
        catch (ClassNotFoundException classnotfoundexception) { }
    }

    public final ChooseMainActivity activity;
}
