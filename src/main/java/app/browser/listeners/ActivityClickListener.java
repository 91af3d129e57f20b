package app.browser.listeners;

import android.view.View;

import util.text.crypt.StringDecryptor;

import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D;

import web.browser.network.browser.activity.BrowserActivity;

/**
 * Forwards every click to activity.handleClick; the clicked view is ignored.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

@Override
public void onClick(View view) {
    // activity goes through this call with its own string before handleClick runs.
    OM8nDDaQHu2D.Eju2w8s(
            activity,
            StringDecryptor.decrypt(-174965706004732L));

    activity.handleClick();
}

public ActivityClickListener(BrowserActivity activity) {
            this.activity = activity;
}
}
