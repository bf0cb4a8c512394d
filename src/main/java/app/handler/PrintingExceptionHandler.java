/*
 * Handles uncaught exceptions by printing only the throwable's toString() to standard output, with
 * no stack trace and without using the thread.
 */
package app.handler;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        System.out.println(th);
    }
}
