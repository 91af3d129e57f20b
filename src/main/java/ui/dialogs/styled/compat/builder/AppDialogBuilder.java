/*
 * A MaterialAlertDialogBuilder subclass that adds nothing; its one constructor passes the context
 * straight up.
 */
package ui.dialogs.styled.compat.builder;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's dialog builder.
 */
public class AppDialogBuilder extends MaterialAlertDialogBuilder {

    public AppDialogBuilder(Context context) {
        super(context);
    }
}
