package ads.interstitial;

/**
 * Callbacks of a form request.
 */
public final class RequestHandler {

    public interface FormCallback {
        void onSuccess(String data);

        void onStatus(int status);

        void onError(String error);
    }
}
