/*
 * Prepares the VPN frame and points a guide overlay at a VPN view. It resizes the frame, fills a
 * GuideBuilder with a title, an id and a subtitle, and picks the target view from the settings. It
 * then hands the builder to a GuidePresenter, which shows the guide at once or after the target's
 * first layout. Finally it sets the VPN icon from the service's running flag, attaches the VPN
 * click listener and registers the activity for VPN status changes.
 */
package app.startup.cookies.browser.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.simontok.vpn.browser.astro.R;

import java.lang.ref.WeakReference;

import ads.interstitial.CryptoUtils;
import util.text.crypt.StringDecryptor;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.vpn.service.core.LocalVpnService;

public final class ShowVpnGuideRunnable implements Runnable {

    public final BrowserActivity activity;

    @Override
    public final void run() {
        View vpnFrame = this.activity.findViewById(R.id.k6);
        View tabsFrame = this.activity.findViewById(R.id.ln);
        int convertDimension = CryptoUtils.convertDimension(40, true);
        ViewGroup.LayoutParams layoutParams = vpnFrame.getLayoutParams();
        layoutParams.width = convertDimension;
        vpnFrame.setLayoutParams(layoutParams);
        // Both frames receive the same LayoutParams object, so both take the new width, and any
        // later change to that object reaches both.
        tabsFrame.setLayoutParams(layoutParams);
        guide.view.core.GuideBuilder guideBuilder = new guide.view.core.GuideBuilder(this.activity);
        String title = StringDecryptor.decrypt(-88091402508540L);
        guideBuilder.title = title;
        String string = this.activity.getResources().getString(com.huxq17.download.R.string.app_name);
        guideBuilder.id = string;
        String subtitle = StringDecryptor.decrypt(-88297560938748L);
        guideBuilder.subtitle = subtitle;
        // With the VPN layout enabled, the guide points at the resized frame; otherwise it points
        // at the jg image view.
        if (this.activity.getSettings().isVpnLayoutEnabled()) {
            guideBuilder.targetView = new WeakReference<>(vpnFrame);
        } else {
            View viewById = this.activity.findViewById(R.id.jg);
            guideBuilder.targetView = new WeakReference<>(viewById);
        }
        // Both flags are set only when they are still null, so values already present on the
        // builder are kept.
        if (guideBuilder.outsideTouchable == null) {
            guideBuilder.outsideTouchable = Boolean.TRUE;
        }
        if (guideBuilder.focusable == null) {
            guideBuilder.focusable = Boolean.TRUE;
        }
        guide.view.core.GuidePresenter guidePresenter = new guide.view.core.GuidePresenter(guideBuilder);
        WeakReference<View> weakReference = guideBuilder.targetView;
        if (weakReference != null) {
            View view = weakReference.get();
            if (view != null) {
                // A zero height or width, as before the first layout pass, sends the guide down
                // the deferred path.
                if (!(view.getHeight() == 0 || view.getWidth() == 0)) {
                    guidePresenter.show();
                } else {
                    // The target has no size yet, so show the guide once it has been laid out.
                    guideBuilder.layoutListener = new guide.view.core.GuideLayoutListener(guideBuilder, guidePresenter, view);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(guideBuilder.layoutListener);
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            guidePresenter.show();
        }
        // The icon reflects the VPN state at this moment; the activity is registered below to hear
        // about later status changes.
        if (!LocalVpnService.isVpnRunning) {
            ((ImageView) this.activity.findViewById(R.id.jg)).setImageResource(R.drawable.i_);
        } else {
            ((ImageView) this.activity.findViewById(R.id.jg)).setImageResource(R.drawable.i9);
        }
        vpnFrame.setOnClickListener(new VpnLayoutClickListener(this.activity));
        LocalVpnService.addOnStatusChangedListener(this.activity);
    }

    public ShowVpnGuideRunnable(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
