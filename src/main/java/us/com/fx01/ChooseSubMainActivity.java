/*
 * Builds a screen that shows a menu of icons in a three-column grid, with a spinner of the enabled
 * lotto types for the saved state above it. onCreate reads TAG, TITLE and ROOT_TITLE from the
 * launching intent and loads the menu array named by TAG. It then builds the tab layout and adds
 * the spinner and the grid to its linear layout, in that order, so the spinner sits above the
 * grid. Grid taps and spinner selections go to listeners that receive this activity.
 * populateLottoTypeSpinner can be called again to reload the types after stateCode changes.
 */
package us.com.fx01;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.ChooseSubItemClickListener;
import app.lotto.ui.ItemSelectListener;
import app.lotto.ui.LottoTypeItem;
import app.lotto.ui.TypeSpinnerAdapter;

public class ChooseSubMainActivity extends AppGlobals {

	public String[] menuItems;
	
	/**
	 * Static and shared by all instances; buildLayout receives it to pick the selected tab.
	 */
	public static int tabIndex = 1;
	
	public LottoTypeItem[] lottoTypes;
	public Spinner lottoTypeSpinner;
	public String stateCode;
	public int selectedPosition;
	public GridView gridView;
	
	public static String[] getMenuItems(ChooseSubMainActivity a) {
		return a.menuItems;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    logTag = ChooseSubMainActivity.class.getName();
	    // Falls back to "US" when no state has been saved, and the spinner lists the enabled types
	    // for whichever state this gives.
	    stateCode = prefs.getString("ref_state_key", "US");
	    intent = getIntent();
	    // The launching intent must carry extras with a TAG string, because tag.contains is called
	    // on it below.
	    tag=intent.getExtras().getString("TAG");
	    rootTitle=intent.getExtras().getString("ROOT_TITLE");
	    title=intent.getExtras().getString("TITLE");
	    
	    intent.getExtras().getInt("EXIT_APPLICATION");
	    // A tag containing "none" leaves menuItems null, and that null is what createGridAdapter
	    // receives for the grid.
	    if (!tag.contains("none")) {
        	menuItems = repository.getArrayResource(tag);
        }      
	    TabBar activityLayout = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
        activityLayout.inflateContent(R.layout.activity_tab_grid);
        setContentView(activityLayout.buildLayout(tabIndex));
        LinearLayout viewGroup = (LinearLayout) findViewById(R.id.linearLayout);
        gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
        gridView.setAdapter(createGridAdapter("icon", menuItems));
        gridView.setOnItemClickListener(new ChooseSubItemClickListener(this));
        lottoTypeSpinner = new Spinner(this);
        lottoTypeSpinner.setBackground(this.getResources().getDrawable(R.drawable.spinner_gradient) );
        // Must run after the spinner is created, since it sets the adapter and the listener on
        // lottoTypeSpinner.
        populateLottoTypeSpinner();
        viewGroup.addView(lottoTypeSpinner);
        viewGroup.addView(gridView);
 	        	
   
        analytics.setCurrentScreen(this, ChooseSubMainActivity.class.getName(), null /* class override */);
        setupBannerAd(this);
        setTitle(title);
        trackScreen(ChooseSubMainActivity.class.getSimpleName());
    }

    
    /**
     * Reloads lottoTypes for the current stateCode and replaces both the spinner's adapter and its
     * selection listener.
     */
    public void populateLottoTypeSpinner() {
		lottoTypes = repository.loadEnabledLottoTypes(stateCode);
		TypeSpinnerAdapter adapter = new TypeSpinnerAdapter(this, R.layout.listview_row_item , lottoTypes);
		lottoTypeSpinner.setAdapter(adapter);
		lottoTypeSpinner.setOnItemSelectedListener(new ItemSelectListener(this));
    }

}
