/*
 * Adapts a Kotlin no-argument function to a dialog click listener: every click invokes the
 * function, whichever dialog or button it came from.
 */
package app.startup.cookies.browser.listener;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class InvokeOnClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public InvokeOnClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
