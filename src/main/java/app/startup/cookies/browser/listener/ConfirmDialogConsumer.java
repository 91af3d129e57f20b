package app.startup.cookies.browser.listener;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.simontok.vpn.browser.astro.R;

import io.reactivex.functions.Consumer;
import com.browser.ui.dialog.JsonPrefsHelper;
import ui.dialogs.styled.compat.builder.AppDialogBuilder;

import web.browser.network.browser.activity.BrowserActivity;

/**
 * Takes a Boolean that decides whether the user must confirm before toggleVpn runs with the
 * stored title and message.
 */
public final class ConfirmDialogConsumer implements Consumer {
    public final BrowserActivity activity;
    public final String title;
    public final String message;

    public ConfirmDialogConsumer(BrowserActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        BrowserActivity browserActivity = this.activity;
        String str = this.title;
        String str2 = this.message;
        // A null value throws NullPointerException when unboxed.
        Boolean vpnRunning = (Boolean) obj;
        // Ask for confirmation first when requested, otherwise go on directly
        if (vpnRunning) {
            // The confirm button hands the same title and message to ConfirmClickListener. The no
            // button has no listener and only dismisses.
            AlertDialog.Builder builder = new AppDialogBuilder(browserActivity).setCancelable(true).setMessage(R.string.c6).setNegativeButton(android.R.string.no, null).setPositiveButton(R.string.pu, new ConfirmClickListener(browserActivity, str, str2));
            AlertDialog show = builder.show();
            Context context = builder.getContext();
            JsonPrefsHelper.applyToDialog(-90015547857148L, context, -90049907595516L, show, context, show, -90062792497404L, show);
            // This return stops toggleVpn from running before the user confirms.
            return;
        }
        browserActivity.toggleVpn(str, str2);
    }
}
