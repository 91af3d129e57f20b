/*
 * Displays, as a single line of text, the proxy that SplashActivity stored in its static field
 * after a connection answered, or a no-proxy message.
 */
package web.browser.network.proxy.launcher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.simontok.vpn.browser.astro.R;

import web.browser.network.proxy.model.ProxyList;

/**
 * Shows the proxy in use.
 */
public class ProxyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Read once at creation, so a later change shows only after the screen is recreated; null
        // selects the no-proxy text.
        ProxyList proxy = SplashActivity.currentProxy;
        ((TextView) findViewById(R.id.text)).setText(proxy == null ? getString(R.string.no_proxy)
                : getString(R.string.proxy_in_use, proxy.name, proxy.country, proxy.host, proxy.port));
    }
}
