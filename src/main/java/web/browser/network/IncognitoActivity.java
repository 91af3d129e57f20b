package web.browser.network;

import app.startup.cookies.CookiePolicyTask;
import io.reactivex.Completable;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * The incognito browser screen: its cookies follow the incognito setting unless the shared flag
 * is set.
 */
public class IncognitoActivity extends BrowserActivity {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }

    @Override
    protected void onResume() {
        super.onResume();
        Completable.fromAction(new CookiePolicyTask(this)).subscribe();
    }

    @Override
    public boolean isIncognito() {
        return true;
    }
}
