/*
 * Declares a bare callback whose run method takes and returns nothing.
 */
package app.config;

public interface Action {
    void run();
}
