/*
 * Maps any Throwable, whatever its kind or message, to the empty string through one stateless
 * shared instance.
 */
package app.auth.token;

import io.reactivex.functions.Function;

/**
 * Any failure gives an empty label.
 */
public final class TokenErrorHandler implements Function<Throwable, String> {
    public static final TokenErrorHandler INSTANCE = new TokenErrorHandler();

    @Override
    public String apply(Throwable error) {
        return "";
    }
}
