package services;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The service a Koin component resolves from the root scope (by its class only). */
public class Service {
}
