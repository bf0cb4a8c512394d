package app.dispatch3;

import base.LambdaBase;

import modifier.ComposeModifier;

import composer.ChangedFlags;
import composer.Composer;

import sync.UnitValue;

import app.callbacks.DispatchLambda;

import callbacks.ComposableCallback;
import callbacks.ComposableFunction;
import callbacks.Continuation;

import resume.ResumeCalls;

// Two-argument composable lambda that re-invokes ResumeCalls.resume with its captured arguments.
public final class ScopedResumeDispatcher extends LambdaBase implements Continuation {
  public final int branch;
  public final Host next;
  public final ComposableCallback scope;
  public final ComposeModifier owner;
  public final ComposableFunction delegate;
  public final int flags;

  public ScopedResumeDispatcher(Host next, ComposableCallback scope, ComposeModifier owner, DispatchLambda delegate, int flags, int branch) {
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
    // Both cases run the same call, so the branch value does not change behavior.
    switch (this.branch) {
    case 0: {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // Bit 0 is forced on so the re-invoked composable runs instead of skipping; for example,
      // flags 6 becomes 7 before changedFlags.
      int changed = ChangedFlags.changedFlags(this.flags | 1);
      ComposableCallback callback = this.scope;
      // This cast throws ClassCastException if delegate is not a DispatchLambda, even though the
      // constructor only takes that type.
      DispatchLambda lambda = (DispatchLambda) this.delegate;
      ResumeCalls.resume(this.next, callback, this.owner, lambda, composer, changed);
      return UnitValue.UNIT;
    }
    default: {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      int changed = ChangedFlags.changedFlags(this.flags | 1);
      ComposableCallback callback = this.scope;
      DispatchLambda lambda = (DispatchLambda) this.delegate;
      ResumeCalls.resume(this.next, callback, this.owner, lambda, composer, changed);
      return UnitValue.UNIT;
    }
    }
  }
}
