package app.auth.token;

import io.reactivex.functions.Function;

/**
 * A blank token falls back to the application's package name.
 */
public final class TokenFallback implements Function<String, String> {
    public final TokenProvider provider;

    public TokenFallback(TokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public String apply(String token) {
        return token.trim().isEmpty() ? provider.application.getPackageName() : token;
    }
}
