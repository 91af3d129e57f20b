/** Stand-in for Google Mobile Ads' MediaContent: the type only, no media exists here. */
package com.google.android.gms.ads;

public interface MediaContent {
}
