package app.startup.cookies.controller;

import android.widget.FrameLayout;

import com.simontok.vpn.browser.astro.R;

import java.util.ArrayList;

import app.web.callback.TabHolder;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * The screen's tabs and the current one, whose page the screen shows.
 */
public final class TabController {
    public final ArrayList<TabHolder> tabs = new ArrayList<>();
    private BrowserActivity activity;
    private TabHolder currentTab;

    /** Opens the first tab. */
    public void initialize(BrowserActivity activity) {
        this.activity = activity;
        add(new TabHolder(activity.newPage()), true);
    }

    public TabHolder getCurrentTab() {
        return currentTab;
    }

    /** Adds a tab, if it is not open yet, and shows it when select is set. */
    public void add(TabHolder tab, boolean select) {
        if (!tabs.contains(tab)) {
            tabs.add(tab);
        }
        if (select) {
            select(tab);
        }
    }

    public void select(TabHolder tab) {
        currentTab = tab;
        FrameLayout content = activity.findViewById(R.id.content);
        content.removeAllViews();
        if (tab.currentPage.webView != null) {
            content.addView(tab.currentPage.webView);
        }
        activity.searchView.setText(tab.currentPage.getUrl(), false);
        activity.onTabsChanged();
    }

    /** Closes the current tab and shows the last one left; closing the last tab closes the screen. */
    public void closeTab() {
        tabs.remove(currentTab);
        if (tabs.isEmpty()) {
            activity.finish();
            return;
        }
        select(tabs.get(tabs.size() - 1));
    }
}
