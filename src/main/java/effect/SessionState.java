package effect;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** The session an effect is dispatched in. */
public class SessionState {
}
