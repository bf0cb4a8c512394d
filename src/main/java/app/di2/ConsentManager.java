package app.di2;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** A change to the stored notifications that AccountStateHolder's notification kind reports. */
public interface ConsentManager {
}
