/*
 * Handles a tap on a SingleNumberGridAdapter grid, where at most one number is picked. It first
 * unchecks every drawn cell of the current pick, then resets the adapters if a previous check
 * finished. A tap on the picked cell clears the pick; any other tap makes that label the only
 * pick. With a listener, picks and unpicks go through markLastBall and a new pick runs checkMatch.
 * Special-zone grids also run showMatchResult on a new pick, and every tap ends with
 * onBuyFlagChanged.
 */
package app.lotto.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import us.com.fx01.PrizeMainActivity;
import us.com.fx01.R;

/**
 * 对中奖结果选号时的监听器(只允许单选模式)
 */
public class SingleNumberClickListener implements OnClickListener
{
    /**
     * 适配器
     */
    public final SingleNumberGridAdapter adapter;

    public SingleNumberClickListener(SingleNumberGridAdapter adapter)
    {
    	this.adapter = adapter;
    }

    public void onClick(View v)
    {
    	// The clicked cell's state is read before the loop below unchecks it.
    	final boolean wasChecked = ((CheckedTextView) v).isChecked();
    	// 先清除选择
		for (int i = 0; i < SingleNumberGridAdapter.getSelected(adapter).size(); i++)
		{
			String pos = (String) SingleNumberGridAdapter.getSelected(adapter).get(i);
			// Labels are two-digit and start at 01, so "07" is position 6; children start at the
			// grid's first visible position, and a cell out of view has no child.
			int childIndex = Integer.parseInt(pos) - 1 - ((AdapterView<?>) SingleNumberGridAdapter.getGridView(adapter)).getFirstVisiblePosition();
			View cell = SingleNumberGridAdapter.getGridView(adapter).getChildAt(childIndex);
			if (cell != null)
			{
				CheckedTextView cv = (CheckedTextView) cell.findViewById(R.id.ctv_num);
				cv.setChecked(false);
				cv.setBackgroundResource(R.drawable.white48);	// 未选中
			}
		}

		// Runs after the unchecking loop, on the first tap that follows any finished check,
		// whether from this grid or another.
		if (PrizeMainActivity.checkDone)
        {
            SingleNumberGridAdapter.getContext(adapter).reloadAdapters();	// 清零
            PrizeMainActivity.checkDone = false;
        }

		// A click on the already selected cell unselects it.
		CheckedTextView cv = (CheckedTextView) v;
		if (wasChecked)
		{
			// 反选
			cv.setChecked(false);
			cv.setBackgroundResource(R.drawable.white48);	// 未选中
			// The list held only this label, so it is empty afterwards.
			SingleNumberGridAdapter.getSelected(adapter).remove(cv.getText().toString());		// 反选
			if (SingleNumberGridAdapter.getListener(adapter) != null)
			{
			    SingleNumberGridAdapter.getListener(adapter).markLastBall(adapter, cv.getText().toString(), false);
			}
		}
		else
		{
			cv.setChecked(true);
			cv.setBackgroundResource(R.drawable.select48);			// 选中
			// Clearing first keeps the list at one label. The old cell was already unchecked by
			// the loop, or is redrawn from the list when it comes back into view.
			SingleNumberGridAdapter.getSelected(adapter).clear();
			SingleNumberGridAdapter.getSelected(adapter).add(cv.getText().toString());

			if (SingleNumberGridAdapter.getListener(adapter) != null)
			{
			    boolean encirced = 
			        SingleNumberGridAdapter.getListener(adapter).markLastBall(
			                adapter, cv.getText().toString(), true);
                if (encirced)
                {
                    cv.setBackgroundResource(R.drawable.hot48);    // 热门
                }
                else
                {
                    cv.setBackgroundResource(R.drawable.select48);    // 选中
                }

                // checkMatch runs on every new pick, because a single pick fills this grid.
                if (SingleNumberGridAdapter.getListener(adapter) != null)
                {
                    PrizeMainActivity.checkDone = SingleNumberGridAdapter.getListener(adapter).checkMatch();
                }				
			}

			// This runs even without a listener, and its result replaces whatever checkMatch set.
			if (SingleNumberGridAdapter.getSpecialEnabled(adapter))
            {
				// 有特殊号码区
                PrizeMainActivity.checkDone = SingleNumberGridAdapter.getContext(adapter).showMatchResult();
            }
		}
		// Runs on every tap, including an unpick.
		SingleNumberGridAdapter.getContext(adapter).onBuyFlagChanged();	// 统计
    }
}
