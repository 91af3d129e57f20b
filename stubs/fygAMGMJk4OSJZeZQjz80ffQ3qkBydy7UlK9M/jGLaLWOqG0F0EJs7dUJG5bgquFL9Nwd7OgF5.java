package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M;

/**
 * Renamed copy of Kotlin's kotlin.Pair: first and second are Eju2w8s and YTXyffW.
 */
public final class jGLaLWOqG0F0EJs7dUJG5bgquFL9Nwd7OgF5<A, B> {
    public final A Eju2w8s;
    public final B YTXyffW;

    public jGLaLWOqG0F0EJs7dUJG5bgquFL9Nwd7OgF5(A first, B second) {
        this.Eju2w8s = first;
        this.YTXyffW = second;
    }
}
