package data;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** The database an owners.Owner draws from. */
public class Database {
}
