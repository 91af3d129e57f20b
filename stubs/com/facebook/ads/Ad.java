/** Stand-in for Facebook Audience Network's Ad: the type only. */
package com.facebook.ads;

public interface Ad {
}
