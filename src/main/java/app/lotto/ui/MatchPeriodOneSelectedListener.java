/*
 * Sets the activity's startPeriod from a spinner selection. It fetches the chosen row's map from
 * the adapter, takes its pickPeriod2 value as the new start and then calls the activity's
 * reloadAdapters. A selection that ends in nothing being selected leaves startPeriod as it was.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.SimpleAdapter;

import java.util.HashMap;

import us.com.fx01.PrizeCustomMatchMultipleActivity;

/**
 * 多期选择之期1
 */
public class MatchPeriodOneSelectedListener implements OnItemSelectedListener
{
    public final PrizeCustomMatchMultipleActivity activity;

    public final SimpleAdapter adapter;

    public MatchPeriodOneSelectedListener(PrizeCustomMatchMultipleActivity activity, SimpleAdapter adapter)
    {
        this.activity = activity;
        this.adapter = adapter;
    }

    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        // The cast requires every adapter row to be a HashMap and the pickPeriod2 value to be a
        // String, or a ClassCastException is thrown.
        HashMap<String, Object> map = (HashMap) adapter.getItem(position);
        // pickPeriod2
        activity.startPeriod = (String) map.get("pickPeriod2");

        activity.reloadAdapters();
    }

    public void onNothingSelected(AdapterView<?> arg0)
    {
        // DO NOTHING
    }
}
