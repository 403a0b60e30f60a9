/*
 * Backs a grid of two-digit number cells from which a single number is picked, and holds the
 * picked-label list that SingleNumberClickListener edits through the static getters. getView
 * inflates a fresh cell per position, checks it when its label is in the list, records the parent
 * as gridView and attaches a new SingleNumberClickListener. setNumberRange rebuilds the labels and
 * drops the pick.
 */
package app.lotto.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

import us.com.fx01.R;

/**
 * <pre>
 * 对号码区只能单选的适配器
 * </pre>
 */
public class SingleNumberGridAdapter extends BaseAdapter implements ResultHolder
{
    /**
     * 号码标记的监听器
     */
    public PrizeMatchAdapter listener;

    /**
     * 表格
     */
    public ViewGroup gridView;

	/**
	 * 所显示的数据
	 */
	public String[] labels;

	/**
	 * 已选号码
	 */
	public List<String> selected;

	/**
	 * 特殊号码
	 */
	public boolean specialEnabled = false;

	/**
	 * App全局上下文
	 */
	public AppGlobals context;

	/**
	 * maxCount sizes the range of labels; this adapter has no pick limit.
	 */
	public SingleNumberGridAdapter(AppGlobals act, int tableNo, int maxCount)
    {
		context = act;
		// The list must exist before setNumberRange runs, since that method clears it.
		selected = new ArrayList<String>(); // 已选择的号码

		setNumberRange(maxCount);
	}

	public SingleNumberGridAdapter(AppGlobals act, int tableNo, int maxCount, PrizeMatchAdapter l, String specialTitle)
	{
		context = act;
		selected = new ArrayList<String>(); // 已选择的号码

		// With a listener, each pick or unpick is reported through markLastBall and each new pick
		// runs checkMatch.
		listener = l;
		setNumberRange(maxCount);
	}

	public SingleNumberGridAdapter(AppGlobals act, int tableNo, int maxCount, boolean specialEnabled)
    {
		context = act;
		selected = new ArrayList<String>(); // 已选择的号码

		// When true, each new pick also runs the context's showMatchResult.
		this.specialEnabled = specialEnabled;
		setNumberRange(maxCount);
	}

	/**
	 * Returns the live list as a raw List, so callers cast its elements to String, as
	 * SingleNumberClickListener does.
	 */
	public static List getSelected(SingleNumberGridAdapter adapter)
    {
        return adapter.selected;
    }

	/**
	 * Null until getView has run at least once.
	 */
	public static ViewGroup getGridView(SingleNumberGridAdapter adapter)
    {
        return adapter.gridView;
    }

    public static AppGlobals getContext(SingleNumberGridAdapter adapter)
    {
        return adapter.context;
    }

    public static PrizeMatchAdapter getListener(SingleNumberGridAdapter adapter)
    {
        return adapter.listener;
    }

    public static boolean getSpecialEnabled(SingleNumberGridAdapter adapter)
    {
        return adapter.specialEnabled;
    }

	/**
	 * 清空已选择
	 */
	public void clearSelection()
	{
		// Needs gridView from an earlier getView. Example: with first visible position 2, label
		// "05" maps to child 5 - 1 - 2 = 2.
		for (int i = 0; i < selected.size(); i++)
		{
			String pos = selected.get(i);
			// Labels are one-based, so "01" is position 0; children start at the first visible
			// position, and a cell out of view has no child.
			int childIndex = Integer.parseInt(pos) - 1 - ((AdapterView<?>) gridView).getFirstVisiblePosition();
			View cell = gridView.getChildAt(childIndex);
			if (cell != null)
			{
				CheckedTextView cv = (CheckedTextView) cell.findViewById(R.id.ctv_num);
				cv.setChecked(false);
				cv.setBackgroundResource(R.drawable.white48);	// 未选中
			}
			selected.clear();
		}
	}

	/**
	 * 设置号码范围
	 * @param num 最多号码数
	 */
	public void setNumberRange(int num)
	{
		String[] values = new String[num];
		for (int i = 1; i <= num; i++)
		{
			values[i - 1] = String.format("%02d", i);
		}
		labels = values;
		// The old pick is dropped, but drawn cells keep their look until the grid redraws them.
		selected.clear();
	}

	/**
	 * 获取已选择的号码
	 * @return 已选择的号码
	 */
	public List<String> getSelectedNumbers()
	{
		// Returns the live list unsorted, which is enough while it holds at most one label.
		return selected;
	}

	public int getCount()
	{
		return labels.length;
	}

	public Object getItem(int position)
	{
		return labels[position];
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * <pre>
	 * 以行为单位显示表格内容
	 * </pre>
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new cell is inflated per call rather than reusing convertView.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.num_grid, null);

		CheckedTextView cv = (CheckedTextView) view.findViewById(R.id.ctv_num);
		cv.setText(labels[position]);
		// Kept so that clearSelection and the click handler can reach the drawn cells.
		gridView = parent;

		// Only a label found in selected is checked here, and the background then follows the
		// checked flag.
		if (selected.contains(labels[position]))
		{
			cv.setChecked(true);
		}

		if (cv.isChecked())
		{
			cv.setBackgroundResource(R.drawable.select48);
		}
		else
		{
			cv.setBackgroundResource(R.drawable.white48);
		}

		cv.setOnClickListener(new SingleNumberClickListener(this));
		return view;
	}
}
