/*
 * Holds the captured arguments of a ResumeCalls.resume call and, when Compose invokes it with a
 * Composer and an int, repeats that call with them. Both switch cases do the same work, so the
 * branch value does not change the result.
 */
package app.dispatch3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier; import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.callbacks.DispatchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resume.ResumeCalls;

// Two-argument composable lambda that re-invokes ResumeCalls.resume with its captured arguments.
public final class ScopedResumeDispatcher extends Lambda implements Function2 {
  public final int branch;
  public final Host next;
  public final Function0 scope;
  public final Modifier owner;
  public final Function1 delegate;
  /**
   * Changed-flag bits of the original call; bit 0 is set before each reuse.
   */
  public final int flags;

  /**
   * delegate is stored as Function1, but invoke casts it back to DispatchLambda, which holds
   * because this constructor only accepts a DispatchLambda.
   */
  public ScopedResumeDispatcher(Host next, Function0 scope, Modifier owner, DispatchLambda delegate, int flags, int branch) {
    super(2);
    this.branch = branch;

    this.next = next;
    this.scope = scope;
    this.owner = owner;
    this.delegate = delegate;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.branch) {
    case 0: {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // For example, flags 4 becomes 5 before updateChangedFlags prepares it for the repeated
      // call.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Function0 callback = this.scope;
      DispatchLambda lambda = (DispatchLambda) this.delegate;
      ResumeCalls.resume(this.next, callback, this.owner, lambda, composer, changed);
      return Unit.INSTANCE;
    }
    // Any branch other than 0 lands here and makes the same ResumeCalls.resume call as case 0.
    default: {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Function0 callback = this.scope;
      DispatchLambda lambda = (DispatchLambda) this.delegate;
      ResumeCalls.resume(this.next, callback, this.owner, lambda, composer, changed);
      return Unit.INSTANCE;
    }
    }
  }
}
