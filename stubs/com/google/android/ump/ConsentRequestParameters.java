/** Stand-in for Google UMP's ConsentRequestParameters: no consent server exists here, so the parameters carry nothing. */
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
