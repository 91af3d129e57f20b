package web.browser.network.proxy.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.simontok.vpn.browser.astro.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.browser.core.ads.ConsentUpdater;
import app.browser.core.ads.HttpRequest;
import app.browser.core.preferences.RemoteConfigClient;
import app.proxy.callback.ConsentCallback;
import app.proxy.callback.ProxyListLoader;
import web.browser.network.MainActivity;
import web.browser.network.proxy.model.ProxyList;

/**
 * The launcher: asks for ad consent, downloads the proxy list, connects to the first proxy that
 * answers and opens the browser screen; without a list or a proxy it offers a retry. Once the user
 * has left it, it does neither.
 */
public class SplashActivity extends AppCompatActivity {
    /** The proxy in use. */
    public static ProxyList currentProxy;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final ArrayList<ProxyList> proxyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new ConsentUpdater(this).update(new ConsentCallback(this));
    }

    public void fetchProxyLists() {
        new HttpRequest(new RemoteConfigClient(this).getProxyListUrl()).get(new ProxyListLoader(this));
    }

    /** Tries the next proxy of the list: one that answers is kept and opens the browser screen. */
    public static void connectNextProxy(SplashActivity activity) {
        if (activity.proxyList.isEmpty()) {
            activity.showRetryDialog();
            return;
        }
        ProxyList proxy = activity.proxyList.remove(0);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            boolean answers;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(proxy.host, proxy.port), (int) proxy.timeout * 1000);
                answers = true;
            } catch (IOException | IllegalArgumentException e) {
                answers = false;
            }
            boolean connected = answers;
            main.post(() -> {
                if (activity.isFinishing()) {
                    return;
                }
                if (!connected) {
                    connectNextProxy(activity);
                    return;
                }
                currentProxy = proxy;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            });
        });
    }

    public void showRetryDialog() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.proxy_list_failed)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) -> fetchProxyLists())
                .show();
    }
}
