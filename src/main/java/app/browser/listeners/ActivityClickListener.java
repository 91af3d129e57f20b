/*
 * Sends each click to the wrapped BrowserActivity's handleClick and ignores the clicked view.
 */
package app.browser.listeners;

import android.view.View;

import util.text.crypt.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.browser.activity.BrowserActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

@Override
public void onClick(View view) {
    // Throws if activity is null, so handleClick is only reached with an activity set.
    Intrinsics.checkNotNullParameter(
            activity,
            StringDecryptor.decrypt(-174965706004732L));

    activity.handleClick();
}

public ActivityClickListener(BrowserActivity activity) {
            this.activity = activity;
}
}
