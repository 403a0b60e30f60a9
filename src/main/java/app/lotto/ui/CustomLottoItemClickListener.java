/*
 * Turns a tap on a lottery-type list row into the launch of another screen in the same package.
 * The screen's simple class name is read from the activity's filterArg field. The row position
 * indexes the activity's lottoTypes array, and that entry's Lottotype fields go into intent extras
 * along with the activity's title and root title. The target class is resolved by reflection on
 * each click.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import us.com.fx01.PrizeCustomMainActivity;

/**
 * 自定义为用户列表点中时的监听器
 */
public class CustomLottoItemClickListener implements OnItemClickListener
{
    public final PrizeCustomMainActivity activity;

    public CustomLottoItemClickListener(PrizeCustomMainActivity activity)
    {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        // An empty type array means there is no entry to read. Otherwise position must lie within
        // lottoTypes, because the list rows and the array are indexed alike.
        if (this.activity.lottoTypes.length <= 0) return;
        LottoTypeItem item = this.activity.lottoTypes[position];

        try
        {
            // The target is the package name, then '.', then filterArg, looked up at click time.
            // If no class has that name, the ClassNotFoundException is caught below and the tap
            // starts nothing.
            Intent intent = 
                new Intent(this.activity.getApplicationContext(), 
                        Class.forName(activity.getPackageName() + "." + this.activity.filterArg));
            intent.putExtra("TAG", "none");
            intent.putExtra("TITLE", this.activity.title);
            intent.putExtra("LOTTO_TYPE", item.lottoType.getId());                    // 彩种ID
            intent.putExtra("LOTTO_TYPE_NAME", item.lottoType.getLotto_type_name());   // 彩种名称
            intent.putExtra("BALL_COUNT", item.lottoType.getBall_count());
            intent.putExtra("ZONE1_MAX_BALL_NUM", item.lottoType.getMax_ball_num());

            // A null flag counts as false, and only the value 1 sends true.
            intent.putExtra("HAS_SPECIAL_NUM ", (item.lottoType.getHas_special_num() != null && item.lottoType.getHas_special_num() == 1) ? true : false);
            intent.putExtra("ZONE2_MAX_SPECIAL_NUM", item.lottoType.getMax_special_num());

            intent.putExtra("CHECK_RULE", item.lottoType.getCheck_rule());

            intent.putExtra("ROOT_TITLE", this.activity.rootTitle);            // 主标题

            intent.putExtra("CHECK_RULE", item.lottoType.getCheck_rule());
            intent.putExtra("SMARY_ARRAY", item.lottoType.getSmart_array());

            // Concatenating with an empty string makes this a String extra, so a null getter
            // result arrives as the text "null".
            intent.putExtra("METHOD_ENABLED", "" + (item.lottoType.getMethod_enabled()));    // ""为转换为String，而非对象

            intent.putExtra("LOTTO_SPECIAL_NAME", item.lottoType.getSpecial_num_name());

            this.activity.startActivity(intent);
        }
        catch (ClassNotFoundException e)
        {
        }
    }
}
