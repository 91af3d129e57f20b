package app.browser.listeners;

import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Same as CallbackClickListener, but calls runAltCallback instead of runCallback.
 */
public final class AltCallbackClickListener implements View.OnClickListener {
    public final Ref.ObjectRef target;
    
    public AltCallbackClickListener(Ref.ObjectRef target) {
        this.target = target;
}

@Override
public void onClick(View view) {
    Intrinsics.checkNotNullParameter(
            target,
            StringDecryptor.decrypt(-174854036855036L));
            
    // If target.element is null the click does nothing; a value that is not a PageState throws
    // ClassCastException.
    PageState state = (PageState) target.element;
    if (state != null) {
        state.runAltCallback();
        
    }
}
}
