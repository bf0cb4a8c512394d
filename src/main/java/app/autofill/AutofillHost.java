/*
 * Marker interface with no methods, implemented by the autofill view helper.
 */
package app.autofill;

public interface AutofillHost {
}
