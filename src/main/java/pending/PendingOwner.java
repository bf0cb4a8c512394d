package pending;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** Owner of a pending resume (app.dispatch3.ResumeState is one). */
public interface PendingOwner {
}
