/*
 * Builds a share entry from a page URL and the PageState's text, then passes it to the activity's
 * ShareManager along with the target taken from shareInfo. The two Ref.ObjectRef fields are read
 * only when a click happens, so their contents can be filled in after the listener is built. The
 * clicked view is ignored, and any failed check stops the click before anything is shared.
 */
package app.browser.listeners;

import app.browser.manager.ShareManager;
import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import web.browser.network.browser.activity.BrowserActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final Ref.ObjectRef urlRef, pageRef;
    public final BrowserActivity activity;
    public final ShareInfo shareInfo;

@Override
    public void onClick(View view) 
{
        // All four fields go through Intrinsics.checkNotNullParameter, each with its own string, before any of
        // them is read.
        Intrinsics.checkNotNullParameter(
                    urlRef,
                    StringDecryptor.decrypt(-175313598355708L));

                    Intrinsics.checkNotNullParameter(
                        pageRef,
                        StringDecryptor.decrypt(-175365137963260L));
Intrinsics.checkNotNullParameter(
                            activity,
                            StringDecryptor.decrypt(-175420972538108L));
                            
Intrinsics.checkNotNullParameter(
                                shareInfo,
                                StringDecryptor.decrypt(-175463922211068L));

// urlRef.element is checked for null before the cast, so a missing URL throws here instead of
// producing an entry with a null URL.
Object targetValue = urlRef.element;
                                
Intrinsics.checkNotNull(
                                    targetValue);
                                    
// urlRef must hold a String and pageRef a PageState, or these casts throw ClassCastException.
String url = (String) urlRef.element;
                                    
// The page state gets the same null check, so a missing PageState fails here instead of at
// getText.
Object secondValue = pageRef.element;
                                    
Intrinsics.checkNotNull(
                                        secondValue);

                                        String title =((PageState)pageRef.element).getText();
                                        
app.browser.share.entry.type.EntryType extra = app.browser.share.entry.type.EntryType.DEFAULT;

                                        // The entry holds the URL, the page text as its title, 0,
                                        // and the DEFAULT entry type.
                                        app.browser.share.entry.ShareEntry entry = new app.browser.share.entry.ShareEntry(url, title, 0, extra);
                                        
ShareManager shareManager = activity.shareManager;
                                        
// shareManager is a late-initialized property of the activity. If it was never set, the click
// fails with an uninitialized-property exception instead of a NullPointerException.
if (shareManager == null) {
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
// This line is reached only after every null check above has passed.
shareManager.share(activity, shareTarget, entry);
}

public ShareClickListener(Ref.ObjectRef urlRef, Ref.ObjectRef pageRef,
        BrowserActivity activity, ShareInfo shareInfo) {
            this.urlRef = urlRef;
            this.pageRef = pageRef;
            this.activity = activity;
            this.shareInfo = shareInfo;
}
}
