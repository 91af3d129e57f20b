package guide.view.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * What a guide shows and where: a title and subtitle over a target view. outsideTouchable lets a tap
 * outside close it, focusable lets it take focus (and so the back key).
 */
public final class GuideBuilder {
    public final Activity activity;
    public String title;
    public String id;
    public String subtitle;
    public WeakReference<View> targetView;
    public Boolean outsideTouchable;
    public Boolean focusable;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }
}
