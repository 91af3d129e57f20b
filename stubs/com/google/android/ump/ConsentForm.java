/** Stand-in for Google UMP's ConsentForm: the type only, no form can be shown here. */
package com.google.android.ump;

public interface ConsentForm {
}
