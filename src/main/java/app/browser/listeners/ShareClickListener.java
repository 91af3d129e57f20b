package app.browser.listeners;

import app.browser.manager.ShareManager;
import util.text.crypt.StringDecryptor;
import app.web.callback.PageState;

import android.view.View;

import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D;
import fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.qzNQ0b8MeDgjiWSjm8Zewq;

import web.browser.network.browser.activity.BrowserActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final qzNQ0b8MeDgjiWSjm8Zewq target, secondTarget;
    public final BrowserActivity activity;
    public final ShareInfo shareInfo;

@Override
    public void onClick(View view) 
{
        // All four fields go through OM8nDDaQHu2D.Eju2w8s, each with its own string, before any of
        // them is read.
        OM8nDDaQHu2D.Eju2w8s(
                    target,
                    StringDecryptor.decrypt(-175313598355708L));

                    OM8nDDaQHu2D.Eju2w8s(
                        secondTarget,
                        StringDecryptor.decrypt(-175365137963260L));
OM8nDDaQHu2D.Eju2w8s(
                            activity,
                            StringDecryptor.decrypt(-175420972538108L));
                            
OM8nDDaQHu2D.Eju2w8s(
                                shareInfo,
                                StringDecryptor.decrypt(-175463922211068L));

Object targetValue = target.Eju2w8s;
                                
OM8nDDaQHu2D.jVZ48Q7v51iccmkwDK1WAOFycVKwLwiv6V9oXkcw(
                                    targetValue);
                                    
// target must hold a String and secondTarget a PageState, or these casts throw ClassCastException.
String stringA = (String) target.Eju2w8s;
                                    
Object secondValue = secondTarget.Eju2w8s;
                                    
OM8nDDaQHu2D.jVZ48Q7v51iccmkwDK1WAOFycVKwLwiv6V9oXkcw(
                                        secondValue);

                                        String stringB =((PageState)secondTarget.Eju2w8s).getText();
                                        
// The entry always uses EntryType.DEFAULT and 0.
app.browser.share.entry.type.EntryType extra = app.browser.share.entry.type.EntryType.DEFAULT;

                                        // The entry is built before shareManager is checked, so it
                                        // is dropped when that check fails.
                                        app.browser.share.entry.ShareEntry shareeventInfo = new app.browser.share.entry.ShareEntry(stringA, stringB, 0, extra);
                                        
ShareManager instance = activity.shareManager;
                                        
if (instance == null) {
    OM8nDDaQHu2D.ORVCUd0QAo0QNf(StringDecryptor.decrypt(-72758369261820L));
    // Not reached: the call above always throws
    throw null;
}
                                            
                                        // shareInfo.target goes through the same
                                        // jVZ48Q7v51iccmkwDK1WAOFycVKwLwiv6V9oXkcw call as the two
                                        // target values before it is shared.
                                        app.browser.target.ShareTarget shareTarget = shareInfo.target;
                                        
                                        OM8nDDaQHu2D.jVZ48Q7v51iccmkwDK1WAOFycVKwLwiv6V9oXkcw(
                                            shareTarget);
// The activity is passed as well as being the source of the manager.
instance.share(activity, shareTarget, shareeventInfo);
}

public ShareClickListener(qzNQ0b8MeDgjiWSjm8Zewq target, qzNQ0b8MeDgjiWSjm8Zewq secondTarget,
        BrowserActivity activity, ShareInfo shareInfo) {
            this.target = target;
            this.secondTarget = secondTarget;
            this.activity = activity;
            this.shareInfo = shareInfo;
}
}
