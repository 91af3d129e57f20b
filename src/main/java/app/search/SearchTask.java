package app.search;

import app.startup.cookies.config.RemoteConfigClient;
import app.startup.cookies.data.model.SearchItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Collects one query's results from the controller's items. Name matches come before description
 * matches.
 */
public final class SearchTask implements Callable {
    public final SearchController request;
    public final String query;

    public SearchTask(SearchController request, String query) {
        this.request = request;
        this.query = query;
    }

    @Override
    public Object call() {
        SearchController request = this.request;
        String str = this.query;
        RemoteConfigClient vr = request.remoteConfigClient;
        if (vr != null) {
            // Uses the same budget as ListWindowMapper. Example: resultCount 7 caps the results at
            // 10.
            int limit = vr.getSearchConfig().resultCount + 3;
            List db;
            ArrayList nameMatches = new ArrayList();
            for (Object next : request.items) {
                String name = ((SearchItem) next).name;
                Locale locale = Locale.getDefault();
                // Only the name is lowercased, using the default locale. The query and description
                // are passed as given, so matching depends on the query's case. A null name throws
                // here.
                String lowerCase = name.toLowerCase(locale);
                if (fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.gXxLhflnbmKVxkL5jaAgOE3cHFoxB.MhYmsV6YVUQu7ghN2nTL1tGsJ9qtul.fu3I122aNdAFzr(lowerCase, str, false, 2)) {
                    nameMatches.add(next);
                }
            }
            ArrayList descriptionMatches = new ArrayList();
            for (Object next2 : request.items) {
                if (fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.gXxLhflnbmKVxkL5jaAgOE3cHFoxB.MhYmsV6YVUQu7ghN2nTL1tGsJ9qtul.ERNDxKbgSSfTLGSjxQmF0OaRtGP5h3w3EN3O(((SearchItem) next2).description, str, false, 2)) {
                    descriptionMatches.add(next2);
                }
            }
            // Name matches come first, so they lead the capped list.
            List combined = fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.xSjTfzrg7P5elU99rk4RitQmLYFx6dB09y(nameMatches, descriptionMatches);
            // Drop items found by both matches, then cap the count
            db = fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.U70eNXhHaDg6Y2Ryvd9GsyAD2o86kcRjmvxK(fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.qPpcBJo2D5pW(fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.TBhI8vr9wiFUoVg7tGVspyqwj3ZOGyegI05Kz(combined)), limit);
            return db;
        }
        fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D.ORVCUd0QAo0QNf(util.text.crypt.StringDecryptor.decrypt(-212246022134012L));
        // Only reached without a remote config client. If the call above returns, throw null
        // raises a NullPointerException.
        throw null;
    }
}
