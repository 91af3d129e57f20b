/** Stand-in for Google Mobile Ads' AdView: no ad server exists here, so the banner stays an empty layout and its lifecycle calls do nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
    }

    public void resume() {
    }

    public void pause() {
    }
}
