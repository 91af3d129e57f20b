package app.labels.ext

import android.app.Application
import com.simontok.vpn.browser.astro.R

/**
 * The app's name, the text that TokenProvider puts before a token.
 */
class AppLabelTranslator(private val application: Application) : LabelTranslator {
    override fun text(): String = application.getString(R.string.app_name)
}
