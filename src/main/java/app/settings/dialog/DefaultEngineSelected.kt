/*
 * A one-argument callback that stores the given search engine string as the default engine in the
 * fragment's user preferences. It then passes a string resource and the summary updater to
 * JsonPrefsHelper.applySummary.
 */
package app.settings.dialog

import androidx.fragment.app.FragmentActivity
import com.simontok.vpn.browser.astro.R
import kotlin.jvm.internal.Lambda
import com.browser.ui.dialog.JsonPrefsHelper
import web.browser.network.settings.fragment.GeneralSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class DefaultEngineSelected(
    val fragment: GeneralSettingsFragment,
    val summaryUpdater: SummaryUpdater,
    val activity: FragmentActivity
) : Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    // The argument must be a String; any other type throws ClassCastException.
    val searchEngine = p1 as String

    val prefsManager = fragment.userPreferences
    prefsManager.defaultEngine = searchEngine

    val summary = activity.getString(R.string.b5)
    JsonPrefsHelper.applySummary(-249199920748796L, summary, summaryUpdater, summary)
  }
}
