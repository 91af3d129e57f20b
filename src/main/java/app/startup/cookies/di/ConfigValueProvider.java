/*
 * Builds one client at construction and returns that same instance from every get of the provider,
 * so all users share one client.
 */
package app.startup.cookies.di;

import android.content.Context;

import javax.inject.Provider;

import app.startup.cookies.config.RemoteConfigClient;

/**
 * The app's component: it provides the one configuration client.
 */
public final class ConfigValueProvider {
    public final Provider<RemoteConfigClient> remoteConfigProvider;

    public ConfigValueProvider(Context context) {
        RemoteConfigClient client = new RemoteConfigClient(context);
        this.remoteConfigProvider = () -> client;
    }
}
