/*
 * Opens PrizeCustomSavedActivity from a ChooseCustomSmartDetailActivity button and passes on that
 * activity's lottery settings under the same extra keys that OpenSavedResultListener uses. The
 * title is the saved button's text at click time, and the root title comes from the prize title
 * string resource.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import us.com.fx01.ChooseCustomSmartDetailActivity;
import us.com.fx01.PrizeCustomSavedActivity;
import us.com.fx01.R;

/**
 * 打开已保存的号码
 */
public class OpenSavedSmartListener implements OnClickListener
{
    public final ChooseCustomSmartDetailActivity activity;

    public OpenSavedSmartListener(ChooseCustomSmartDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        intent.putExtra("TAG", "none");
        // The button's text is read on each click, so the title that is sent follows any later
        // change to it.
        intent.putExtra("TITLE", activity.savedButton.getText().toString());
        intent.putExtra("LOTTO_TYPE", activity.lottoType);            // 彩种ID
        intent.putExtra("LOTTO_TYPE_NAME", activity.lottoTypeName);        // 彩种名称

        intent.putExtra("BALL_COUNT", activity.ballCount);
        intent.putExtra("ZONE1_MAX_BALL_NUM", activity.zone1MaxBallNum);

        intent.putExtra("HAS_SPECIAL_NUM ", activity.hasSpecialNum);
        intent.putExtra("ZONE2_MAX_SPECIAL_NUM", activity.zone2MaxSpecialNum);

        intent.putExtra("ROOT_TITLE", activity.getString(R.string.activity_title_prize));    // 主标题

        intent.putExtra("CHECK_RULE", activity.checkRule);
        intent.putExtra("SMARY_ARRAY", activity.smartArray);
        intent.putExtra("METHOD_ENABLED", activity.methodEnabled);
        intent.putExtra("LOTTO_SPECIAL_NAME", activity.lottoSpecialName);

        // The target is fixed by class, so no lookup by name can fail here, unlike the reflective
        // launch in CustomLottoItemClickListener.
        intent.setClass(activity.getApplicationContext(), PrizeCustomSavedActivity.class);
        activity.startActivity(intent);
    }
}
