/*
 * Handles a tap on one number cell of a NumberGridAdapter grid. A checked cell is unchecked and
 * its label removed; an unchecked cell is checked and added only while the pick count is below
 * maxCount. Each change goes to the adapter's listener through markBall, whose result chooses the
 * hot or plain selected background. When a pick fills the limit, checkMatch and, for special-zone
 * grids, showMatchResult set PrizeMainActivity.checkDone. Every tap ends with the context's
 * onSyncDone.
 */
package app.lotto.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckedTextView;

import us.com.fx01.PrizeMainActivity;
import us.com.fx01.R;

/**
 * 对中奖结果选号时的监听器
 */
public class NumberLimitClickListener implements OnClickListener
{
    /**
     * 判断所选的数字个数是否已达到限制
     */
    public boolean limitReached;

    /**
     * 适配器
     */
    public final NumberGridAdapter adapter;

    public NumberLimitClickListener(NumberGridAdapter adapter)
    {
        this.adapter = adapter;
        limitReached = false;
    }

    public void onClick(View v)
    {
        // The checkDone flag is static and shared by all grids. The first click after a finished
        // check clears the old results before this pick is applied.
        if (PrizeMainActivity.checkDone)
        {
            NumberGridAdapter.getContext(adapter).reloadAdapters();    // 清零
            PrizeMainActivity.checkDone = false;
        }

        // Reset on every tap, so the field reflects only the latest click.
        limitReached = false;
        CheckedTextView cv = (CheckedTextView) v;
        // The cell's own checked flag decides the branch, and getView keeps that flag in step with
        // selected.
        if (cv.isChecked())
        {
            // 反选
            cv.setChecked(false);
            cv.setBackgroundResource(R.drawable.white48);    // 未选中
            NumberGridAdapter.getSelected(adapter).remove(cv.getText().toString());        // 反选
            if (NumberGridAdapter.getListener(adapter) != null)
            {
                NumberGridAdapter.getListener(adapter).markBall(adapter, cv.getText().toString(), false);
            }
        }
        else
        {
            // Example: with maxCount 6 and six picks already made, a seventh unchecked cell stays
            // unchecked and nothing changes apart from the final sync call.
            if (NumberGridAdapter.getSelected(adapter).size() >= NumberGridAdapter.getMaxCount(adapter))
            {
                // 达到最大允许限制
                limitReached = true;
            }

            if (!limitReached)
            {
                cv.setChecked(true);
                cv.setBackgroundResource(R.drawable.select48);            // 选中
                NumberGridAdapter.getSelected(adapter).add(cv.getText().toString());

                if (NumberGridAdapter.getListener(adapter) != null)
                {
                    // A true result swaps the selected background set just above for hot48.
                    boolean encirced = NumberGridAdapter.getListener(adapter).markBall(adapter, cv.getText().toString(), true);
                    if (encirced)
                    {
                        cv.setBackgroundResource(R.drawable.hot48);    // 热门
                    }
                    else
                    {
                        cv.setBackgroundResource(R.drawable.select48);    // 选中
                    }
                }

                // Equality rather than a greater-or-equal test makes the check fire once, on the
                // pick that fills the set. Unpicking one number and picking again fires it again.
                if (NumberGridAdapter.getSelected(adapter).size() == NumberGridAdapter.getMaxCount(adapter))
                {
                    // 刚好达到最大值,则开始比较中奖
                    if (NumberGridAdapter.getListener(adapter) != null)
                    {
                        PrizeMainActivity.checkDone = NumberGridAdapter.getListener(adapter).checkMatch();
                    }

                    // When the special zone is enabled, showMatchResult overwrites the flag that
                    // checkMatch set.
                    if (NumberGridAdapter.getSpecialEnabled(adapter))
                    {
                        // 有特殊号码区
                        PrizeMainActivity.checkDone = NumberGridAdapter.getContext(adapter).showMatchResult();
                    }
                }
            }
        }
        // Runs on every tap, including a pick that was refused at the limit.
        NumberGridAdapter.getContext(adapter).onSyncDone();            // 统计
    }
}
