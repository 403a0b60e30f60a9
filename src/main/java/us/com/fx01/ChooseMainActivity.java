/*
 * Runs the top-level choice screen: a three-column icon grid built from the array resource named
 * by the TAG extra, with taps handled by ChooseMainItemClickListener. Leaving the screen always
 * goes through a dialog. The Back key asks for a rating, or shows the exit confirmation when
 * shouldRateApp is false. A result with request code 10, or a call to requestExit, shows the same
 * exit confirmation. showExitDialog is the one place that builds it, and its Yes button passes the
 * activity to MainExitConfirmListener.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.DismissRateListener;
import app.lotto.ui.EmailFeedbackListener;
import app.lotto.ui.MainExitConfirmListener;
import app.lotto.ui.ChooseMainItemClickListener;
import app.lotto.ui.RateAppListener;

public class ChooseMainActivity extends AppGlobals {

    public static int screenMode = 1;
    public String[] menuItems;
    public GridView gridView;

    public static String[] getMenuItems(ChooseMainActivity a) {
        return a.menuItems;
    }

    /**
     * Static entry point to the exit confirmation for code that holds an instance of this
     * activity.
     */
    public static void requestExit(ChooseMainActivity a) {
        a.showExitDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            showExitDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Snippet: Put the logTag into the variable
        logTag = ChooseMainActivity.class.getName();

        intent = this.getIntent();
        tag = intent.getExtras().getString("TAG");
        title = intent.getExtras().getString("TITLE");

        // A null TAG extra throws here. Tags containing "none" leave menuItems null, and
        // createGridAdapter then receives null.
        if (!tag.contains("none"))
            menuItems = repository.getArrayResource(tag);

        TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
        tabBar.inflateContent(R.layout.activity_tab_grid);
        setContentView(tabBar.buildLayout(screenMode));

        LinearLayout linLayout = (LinearLayout) findViewById(R.id.linearLayout);
        gridView = (GridView) findViewById(R.id.grid);
        // The grid on screen is this one created in code: three columns wide, filling its parent,
        // and appended to linearLayout.
        gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
        gridView.setAdapter(createGridAdapter("icon", menuItems));
        gridView.setOnItemClickListener(new ChooseMainItemClickListener(this));
        linLayout.addView(gridView);

        analytics.setCurrentScreen(this, ChooseMainActivity.class.getName(), null);

        setupBannerAd(this);

        setTitle(title);

        trackScreen(ChooseMainActivity.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches by returning true, so it does not finish the activity
        // directly; closing happens only through the dialog listeners. Other keys return false
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shouldRateApp()) {
                // Rating prompt with three buttons: Done goes to DismissRateListener, Go to
                // RateAppListener and QA to EmailFeedbackListener, and each listener receives this
                // activity.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_launcher)
                        .setTitle(getString(R.string.msg_title_message))
                        .setMessage(getString(R.string.message_5starts))
                        .setNeutralButton(R.string.button_Done, new DismissRateListener(this))
                        .setPositiveButton(R.string.button_Go, new RateAppListener(this))
                        .setNegativeButton(R.string.button_QA, new EmailFeedbackListener(this))
                        .show();
            } else {
                showExitDialog();
            }
            return true;
        }
        return false;
    }

    public final void showExitDialog() {
        // Exit confirmation dialog
        new AlertDialog.Builder(this).setTitle(
                getString(R.string.msg_title_message))
                .setMessage(getString(R.string.msg_body_exit_application)).setIcon(R.drawable.ic_launcher)
                .setPositiveButton(
                        getString(R.string.msg_button_yes),
                        new MainExitConfirmListener(this))
                .setNegativeButton(getString(R.string.msg_button_no), null).show();
    }
}
