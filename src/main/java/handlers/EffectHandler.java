package handlers;

import kotlin.jvm.functions.Function2;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** Handles an effect (a two-argument function). */
public interface EffectHandler extends Function2 {
}
