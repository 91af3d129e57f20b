/*
 * On each tap, passes the VPN's running flag to a ConfirmDialogConsumer built with the VPN title
 * and connected message, which acts on it.
 */
package app.startup.cookies.browser.listener;

import android.view.View;

import com.simontok.vpn.browser.astro.R;

import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.vpn.service.core.LocalVpnService;

/**
 * The VPN frame: starts the VPN, or stops it once the user confirms.
 */
public final class VpnLayoutClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public VpnLayoutClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is read at tap time, so the choice follows the VPN's state at that moment.
        new ConfirmDialogConsumer(activity, activity.getString(R.string.vpn_title), activity.getString(R.string.vpn_connected))
                .accept(LocalVpnService.isVpnRunning);
    }
}
