/** Stand-in for StartApp's Ad: the type only. */
package com.startapp.sdk.adsbase;

public class Ad {
}
