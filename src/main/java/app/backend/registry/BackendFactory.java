/*
 * Builds a Backend for an account; ThemeManager picks the implementation by the incoming server
 * type.
 */
package app.backend.registry;

import backend.Backend;

import app.config.Account2;

public interface BackendFactory {
    Backend createBackend(Account2 account);
}
