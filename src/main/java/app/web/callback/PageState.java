package app.web.callback;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One tab's page: its WebView, with the progress and icon that the WebView reports.
 */
public final class PageState {

    /** The page's icon, or a null bitmap while the page has given none. */
    public static final class Favicon {
        public Bitmap bitmap;
    }

    public WebView webView;
    public final Favicon favicon = new Favicon();
    /** 0 to 100; 100 once the page has loaded. */
    public int progress = 100;

    public PageState(WebView webView) {
        this.webView = webView;
    }

    /** The page's address; empty while the page has none or no WebView. */
    public String getUrl() {
        String url = webView != null ? webView.getUrl() : null;
        return url != null ? url : "";
    }

    public String getTitle() {
        return webView != null ? webView.getTitle() : null;
    }

    /** The text that a share of the page carries. */
    public String getText() {
        return getTitle();
    }

    public int getProgress() {
        return progress;
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /** Takes the WebView out of the screen; the page then has none, and loads, stops and reloads nothing. */
    public void detachWebView(WebView view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view == webView) {
            webView = null;
        }
    }

    /** Goes one page back. */
    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** Goes one page forward. */
    public void goForward() {
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
    }
}
