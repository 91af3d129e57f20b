package app.search;

import java.util.List;

/**
 * Pairs the two emitted lists.
 */
public final class ListPairCombiner implements io.reactivex.functions.BiFunction {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ListPairCombiner INSTANCE = new ListPairCombiner();

    @Override
    public Object apply(Object obj, Object obj2) {
        // The first argument stays first in the pair.
        return new fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.jGLaLWOqG0F0EJs7dUJG5bgquFL9Nwd7OgF5<>((List) obj, (List) obj2);
    }
}
