/*
 * Inflates the guide layout with the builder's title and subtitle and shows it in a popup under
 * the target view. When there is no target, it is centred on the activity's window instead.
 */
package guide.view.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.simontok.vpn.browser.astro.R;

/**
 * Shows a guide's title and subtitle in a popup below its target; a tap on it closes it.
 */
public final class GuidePresenter {
    public final GuideBuilder builder;
    public PopupWindow popupWindow;

    public GuidePresenter(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        View content = builder.activity.getLayoutInflater().inflate(R.layout.guide, null);
        ((TextView) content.findViewById(R.id.guide_title)).setText(builder.title);
        ((TextView) content.findViewById(R.id.guide_subtitle)).setText(builder.subtitle);
        // Boolean.TRUE.equals turns a null focusable or outsideTouchable into false.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Boolean.TRUE.equals(builder.focusable));
        popupWindow.setOutsideTouchable(Boolean.TRUE.equals(builder.outsideTouchable));
        content.setOnClickListener(view -> popupWindow.dismiss());
        // The target is held weakly, so a view that has been collected falls back to the centred
        // popup, just like a missing one.
        View target = builder.targetView != null ? builder.targetView.get() : null;
        if (target != null) {
            popupWindow.showAsDropDown(target);
        } else {
            popupWindow.showAtLocation(builder.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
