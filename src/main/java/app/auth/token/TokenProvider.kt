/*
 * Supplies label text asynchronously by fetching from the repository and passing the result
 * through a fixed chain of steps, each of which is given this provider instance or a shared
 * singleton.
 */
package app.auth.token

import android.app.Application
import app.startup.cookies.config.RemoteConfigClient
import app.startup.cookies.data.repository.LabelRepository
import app.labels.ext.AsyncLabelSource
import app.labels.ext.LabelTranslator
import runtime.async.AsyncValue
import util.text.crypt.StringDecryptor

class TokenProvider(
    @JvmField val application: Application,
    @JvmField val config: RemoteConfigClient,
    @JvmField val repository: LabelRepository,
    @JvmField val labelTranslator: LabelTranslator
) : AsyncLabelSource {

    override fun text(): AsyncValue<String> {
        // The order matters: fallback runs before label mapping, recovery is placed after both,
        // and the result mapper runs last on whatever value recovery yields.
        return repository.fetch()
            .map(TokenFallback(this))
            .map(TokenLabelMapper(this))
            .recover(TokenErrorHandler.INSTANCE)
            .map(TokenResultMapper.INSTANCE)
    }

    companion object {
        const val DEFAULT_MODE = 0

        init {
            // The decrypted value is not used.
            StringDecryptor.decrypt(-141774198741244L)
        }
    }
}
