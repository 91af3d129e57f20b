package app.browser.listeners;

import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click handler that hands off to the PageState held in target; the clicked view is ignored.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Ref.ObjectRef target;
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(
            target, 
            StringDecryptor.decrypt(-174909871429884L));
        // If target.element is null the click does nothing; a value that is not a PageState throws
        // ClassCastException.
        PageState state = (PageState) target.element;
        if (state != null) {
            state.runCallback();
        }
    }

    public CallbackClickListener(Ref.ObjectRef target) {
        this.target = target;
    }
}
