/** Stand-in for Facebook Audience Network's NativeAd: no ad server exists here, so there is nothing to destroy. */
package com.facebook.ads;

public class NativeAd {

    public void destroy() {
    }
}
