/** Stand-in for Facebook Audience Network's NativeBannerAd: no ad server exists here, so there is nothing to destroy. */
package com.facebook.ads;

public class NativeBannerAd {

    public void destroy() {
    }
}
