/*
 * Static helpers for settings dialogs. Each first runs Kotlin's null checks on some arguments,
 * then does one thing: sets a builder's title, pushes a summary to a SummaryUpdater, or widens a
 * dialog. A check's label is either a plain string or StringDecryptor.decrypt of a long id. A
 * failed check throws before any change is made. The two sizing helpers end in the shared
 * setDialogSize.
 */
package com.browser.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import util.text.crypt.StringDecryptor;
import web.browser.network.settings.fragment.SummaryUpdater;

/**
 * The settings dialogs' helpers: the null checks their callers name by a hidden id or a label,
 * then the title, the summary or the dialog's size.
 */
public final class JsonPrefsHelper {

    public static void applyTitle(long builderId, MaterialAlertDialogBuilder builder, long activityId, Activity activity, int title) {
        // Java evaluates arguments first, so each label is decrypted before its check runs, even
        // when the value is not null.
        Intrinsics.checkNotNullParameter(builder, StringDecryptor.decrypt(builderId));
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(activityId));
        builder.setTitle(title);
    }

    public static void applySummary(long id, String value, SummaryUpdater updater, String summary) {
        Intrinsics.checkNotNullExpressionValue(value, StringDecryptor.decrypt(id));
        updater.update(summary);
    }

    public static void applyDialogSize(MaterialAlertDialogBuilder builder, String contextLabel, AlertDialog dialog, String dialogLabel,
                                       AlertDialog shown, AlertDialog sized, String sizeLabel) {
        Intrinsics.checkNotNullExpressionValue(builder.getContext(), contextLabel);
        Intrinsics.checkNotNullExpressionValue(dialog, dialogLabel);
        setDialogSize(builder.getContext(), sized);
    }

    public static void applyToDialog(long contextId, Context context, long dialogId, AlertDialog dialog, Context sizeContext,
                                     AlertDialog shown, long sizeId, AlertDialog sized) {
        Intrinsics.checkNotNullExpressionValue(context, StringDecryptor.decrypt(contextId));
        Intrinsics.checkNotNullExpressionValue(dialog, StringDecryptor.decrypt(dialogId));
        setDialogSize(sizeContext, sized);
    }

    /** A shown dialog takes nine tenths of the screen's width. */
    private static void setDialogSize(Context context, AlertDialog dialog) {
        if (dialog.getWindow() != null) {
            // The width is nine tenths in integer arithmetic, multiplied before dividing: 1085
            // pixels gives 9765 / 10 = 976, where dividing first would give 972. The height wraps
            // the content. A dialog with no window is left as it is.
            dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
