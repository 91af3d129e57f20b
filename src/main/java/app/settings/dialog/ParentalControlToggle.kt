/*
 * A callback that runs with a chosen ParentalControlMode. For RESTRICTED, it inflates a layout and
 * prefills its text field with the stored parental password. ParentalPinDialog then configures a
 * builder, and the dialog is shown and sized; false is written under one preference key. Any other
 * mode writes true under another key and applies a summary string. Both paths then store the mode
 * and refresh the summary text from the fragment.
 */
package app.settings.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.simontok.vpn.browser.astro.R
import kotlin.jvm.internal.Lambda
import app.constant.ParentalControlMode
import app.utils.PrefsConstants
import com.browser.ui.dialog.JsonPrefsHelper
import util.text.crypt.StringDecryptor
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class ParentalControlToggle(
    val fragment: ParentalControlSettingsFragment,
    val summaryUpdater: SummaryUpdater
) : Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // Any argument that is not a ParentalControlMode throws ClassCastException here.
    val value = p1 as ParentalControlMode
    val context: Activity = fragment.activity

    if (value == ParentalControlMode.RESTRICTED) {
      val view = context.layoutInflater.inflate(R.layout.e2, null)
      val passwordEditText = view.findViewById<TextView>(R.id.o3)
      StringDecryptor.decrypt(-265589515950332L).length
      passwordEditText.text = fragment.userPreferences.parentalControlPassword

      val dialogContent = ParentalPinDialog(view, passwordEditText, fragment, value, summaryUpdater)
      val builder = MaterialAlertDialogBuilder(context)
      // The builder must be filled before show(), because show() creates the dialog from the
      // builder's current settings.
      dialogContent.invoke(builder, context)
      val dialog: AlertDialog = builder.show()
      // Sizes the shown dialog to the screen
      JsonPrefsHelper.applyDialogSize(builder, "context", dialog, "it", dialog, dialog,
          "show().also { BrowserDia\u2026DialogSize(context, it) }")

      context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE)
          .edit().putBoolean(StringDecryptor.decrypt(-265069824907516L), false)
          .apply()
    } else {
      context.getSharedPreferences(PrefsConstants.PREFS_NAME, Context.MODE_PRIVATE)
          .edit().putBoolean(StringDecryptor.decrypt(-265391947454716L), true)
          .apply()

      val summary = fragment.resources.getString(R.string.lb)
      JsonPrefsHelper.applySummary(-265439192094972L, summary, summaryUpdater, summary)
    }
    // This runs on both branches, so the mode is saved at once, before any button in the shown
    // dialog is pressed.
    fragment.userPreferences.parentalControlMode = value
    summaryUpdater.update(fragment.parentalControlSummary(value))
  }
}
