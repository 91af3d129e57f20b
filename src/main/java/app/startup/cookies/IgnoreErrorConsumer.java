/*
 * Shared Consumer whose accept ignores whatever value it is given, including null.
 */
package app.startup.cookies;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
