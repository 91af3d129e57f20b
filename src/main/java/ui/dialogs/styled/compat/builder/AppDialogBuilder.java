package ui.dialogs.styled.compat.builder;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's dialog builder, under the short names its callers use.
 */
public class AppDialogBuilder extends MaterialAlertDialogBuilder {

    public AppDialogBuilder(Context context) {
        super(context);
    }

    /** setCancelable. */
    public AppDialogBuilder joyPKXpRwM(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** setMessage. */
    public AppDialogBuilder ORVCUd0QAo0QNf(int message) {
        setMessage(message);
        return this;
    }

    /** setNegativeButton. */
    public AppDialogBuilder LEyni4zP3klfnOMW7ztlE5(int text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setPositiveButton. */
    public AppDialogBuilder A9qev3C2NY9v7c4G93v(int text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }
}
