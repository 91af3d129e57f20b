package app.startup.cookies.data.repository

import android.content.SharedPreferences
import io.reactivex.Single
import runtime.async.AsyncValue

/**
 * The stored token, read when the value is asked for; a token never stored is an error.
 */
class LabelRepository(private val preferences: SharedPreferences) {

    fun fetch(): AsyncValue<String> = AsyncValue(Single.fromCallable {
        preferences.getString(KEY, null) ?: throw NoSuchElementException(KEY)
    })

    companion object {
        const val KEY = "token"
    }
}
