/*
 * A two-argument callback that sets up a single-choice list on a MaterialAlertDialogBuilder for
 * the default engine. It sets a title and preselects the entry that matches the stored value. Item
 * clicks go to ChoiceClickListener.
 */
package app.settings.dialog

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.simontok.vpn.browser.astro.R
import kotlin.jvm.internal.Lambda
import com.browser.ui.dialog.JsonPrefsHelper
import util.text.crypt.StringDecryptor
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class SingleChoiceDialog(
    val fragment: GeneralSettingsFragment,
    val summaryUpdater: SummaryUpdater
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    val builder = p1 as MaterialAlertDialogBuilder
    val context = p2 as Activity

    JsonPrefsHelper.applyTitle(-249839870875900L, builder, -249938655123708L, context, R.string.h3)
    val current = fragment.userPreferences.defaultEngine
    // Position of the stored value among the choices, 3 when none matches
    val checkedItem = when (current.hashCode()) {
      -1145275824 -> if (current == StringDecryptor.decrypt(-250050324273404L)) 2 else 3
      // Each hashCode case also checks equals, so a value that only collides on its hash falls to
      // 3 rather than to a wrong index.
      322841383 -> if (current == StringDecryptor.decrypt(-249951540025596L)) 1 else 3
      1396069548 -> if (current == StringDecryptor.decrypt(-250003079633148L)) 0 else 3
      else -> 3
    }
    builder.setSingleChoiceItems(R.array.h, checkedItem,
        ChoiceClickListener(fragment, summaryUpdater))
    // With a null listener, the positive button only dismisses the dialog; the selection itself is
    // passed to ChoiceClickListener.
    builder.setPositiveButton(fragment.resources.getString(R.string.au), null)
  }
}
