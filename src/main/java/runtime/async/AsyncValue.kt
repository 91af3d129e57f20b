package runtime.async

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * A value that comes later, or an error: each step runs when the value comes.
 */
class AsyncValue<T : Any>(@JvmField val single: Single<T>) {

    fun <R : Any> map(mapper: Function<in T, out R>): AsyncValue<R> = AsyncValue(single.map(mapper))

    /** An error, of this value or of an earlier step, becomes the handler's value. */
    fun recover(handler: Function<Throwable, out T>): AsyncValue<T> = AsyncValue(single.onErrorReturn(handler))
}
