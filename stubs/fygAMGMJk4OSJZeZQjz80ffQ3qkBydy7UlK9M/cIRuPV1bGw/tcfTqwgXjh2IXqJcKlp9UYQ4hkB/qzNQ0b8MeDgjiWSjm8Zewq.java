package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tcfTqwgXjh2IXqJcKlp9UYQ4hkB;

/**
 * Renamed copy of Kotlin's kotlin.jvm.internal.Ref.ObjectRef: a captured var shared by a lambda and
 * its enclosing function, whose element is Eju2w8s.
 */
public final class qzNQ0b8MeDgjiWSjm8Zewq<T> {
    public T Eju2w8s;
}
