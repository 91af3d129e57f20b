package app.browser.listeners;

import app.browser.core.preferences.RemoteConfigClient;
import app.startup.cookies.controller.TabController;

/**
 * What the popup menu reads: the preferences that shape it and the screen's tabs.
 */
public final class BrowserState {
    public final RemoteConfigClient config;
    public TabController tabController;

    public BrowserState(RemoteConfigClient config, TabController tabController) {
        this.config = config;
        this.tabController = tabController;
    }

    public RemoteConfigClient getConfig() {
        return config;
    }
}
