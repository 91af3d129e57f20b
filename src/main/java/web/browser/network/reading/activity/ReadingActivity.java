/*
 * Opens a screen whose whole content is a WebView loading the address passed under EXTRA_URL in
 * the launching intent; Launcher is the entry point that builds that intent.
 */
package web.browser.network.reading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reader mode: the page at the given address on a screen of its own.
 */
public class ReadingActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        public void open(Context context, String url, boolean newTask) {
            context.startActivity(new Intent(context, ReadingActivity.class).putExtra(EXTRA_URL, url));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code rather than inflated from a layout, so this view is the only one on the
        // screen.
        WebView page = new WebView(this);
        setContentView(page);
        page.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
