/** Stand-in for IronSource's IronSourceBannerLayout: the type only. */
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
}
