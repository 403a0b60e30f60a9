/*
 * Supplies grid cells for an AdapterView, each inflated from a layout found by name and showing a
 * drawable, a text label or both. One constructor takes the labels directly plus a listener; the
 * other parses a layout name, comma-separated labels and comma-separated drawable names. When a
 * listener is set, tapping a label passes that label through ItemClickListener to the listener's
 * onBallChanged.
 */
package app.lotto.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import us.com.fx01.R;

public class IconGridAdapter extends BaseAdapter {
	public String layoutName;
	public Context context;
	/**
	 * Only the first constructor sets this; when it is null, labels get no click handler.
	 * ItemClickListener reads it through its owning adapter.
	 */
	public AppGlobals listener;
	/**
	 * Resource ids parallel to texts; the first constructor leaves this null and keeps showImage
	 * false.
	 */
	public Integer[] images;
	public String[] texts;
	public boolean showText = false;
	public boolean showImage = false;

	public IconGridAdapter(Context context, String layout, String[] texts, AppGlobals listener) {
		this.layoutName = layout;
		this.context = context;
		this.texts = texts;
		this.listener = listener;
		this.showText = true;
	}

	/**
	 * str must hold at least three entries: layout name, comma-separated labels and
	 * comma-separated drawable names; a blank entry switches that part off.
	 */
	public IconGridAdapter(Context context, String... str) {
		this.context = context;
		this.layoutName = str[0];
		if (str[2].trim().length() > 0) { // 取回图片数组
			this.showImage = true;

		}
		if (str[1].trim().length() > 0) {
			this.showText = true;

		}
		// Example: "ball_a,ball_b" gives two ids looked up as drawables by name, and an unknown
		// name yields id 0. An empty str[2] still splits into one entry, which is never shown
		// because showImage stays false.
		String[] imgs = str[2].split(",");
		Integer[] imageIds = new Integer[imgs.length];
		for (int i = 0; i < imageIds.length; i++) {
			imageIds[i] = context.getResources().getIdentifier(imgs[i], "drawable", context.getPackageName());
		}
		this.texts = str[1].split(",");
		this.images = imageIds;
	}

	@Override
	public int getCount() {
		// The item count follows the labels, so when images are shown the image array must be at
		// least as long.
		return texts.length;

	}

	@Override
	public Object getItem(int position) {
		return texts[position];

	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated for every position and convertView is never reused; the layout id
		// is resolved from layoutName on each call.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView;
		gridView = inflater.inflate(context.getResources().getIdentifier(this.layoutName, "layout", context // 更改单位项的样式
				.getPackageName()), null);
		if (this.showImage) {
			ImageView imageView = (ImageView) gridView.findViewById(R.id.icon_image);
			imageView.setImageResource(images[position]);
		}
		if (this.showText) {
			// Labels that contain a space get a trailing newline.
			if (texts[position].contains(" ")) {
				TextView indexTextView = (TextView) gridView.findViewById(R.id.icon_text);
				indexTextView.setText(texts[position] + "\n");
			} else {
				TextView indexTextView = (TextView) gridView.findViewById(R.id.icon_text);
				indexTextView.setText(texts[position]);
			}
			TextView indexTextView = (TextView) gridView.findViewById(R.id.icon_text);
			indexTextView.setVisibility((View.VISIBLE));
			if (this.listener != null) {
				indexTextView.setOnClickListener(
						new ItemClickListener(this, position)
				);
			}
		}
		return gridView;

	}
}
