/*
 * Starts the given Intent when the popup item is clicked, then dismisses the PopupWindow. On
 * Android N and newer, the intent is wrapped in a chooser that carries an extra holding
 * BrowserActivity's component. Older versions start the intent directly. The static helper logs a
 * fixed message and returns without starting anything if the intent is null.
 */
package app.browser.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import util.text.crypt.StringDecryptor;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.browser.activity.BrowserActivity;

public final class SharePopupClickListener implements View.OnClickListener {
    public final BrowserActivity activity;
    public final Intent intent;
    public final PopupWindow window;

public @Override void onClick(View view)
    {
        Intrinsics.checkNotNullParameter(
            activity, 
            StringDecryptor.decrypt(-175008655677692L));

        Intrinsics.checkNotNullParameter(
                    intent,
                    StringDecryptor.decrypt(-175051605350652L));

                    Intrinsics.checkNotNullParameter(
                        window,
                        StringDecryptor.decrypt(-175085965089020L));

        // This one-element array naming BrowserActivity is attached to the chooser as an extra in
        // the branch below.
        ComponentName[] componentNameArr = {
            new ComponentName(
            activity, 
            BrowserActivity.class) };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 
        {
                startActivityFromActivity(activity, Intent .createChooser(intent, null) 
                .putExtra(StringDecryptor.decrypt(-175141799663868L), componentNameArr));

        } else 
            
        {
            startActivityFromActivity(activity,intent);
        }

        // The popup is dismissed after either branch. If startActivity throws, this line is
        // skipped and the popup stays open.
        window.dismiss();
}

public SharePopupClickListener(BrowserActivity activity,
        Intent intent, PopupWindow window) {
            this.activity = activity;
            this.intent = intent;
            this.window = window;
}

public static void startActivityFromActivity(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    // Returns silently when the intent is null.
    if (intent == null) {
    return;
    } 
    activity.startActivity(intent);    
}
}
