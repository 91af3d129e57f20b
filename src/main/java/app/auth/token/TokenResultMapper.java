package app.auth.token;

import io.reactivex.functions.Function;

/**
 * The label as shown: without surrounding whitespace.
 */
public final class TokenResultMapper implements Function<String, String> {
    public static final TokenResultMapper INSTANCE = new TokenResultMapper();

    @Override
    public String apply(String label) {
        return label.trim();
    }
}
