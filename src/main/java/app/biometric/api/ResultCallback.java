/*
 * The default class named by CallbackBinding. It exposes metadata and dispatches an event with
 * untyped parameters.
 */
package app.biometric.api;

import encoding.Database;

import metadata.Metadata;

public interface ResultCallback {
    Metadata getMetadata();
    void dispatch(Database event, Object params);
}
