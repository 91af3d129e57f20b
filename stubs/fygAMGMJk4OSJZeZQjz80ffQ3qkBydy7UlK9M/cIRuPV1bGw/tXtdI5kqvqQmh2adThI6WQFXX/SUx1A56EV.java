package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.cIRuPV1bGw.tXtdI5kqvqQmh2adThI6WQFXX;

/**
 * Renamed copy of Kotlin's kotlin.jvm.functions.Function0.
 */
public interface SUx1A56EV<R> {
    R invoke();
}
