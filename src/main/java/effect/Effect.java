package effect;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** An effect a provider dispatches. */
public class Effect {
}
