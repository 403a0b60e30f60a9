/*
 * Renders LottoTypeItem rows into a single TextView. Each row shows the item's description, and
 * the view is tagged with the item's name, which MainItemClickListener later saves.
 */
package app.lotto.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import us.com.fx01.R;

/**
 *	彩种列表适配器类
 */
public class LottoItemAdapter extends ArrayAdapter<LottoTypeItem> {
	public int layoutResourceId;
	public Context context;
	public LottoTypeItem data[] = null;

	public LottoItemAdapter(Context context, int layoutResourceId, LottoTypeItem[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if(row == null) {
			// Recycled rows skip inflation. The cast requires the adapter to be built with an
			// Activity context.
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
		}

		LottoTypeItem objectItem = data[position];

		TextView textViewItem = (TextView)row.findViewById(R.id.textViewItem);
		textViewItem.setText(objectItem.description);
		// The tag carries the item name so that click handlers can read it back from the view.
		textViewItem.setTag(objectItem.name);
		return row;
	}
}
