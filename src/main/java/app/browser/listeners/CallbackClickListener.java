package app.browser.listeners;

import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click handler that hands off to the PageState held in pageRef; the clicked view is ignored.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Ref.ObjectRef pageRef;
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(
            pageRef, 
            StringDecryptor.decrypt(-174909871429884L));
        // If pageRef.element is null the click does nothing; a value that is not a PageState throws
        // ClassCastException.
        PageState state = (PageState) pageRef.element;
        if (state != null) {
            state.goBack();
        }
    }

    public CallbackClickListener(Ref.ObjectRef pageRef) {
        this.pageRef = pageRef;
    }
}
