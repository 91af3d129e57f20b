/** Stand-in for Facebook Audience Network's AdView: no ad server exists here, so there is nothing to destroy. */
package com.facebook.ads;

public class AdView {

    public void destroy() {
    }
}
