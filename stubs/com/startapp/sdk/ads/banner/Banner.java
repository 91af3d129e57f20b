/** Stand-in for StartApp's Banner: the type only. */
package com.startapp.sdk.ads.banner;

public class Banner {
}
