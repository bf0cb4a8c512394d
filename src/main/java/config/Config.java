package config;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The configuration a lazy holder creates its value from. */
public class Config {
}
