package app.startup.cookies;

import io.reactivex.functions.Consumer;

import web.browser.network.BrowserApp;

/**
 * Accepts any error and does nothing with it, so it is dropped.
 */
public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int i = BrowserApp.STATE;
    }
}
