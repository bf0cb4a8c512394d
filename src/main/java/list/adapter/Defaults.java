/*
 * Shares one CounterIdentifier, created when the interface is initialized.
 */
package list.adapter;

import app.listener.CounterIdentifier;

public interface Defaults {
    CounterIdentifier DEFAULT_INSTANCE = new CounterIdentifier();
}
