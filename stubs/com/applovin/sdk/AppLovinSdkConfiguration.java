/** Stand-in for AppLovin's AppLovinSdkConfiguration: the type only, there is no configuration here. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
