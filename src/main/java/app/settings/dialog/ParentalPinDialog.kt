/*
 * A two-argument callback that fills a MaterialAlertDialogBuilder with a title through
 * JsonPrefsHelper.applyTitle and the given view. It also adds a positive button whose
 * ParentalControlDialogListener gets this instance's text field, fragment, mode and summary
 * updater.
 */
package app.settings.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.simontok.vpn.browser.astro.R
import kotlin.jvm.internal.Lambda
import app.constant.ParentalControlMode
import com.browser.ui.dialog.JsonPrefsHelper
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class ParentalPinDialog(
    val view: View,
    val textView: TextView,
    val fragment: ParentalControlSettingsFragment,
    val mode: ParentalControlMode,
    val summaryUpdater: SummaryUpdater
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    // The arguments must come in this order, builder first and then an Activity, as
    // ParentalControlToggle passes them.
    val builder = p1 as MaterialAlertDialogBuilder
    val context = p2 as Activity

    JsonPrefsHelper.applyTitle(-261766995056892L, builder, -261865779304700L, context, R.string.by)
    builder.setView(view)
    builder.setPositiveButton(R.string.au,
        ParentalControlDialogListener(textView, fragment, mode, summaryUpdater))
  }
}
