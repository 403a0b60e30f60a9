/*
 * Shows lottery type items in a spinner, using the same one-TextView row for the closed view and
 * the drop-down. Each row's text is the item's description and its tag is the item's name.
 */
package app.lotto.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import us.com.fx01.R;

public class TypeSpinnerAdapter extends ArrayAdapter<LottoTypeItem> {
	public TypeSpinnerAdapter(Context context, int textViewResourceId,
			LottoTypeItem[] objects) {
		super(context, textViewResourceId, objects);
		
		this.items = objects;
		this.layoutRes = textViewResourceId;
		this.context = context;
	}

	/**
	 * These fields are set in the constructor after super; the context must be an AppGlobals
	 * because rows are inflated with its layout inflater.
	 */
	private LottoTypeItem[] items = null;
	private int layoutRes;
	private Context context = null;

	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return createItemView(position, convertView, parent);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(position, convertView, parent);
	}

	public final View createItemView(int position, View convertView, ViewGroup parent) {
		
		// redefine convertView as View with proper layout
		convertView = ((AppGlobals)this.context).getLayoutInflater().inflate(this.layoutRes, parent, false);
		final TextView tv = (TextView)convertView.findViewById(R.id.textViewItem);
		tv.setText(this.items[position].description);
		tv.setTag(this.items[position].name);
		
		return convertView;
	}
}
