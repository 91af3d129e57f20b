package app.search;

import app.startup.cookies.config.RemoteConfigClient;
import java.util.List;

/**
 * Splits one result budget across three lists and joins their leading items in order: first, then
 * second, then third.
 */
public final class ListWindowMapper implements io.reactivex.functions.Function {
    public final SearchController request;

    public ListWindowMapper(SearchController request) {
        this.request = request;
    }

    @Override
    public Object apply(Object obj) {
        SearchController request = this.request;
        fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.XRJ5MfI input = (fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.XRJ5MfI) obj;
        List db = (List) input.Eju2w8s;
        List db2 = (List) input.YTXyffW;
        List db3 = (List) input.LEyni4zP3klfnOMW7ztlE5;
        RemoteConfigClient vr = request.remoteConfigClient;
        if (vr != null) {
            // Share the result budget between the three lists, keeping room for the later ones
            int limit = vr.getSearchConfig().resultCount + 3;
            // Up to two slots are kept for the second list and one for the third, but only as many
            // as those lists hold. Example: resultCount 7 gives limit 10; with sizes 20, 5 and 4,
            // the counts are 7, 2 and 1.
            int afterSecondReserve = limit - (2 > db2.size() ? db2.size() : 2);
            int firstCount = afterSecondReserve - (1 > db3.size() ? db3.size() : 1);
            int afterFirst = limit - (firstCount > db.size() ? db.size() : firstCount);
            int secondCount = afterFirst - (1 > db3.size() ? db3.size() : 1);
            int remainingAfterFirst = limit - (firstCount > db.size() ? db.size() : firstCount);
            // Slots the first two lists leave unused roll over to the third.
            int thirdCount = remainingAfterFirst - (secondCount > db2.size() ? db2.size() : secondCount);
            List firstPart = fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.U70eNXhHaDg6Y2Ryvd9GsyAD2o86kcRjmvxK(db, firstCount);
            List firstTwoParts = fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.xSjTfzrg7P5elU99rk4RitQmLYFx6dB09y(firstPart, fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.U70eNXhHaDg6Y2Ryvd9GsyAD2o86kcRjmvxK(db2, secondCount));
            return fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.xSjTfzrg7P5elU99rk4RitQmLYFx6dB09y(firstTwoParts, fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8.XRJ5MfI.U70eNXhHaDg6Y2Ryvd9GsyAD2o86kcRjmvxK(db3, thirdCount));
        }
        fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB.OM8nDDaQHu2D.ORVCUd0QAo0QNf(util.text.crypt.StringDecryptor.decrypt(-212246022134012L));
        // Only reached without a remote config client. If the call above returns, throw null
        // raises a NullPointerException.
        throw null;
    }
}
