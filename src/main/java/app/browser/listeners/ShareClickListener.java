package app.browser.listeners;

import app.browser.manager.ShareManager;
import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import web.browser.network.browser.activity.BrowserActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final Ref.ObjectRef target, secondTarget;
    public final BrowserActivity activity;
    public final ShareInfo shareInfo;

@Override
    public void onClick(View view) 
{
        // All four fields go through Intrinsics.checkNotNullParameter, each with its own string, before any of
        // them is read.
        Intrinsics.checkNotNullParameter(
                    target,
                    StringDecryptor.decrypt(-175313598355708L));

                    Intrinsics.checkNotNullParameter(
                        secondTarget,
                        StringDecryptor.decrypt(-175365137963260L));
Intrinsics.checkNotNullParameter(
                            activity,
                            StringDecryptor.decrypt(-175420972538108L));
                            
Intrinsics.checkNotNullParameter(
                                shareInfo,
                                StringDecryptor.decrypt(-175463922211068L));

Object targetValue = target.element;
                                
Intrinsics.checkNotNull(
                                    targetValue);
                                    
// target must hold a String and secondTarget a PageState, or these casts throw ClassCastException.
String stringA = (String) target.element;
                                    
Object secondValue = secondTarget.element;
                                    
Intrinsics.checkNotNull(
                                        secondValue);

                                        String stringB =((PageState)secondTarget.element).getText();
                                        
// The entry always uses EntryType.DEFAULT and 0.
app.browser.share.entry.type.EntryType extra = app.browser.share.entry.type.EntryType.DEFAULT;

                                        // The entry is built before shareManager is checked, so it
                                        // is dropped when that check fails.
                                        app.browser.share.entry.ShareEntry shareeventInfo = new app.browser.share.entry.ShareEntry(stringA, stringB, 0, extra);
                                        
ShareManager instance = activity.shareManager;
                                        
if (instance == null) {
    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(-72758369261820L));
    // Not reached: the call above always throws
    throw null;
}
                                            
                                        // shareInfo.target goes through the same
                                        // Intrinsics.checkNotNull call as the two
                                        // target values before it is shared.
                                        app.browser.target.ShareTarget shareTarget = shareInfo.target;
                                        
                                        Intrinsics.checkNotNull(
                                            shareTarget);
// The activity is passed as well as being the source of the manager.
instance.share(activity, shareTarget, shareeventInfo);
}

public ShareClickListener(Ref.ObjectRef target, Ref.ObjectRef secondTarget,
        BrowserActivity activity, ShareInfo shareInfo) {
            this.target = target;
            this.secondTarget = secondTarget;
            this.activity = activity;
            this.shareInfo = shareInfo;
}
}
