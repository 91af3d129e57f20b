/*
 * Forwards non-null form errors to the owning AdRequestFactory's handleError and ignores success
 * and status callbacks.
 */
package ads.interstitial;

public class FormErrorListener implements RequestHandler.FormCallback {

    public final AdRequestFactory owner;

    public FormErrorListener(AdRequestFactory owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public void onError(String error) {
        // A null error is dropped without notice.
        if (error != null)
            owner.handleError(error);
    }
}
