package app.browser.listeners;

import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D;
import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.qzNQ0b8MeDgjiWSjm8Zewq;

/**
 * Same as CallbackClickListener, but calls runAltCallback instead of runCallback.
 */
public final class AltCallbackClickListener implements View.OnClickListener {
    public final qzNQ0b8MeDgjiWSjm8Zewq target;
    
    public AltCallbackClickListener(qzNQ0b8MeDgjiWSjm8Zewq target) {
        this.target = target;
}

@Override
public void onClick(View view) {
    OM8nDDaQHu2D.Eju2w8s(
            target,
            StringDecryptor.decrypt(-174854036855036L));
            
    // If target.Eju2w8s is null the click does nothing; a value that is not a PageState throws
    // ClassCastException.
    PageState state = (PageState) target.Eju2w8s;
    if (state != null) {
        state.runAltCallback();
        
    }
}
}
