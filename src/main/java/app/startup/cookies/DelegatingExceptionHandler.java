/*
 * Uncaught-exception handler that wraps another handler, so it can be installed in front of an
 * existing one.
 */
package app.startup.cookies;

import util.text.crypt.StringDecryptor;

// Forwards uncaught exceptions to the wrapped handler, or exits the process when there is none
public final class DelegatingExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null, which selects the exit branch.
     */
    public final Thread.UncaughtExceptionHandler delegate;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        if (uncaughtExceptionHandler == null) {
            // Ends the process with status 2; System.exit does not return normally, so the throw
            // after it is not reached.
            System.exit(2);
            throw new RuntimeException(StringDecryptor.decrypt(-105859682212092L));
        }
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }

    public DelegatingExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }
}
