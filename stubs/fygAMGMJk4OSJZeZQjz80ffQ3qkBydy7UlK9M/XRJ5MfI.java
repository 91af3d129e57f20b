package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M;

/**
 * Renamed copy of Kotlin's kotlin.Triple: first, second and third are Eju2w8s, YTXyffW and
 * LEyni4zP3klfnOMW7ztlE5.
 */
public final class XRJ5MfI<A, B, C> {
    public final A Eju2w8s;
    public final B YTXyffW;
    public final C LEyni4zP3klfnOMW7ztlE5;

    public XRJ5MfI(A first, B second, C third) {
        this.Eju2w8s = first;
        this.YTXyffW = second;
        this.LEyni4zP3klfnOMW7ztlE5 = third;
    }
}
