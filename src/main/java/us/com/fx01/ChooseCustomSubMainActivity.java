/*
 * Shows a three-column icon grid of sub-menu entries loaded from the array resource named by the
 * TAG extra, and asks whether to exit the app when a result with request code 10 comes back.
 * onCreate reads TAG and TITLE from the launching intent, builds the tab layout, then adds a grid
 * created in code to the linearLayout container. Item taps go to SubMainItemClickListener, which
 * receives this activity and can reach the items through getMenuItems.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.SubExitConfirmListener;
import app.lotto.ui.SubMainItemClickListener;

/**
 * Screen setup relies on fields and helpers inherited from AppGlobals: intent, tag, title,
 * repository, analytics, createGridAdapter and setupBannerAd.
 */
public class ChooseCustomSubMainActivity extends AppGlobals {

    /**
     * Static, so every instance shares the mode passed to TabBar buildLayout.
     */
    public static int screenMode = 1;
    public String[] menuItems;
    public GridView gridView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the only one handled; Yes hands the activity to
        // SubExitConfirmListener, while No has no listener and just closes the dialog.
        if (requestCode == 10) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.msg_title_message))
                    .setMessage(getString(R.string.msg_body_exit_application))
                    .setIcon(R.drawable.ic_launcher)
                    .setPositiveButton(getString(R.string.msg_button_yes), new SubExitConfirmListener(this))
                    .setNegativeButton(getString(R.string.msg_button_no), null).show();
        }
    }

    /**
     * Static accessor for the menu items. It returns null when the tag contains "none".
     */
    public static String[] getMenuItems(ChooseCustomSubMainActivity a) {
        return a.menuItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseCustomSubMainActivity.class.getName();
        intent = this.getIntent();
        tag = intent.getExtras().getString("TAG");
        title = intent.getExtras().getString("TITLE");
        // A null TAG extra throws here. With "none" in the tag, menuItems stays null and
        // createGridAdapter receives null.
        if (!tag.contains("none"))
            menuItems = repository.getArrayResource(tag);

        // SET UP THE SCREEN
        TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
        tabBar.inflateContent(R.layout.activity_tab_grid);
        setContentView(tabBar.buildLayout(screenMode));

        LinearLayout linLayout = (LinearLayout) findViewById(R.id.linearLayout);

        gridView = (GridView) findViewById(R.id.grid);
        gridView = new GridView(this);
        // The grid shown on screen is this one built in code: three columns wide, filling its
        // parent, and appended to linearLayout below.
        gridView.setNumColumns(3);
        gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
        // Items are drawn in the "icon" style of createGridAdapter.
        gridView.setAdapter(createGridAdapter("icon", menuItems));
        gridView.setOnItemClickListener(new SubMainItemClickListener(this));
        linLayout.addView(gridView);

        analytics.setCurrentScreen(this, ChooseCustomSubMainActivity.class.getName(), null);

        setupBannerAd(this);

        setTitle(title);

        trackScreen(ChooseCustomSubMainActivity.class.getSimpleName());
    }
}
