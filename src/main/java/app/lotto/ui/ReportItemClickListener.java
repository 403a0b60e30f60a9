/*
 * Starts a report detail screen for a tapped report row, or for the first row asks for a number in
 * a dialog first. One Intent aimed at ChooseCustomReportDetailActivity in the activity's package
 * is built in the constructor and reused for every click. Each click rewrites its extras from the
 * activity's current fields and the tapped report's name. Later rows add their position and start
 * at once, while the first row passes this listener and the input box to PeriodInputClickListener
 * as the dialog's OK handler.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;

import us.com.fx01.ChooseCustomReportMainActivity;
import us.com.fx01.R;

/**
 * 报表节点的监听器
 */
public class ReportItemClickListener implements OnItemClickListener
{
    public final ChooseCustomReportMainActivity activity;

    public Intent intent;

    /**
     * The class is resolved once here, so a missing class makes construction throw to the caller
     * rather than failing on a click.
     */
    public ReportItemClickListener(ChooseCustomReportMainActivity activity) throws ClassNotFoundException
    {
        this.activity = activity;
        this.intent = new Intent(this.activity.getApplicationContext(),
                Class.forName(this.activity.getPackageName() + ".ChooseCustomReportDetailActivity"));
    }

    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
    {
        intent.putExtra("TAG", "none");
        // position indexes reportNames, so the list rows and that array must be in the same order.
        intent.putExtra("TITLE", activity.reportNames[position]);
        intent.putExtra("LOTTO_TYPE", activity.lottoType);            // 彩种ID
        intent.putExtra("LOTTO_TYPE_NAME", activity.lottoTypeName);        // 彩种名称
        intent.putExtra("BALL_COUNT", activity.ballCount);
        intent.putExtra("ZONE1_MAX_BALL_NUM", activity.zone1MaxBallNum);

        intent.putExtra("HAS_SPECIAL_NUM ", activity.hasSpecialNum);
        intent.putExtra("ZONE2_MAX_SPECIAL_NUM", activity.zone2MaxSpecialNum);

        intent.putExtra("ROOT_TITLE", activity.rootTitle);            // 主标题

        intent.putExtra("CHECK_RULE", activity.checkRule);
        intent.putExtra("SMARY_ARRAY", activity.smartArray);
        intent.putExtra("METHOD_ENABLED", activity.methodEnabled);
        intent.putExtra("LOTTO_SPECIAL_NAME", activity.lottoSpecialName);

        // Row 0 does not call startActivity here: it shows the dialog and returns.
        if (position == 0)
        {
            // 第一项弹出输入框
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.msg_title_message));
            builder.setMessage(activity.getString(R.string.msg_body_enter_report_x));
            EditText periodBox = new EditText(activity);
            // Numeric input type brings up a number keyboard for the entered value.
            periodBox.setInputType(InputType.TYPE_CLASS_NUMBER);
            builder.setView(periodBox);
            builder.setPositiveButton(activity.getString(R.string.msg_button_ok), new PeriodInputClickListener(this, periodBox));

            builder.setNegativeButton(activity.getString(R.string.msg_button_cancel), new NoOpDialogListener(this));
            builder.show();
        }
        else
        {
            intent.putExtra("FX_TYPE ", position);
            activity.startActivity(intent);
        }
    }
}
