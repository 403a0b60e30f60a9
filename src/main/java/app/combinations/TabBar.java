/*
 * Assembles a tab screen as a TableLayout: one row holds the inflated content view spanning all
 * tab columns, and the other holds one equally weighted button per TabItem. Callers set position
 * and backgroundResId, fill tabs, call inflateContent, then call buildLayout once; position
 * decides which row comes first. The selected index only marks the matching item before its view
 * is created.
 */
package app.combinations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.List;

public class TabBar
{
	public final Context context;
	public TabPosition position;
	public int	backgroundResId;
	public View	content;
	
	public final List<TabItem> tabs = new ArrayList<TabItem>();
	
	public int selectedTab = 0;
	public int tabHeight;

	public TabBar(Context ctx) { context = ctx; };
	
	public void inflateContent( int resId )
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		// A null parent drops the root's XML layout params; buildTable supplies its own cell
		// params instead.
		content = inflater.inflate( resId, null );
	} // end inflateContent
	
	public enum TabPosition
	{
		TOP, BOTTOM
	};

	public View buildLayout(int aSelectedTab)
	{
		// position must be set first, because a null position makes the switch throw
		// NullPointerException. TOP puts the buttons above scrolling content, and BOTTOM puts the
		// content above the buttons.
		selectedTab = aSelectedTab;
		View result = null;
		switch (position)
		{
			
			case TOP:
				result = buildTable( TableRow.VERTICAL );
				break;
			
			case BOTTOM:
				result = buildTable( TableRow.HORIZONTAL );
				break;
			default:
				break;
		}
		return result;
	}  //end of buildLayout

	/**
	 * Any orientation other than HORIZONTAL or VERTICAL returns null. The content and each cached
	 * tab view are added to new parents here, so only one call can lay them out.
	 */
	private View buildTable(int orientation)
	{
		int tabCount = tabs.size();
		TableLayout.LayoutParams rowLp;
		TableRow.LayoutParams cellLp;
		
		// allocate the top level table
		FrameLayout.LayoutParams tlp;
		tlp = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		TableLayout table = new TableLayout( context );
		table.setLayoutParams( tlp );

		TableRow buttonRow;
		TableRow contentRow;

		switch (orientation)
		{
			case TableRow.HORIZONTAL :

				// allocate the (datum spanning) row for the content
				contentRow = new TableRow( context );
				rowLp = new TableLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
				rowLp.weight = 1;
				cellLp = new TableRow.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
				// The span covers every button column, so with 4 tabs the single content cell
				// stretches across all 4; row weight 1 lets it take the height left over after the
				// buttons.
				cellLp.span = tabCount;
				cellLp.weight = 1;
				contentRow.addView( this.content, cellLp );

				// allocate the button row
				buttonRow = new TableRow( context );
				buttonRow.setBackgroundResource( backgroundResId );
				TableLayout.LayoutParams buttonRowLp = new TableLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

				for (int i = 0; i < tabCount; ++i)
				{
					TabItem item = tabs.get( i );

					// Only the matching item is marked. This has to happen before getView, because
					// the button style is fixed when the view is first created.
					if (i == selectedTab)
						item.setSelected( true );

					View view = item.getView();
					cellLp = new TableRow.LayoutParams();
					// Equal weights split the row width evenly among the buttons.
					cellLp.weight = 1;
					buttonRow.addView( view, cellLp );
				} // end for

				// content above, buttons below
				table.addView( contentRow, rowLp );
				table.addView( buttonRow, buttonRowLp );
				return table;

			case TableRow.VERTICAL :

				// the content is wrapped in a scroll view spanning all tab columns
				contentRow = new TableRow( context );
				cellLp = new TableRow.LayoutParams();
				cellLp.span = tabCount;
				cellLp.width = ViewGroup.LayoutParams.MATCH_PARENT ;
				cellLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				cellLp.weight = 1;

				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

				// The scroll view lets content taller than the screen scroll below the button row.
				ScrollView scrollView = new ScrollView( context );
				scrollView.setLayoutParams(layoutParams);
				scrollView.addView( this.content, layoutParams);
				contentRow.addView(scrollView,cellLp);

				// allocate the button row
				buttonRow = new TableRow( context );
				buttonRow.setBackgroundResource( backgroundResId );

				for (int i = 0; i < tabCount; ++i)
				{
					TabItem item = tabs.get( i );

					if (i == selectedTab)
						item.setSelected( true );

					View view = item.getView();
					cellLp = new TableRow.LayoutParams();
					cellLp.weight = 1;
					buttonRow.addView( view, cellLp );
				} // end for
				cellLp = new TableRow.LayoutParams();
				cellLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				cellLp.weight = 1;

				// buttons above, content below
				table.addView( buttonRow, cellLp );
				table.addView( contentRow );
				return table;

		} // end switch

		return null;
	}  // end of buildTable

} // end of TabBar class
