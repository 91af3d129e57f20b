/*
 * Prefixes a token with the provider's translator text, read again on each call.
 */
package app.auth.token;

import io.reactivex.functions.Function;

/**
 * Puts the translator's text before the token.
 */
public final class TokenLabelMapper implements Function<String, String> {
    public final TokenProvider provider;

    public TokenLabelMapper(TokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public String apply(String token) {
        // Text "Browser" and an empty token give "Browser ", with a trailing space.
        return provider.labelTranslator.text() + " " + token;
    }
}
