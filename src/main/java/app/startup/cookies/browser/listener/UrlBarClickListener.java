/*
 * Gives the URL-bar button two roles. While the search field has focus, a press replaces the
 * field's text with a fixed string; otherwise it stops or reloads the current page.
 */
package app.startup.cookies.browser.listener;

import app.web.callback.PageState;

import android.view.View;
import android.widget.AutoCompleteTextView;

import util.text.crypt.StringDecryptor;
import web.browser.network.browser.activity.BrowserActivity;

public final class UrlBarClickListener implements View.OnClickListener {

    public final BrowserActivity activity;

    @Override
    public final void onClick(View view) {
        AutoCompleteTextView autoCompleteTextView = this.activity.searchView;
        // A missing search view counts as unfocused, which falls through to the page action.
        boolean hasFocus = false;
        if (autoCompleteTextView != null && autoCompleteTextView.hasFocus()) {
            hasFocus = true;
        }
        if (hasFocus) {
            AutoCompleteTextView autoCompleteTextView2 = this.activity.searchView;
            if (autoCompleteTextView2 != null) {
                autoCompleteTextView2.setText(StringDecryptor.decrypt(-88881676491004L));
                return;
            }
            return;
        }
        PageState pageState = this.activity.getTabHolder().currentPage;
        if (pageState != null) {
            // Progress below 100 means the page is still loading: at 45 the load is stopped, and
            // at 100 the page reloads. With no current page, nothing happens.
            if (pageState.getProgress() < 100) {
                pageState.stopLoading();
            } else {
                pageState.reload();
            }
        }
    }

    public UrlBarClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
