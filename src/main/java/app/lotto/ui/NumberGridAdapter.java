/*
 * Backs a grid of two-digit number cells running from "01" up to the range size, and keeps the
 * list of picked labels that the grid and its click handler share. getView inflates a fresh cell
 * for each position, paints it checked or plain from that list, records the parent as gridView and
 * attaches a NumberLimitClickListener. That listener edits the same list through the static
 * getters and enforces maxCount. clearSelection and setNumberRange both empty the picks.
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
import java.util.Collections;
import java.util.List;

import us.com.fx01.R;

/**
 * <pre>
 * 号码表格的适配器、渲染类
 * </pre>
 */
public class NumberGridAdapter extends BaseAdapter implements ResultHolder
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
     * 允许选择最大球数
     */
    public int maxCount = 999;

    /**
     * 特殊号码
     */
    public boolean specialEnabled = false;

    /**
     * App全局上下文
     */
    public AppGlobals context;

    /**
     * Here maxCount only sizes the range of labels, so the pick limit keeps its default of 999.
     */
    public NumberGridAdapter(AppGlobals context, int tableNo, int maxCount)
    {
        this.context = context;
        // The list must exist before setNumberRange runs, because that method clears it.
        this.selected = new ArrayList<String>();    // 已选择的号码

        this.setNumberRange(maxCount);
    }

    public NumberGridAdapter(AppGlobals context, int tableNo, int maxCount, int maxSelectCount)
    {
        this.context = context;
        this.selected = new ArrayList<String>();    // 已选择的号码

        this.setNumberRange(maxCount);
        // maxSelectCount becomes the pick limit: once selected holds that many labels, further
        // unchecked cells refuse to check.
        this.maxCount = maxSelectCount;
    }

    public NumberGridAdapter(AppGlobals context, int tableNo, int maxCount, int maxSelectCount, PrizeMatchAdapter l, String specialTitle)
    {
        this.context = context;
        this.selected = new ArrayList<String>();    // 已选择的号码

        this.setNumberRange(maxCount);
        // With a listener, each pick or unpick is reported through markBall, and a pick that fills
        // the limit runs checkMatch.
        this.listener = l;
        this.maxCount = maxSelectCount;
    }

    /**
     * With specialEnabled set, filling the limit runs the context's showMatchResult.
     */
    public NumberGridAdapter(AppGlobals context, int tableNo, int maxCount, int maxSelectCount, boolean specialEnabled)
    {
        this.context = context;
        this.selected = new ArrayList<String>();    // 已选择的号码

        this.setNumberRange(maxCount);
        this.maxCount = maxSelectCount;
        this.specialEnabled = specialEnabled;
    }

    /**
     * These static getters exist for NumberLimitClickListener. getSelected hands out the list
     * itself, so changes made through it change this adapter's picks.
     */
    public static AppGlobals getContext(NumberGridAdapter adapter)
    {
        return adapter.context;
    }

    public static List getSelected(NumberGridAdapter adapter)
    {
        return adapter.selected;
    }

    public static PrizeMatchAdapter getListener(NumberGridAdapter adapter)
    {
        return adapter.listener;
    }

    public static int getMaxCount(NumberGridAdapter adapter)
    {
        return adapter.maxCount;
    }

    public static boolean getSpecialEnabled(NumberGridAdapter adapter)
    {
        return adapter.specialEnabled;
    }

    /**
     * 清空已选择
     */
    public void clearSelection()
    {
        // Needs gridView, which is set by an earlier getView, and that parent must be an
        // AdapterView so the cast and getFirstVisiblePosition work.
        for (int i = 0; i < selected.size(); i++)
        {
            String pos = selected.get(i);
            // Labels are one-based, so "05" is position 4. The grid's children start at its first
            // visible position; a cell out of view has no child and getView redraws it unchecked.
            int childIndex = Integer.parseInt(pos) - 1 - ((AdapterView<?>) gridView).getFirstVisiblePosition();
            View cell = gridView.getChildAt(childIndex);
            if (cell != null)
            {
                CheckedTextView cv = (CheckedTextView) cell.findViewById(R.id.ctv_num);
                cv.setChecked(false);
                cv.setBackgroundResource(R.drawable.white48);    // 未选中
            }
        }
        // The list is emptied only after the loop, because the loop reads each label to find its
        // cell.
        selected.clear();
    }

    /**
     * 设置号码范围
     * @param num 最多号码数
     */
    public void setNumberRange(int num)
    {
        // Builds zero-padded labels: num 5 gives "01" through "05", and num 0 gives an empty grid.
        String[] values = new String[num];
        for (int i = 1; i <= num; i++)
        {
            values[i - 1] = String.format("%02d", i);
        }
        labels = values;
        // Old picks are dropped, but cells already drawn keep their look until the grid redraws
        // them, for example when the adapter is set again.
        selected.clear();
    }

    /**
     * Appends each label as given, with no check against maxCount, the range or duplicates; a null
     * array adds nothing.
     */
    public void addSelected(String[] selected)
    {
        if (selected != null)
        {
            for (String value : selected)
            {
                this.selected.add(value);
            }
        }
    }

    /**
     * 获取已选择的号码
     * @return 已选择的号码
     */
    public List<String> getSelectedNumbers()
    {
        // Sorts the live list in place, so the adapter's own order changes too. String order
        // matches number order while every label is two digits, so "09" comes before "10".
        Collections.sort(this.selected);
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
        // Each call inflates a new cell instead of reusing convertView, so a cell's state comes
        // only from the selected list.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.num_grid, null);

        CheckedTextView cv = (CheckedTextView) view.findViewById(R.id.ctv_num);
        cv.setText(labels[position]);
        // Because the look is derived from selected, a cell scrolled back into view shows the same
        // pick it had before.
        if (selected.contains(labels[position]))
        {
            cv.setChecked(true);
            cv.setBackgroundResource(R.drawable.select48);
        }
        else
        {
            cv.setChecked(false);
            cv.setBackgroundResource(R.drawable.white48);
        }

        // The most recent parent is kept so that clearSelection can map labels to drawn children.
        this.gridView = parent;
        cv.setOnClickListener(new NumberLimitClickListener(this));
        return view;
    }
}
