/*
 * Each GET runs as a task on one static single-thread executor, so requests from all instances run
 * one after another. A new OkHttp client is made per call, and a Handler on the main looper
 * carries the outcome back.
 */
package app.browser.core.ads;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP GET, made off the main thread; the callback hears on the main thread the status, then
 * the body of a successful answer or the failure.
 */
public final class HttpRequest {

    public interface ResponseCallback {
        void onSuccess(String result);

        void onFailure(String message);

        void onStatus(int status);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }

    public void get(ResponseCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            // Try-with-resources closes the response once the task ends, so the body is read into
            // a string here, off the main thread, before the callback is posted.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                String body = response.body() != null ? response.body().string() : null;
                main.post(() -> {
                    callback.onStatus(response.code());
                    if (response.isSuccessful()) {
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(response.message());
                    }
                });
            } catch (IOException | IllegalArgumentException e) {
                // A malformed URL makes the request builder throw IllegalArgumentException; it and
                // I/O failures reach only onFailure, with no onStatus call.
                main.post(() -> callback.onFailure(e.getMessage()));
            }
        });
    }
}
