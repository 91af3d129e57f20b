/*
 * At process start it sets up global handling and shared objects in order. The default
 * uncaught-exception handler is replaced by a DelegatingExceptionHandler given the previous one,
 * and RxJava's global error handler is replaced. PreferenceStore gets the application context and
 * ConsentConfig the package name. Then the component is built and AppLovin is initialized.
 */
package web.browser.network;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

import ads.interstitial.ConsentConfig;
import app.startup.cookies.DelegatingExceptionHandler;
import app.startup.cookies.IgnoreErrorConsumer;
import app.startup.cookies.SdkInitListener;
import app.startup.cookies.di.ConfigValueProvider;
import data.prefs.store.PreferenceStore;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: wraps the default uncaught-exception handler, drops RxJava errors that reach no
 * subscriber, starts AppLovin and holds the app's component.
 */
public class BrowserApp extends Application {

    public ConfigValueProvider component;

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new DelegatingExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
        RxJavaPlugins.setErrorHandler(IgnoreErrorConsumer.INSTANCE);
        // Must come before anything calls PreferenceStore.getBoolean, which reads through this
        // context.
        PreferenceStore.INSTANCE.context = this;
        ConsentConfig.packageName = getPackageName();
        component = new ConfigValueProvider(this);
        AppLovinSdk.getInstance(this).initializeSdk(SdkInitListener.INSTANCE);
    }
}
