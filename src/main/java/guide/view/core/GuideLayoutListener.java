/*
 * A global-layout listener that ignores layout passes while the target view has zero width or
 * height. Once both are nonzero it unregisters itself before calling presenter.show, so later
 * layouts don't show the guide again.
 */
package guide.view.core;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows the guide once its target has been laid out with a size.
 */
public final class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GuideBuilder builder;
    public final GuidePresenter presenter;
    public final View view;

    public GuideLayoutListener(GuideBuilder builder, GuidePresenter presenter, View view) {
        this.builder = builder;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        presenter.show();
    }
}
