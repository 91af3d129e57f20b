package app.browser.listeners;

import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Same as CallbackClickListener, but calls goForward instead of goBack.
 */
public final class AltCallbackClickListener implements View.OnClickListener {
    public final Ref.ObjectRef pageRef;
    
    public AltCallbackClickListener(Ref.ObjectRef pageRef) {
        this.pageRef = pageRef;
}

@Override
public void onClick(View view) {
    Intrinsics.checkNotNullParameter(
            pageRef,
            StringDecryptor.decrypt(-174854036855036L));
            
    // If pageRef.element is null the click does nothing; a value that is not a PageState throws
    // ClassCastException.
    PageState state = (PageState) pageRef.element;
    if (state != null) {
        state.goForward();
        
    }
}
}
