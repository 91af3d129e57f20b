/** Stand-in for IronSource's InitializationListener. */
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {

    void onInitializationComplete();
}
