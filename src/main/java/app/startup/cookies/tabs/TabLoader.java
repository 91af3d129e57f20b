/*
 * Forwards to the tab controller's add, so a holder already open is not added twice and select
 * decides whether it is shown.
 */
package app.startup.cookies.tabs;

import app.startup.cookies.controller.TabController;
import app.web.callback.TabHolder;

/**
 * Opens a holder's page as a tab.
 */
public final class TabLoader {
    public final TabController tabController;

    public TabLoader(TabController tabController) {
        this.tabController = tabController;
    }

    public void load(TabHolder holder, boolean select) {
        tabController.add(holder, select);
    }
}
