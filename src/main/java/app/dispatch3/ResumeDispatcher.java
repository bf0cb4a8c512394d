/*
 * Holds the captured arguments of a composable call and, when Compose invokes it with a Composer
 * and an int, makes that call again with them. The branch field picks the target: Resumer.resume,
 * b888BBbb8b_2.B88b8bB8bBbb, or EffectDispatch.dispatch. The four Object fields mean different
 * things in each branch, so each case casts them to the types its target takes.
 */
package app.dispatch3;

import kotlin.jvm.internal.Lambda;

import pending.PendingOwner;

import androidx.compose.ui.Modifier; import androidx.compose.runtime.RecomposeScopeImplKt;

import data.Database;

import androidx.compose.runtime.Composer;

import sync.SyncHost;
import kotlin.Unit;

import app.callbacks.DispatchLambda;

import owners.Owner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import effect.Effect;
import effect.EffectDispatch;
import effect.Provider;
import effect.SessionState;

import handlers.EffectHandler;

import com.facebook.appevents.b888BBbb8b_2;

// Two-argument composable lambda; branch selects which composable it re-invokes.
public final class ResumeDispatcher extends Lambda implements Function2 {
  /**
   * Fixed at construction: 0 and 1 have their own cases, and any other value takes the default
   * case.
   */
  public final int branch;
  public final Object next;
  public final Object scope;
  public final Object owner;
  public final Object delegate;
  /**
   * Changed-flag bits saved from the original call; each case sets bit 0 before passing them on.
   */
  public final int flags;

  /**
   * Always selects branch 1, and the argument types match the casts made in case 1.
   */
  public ResumeDispatcher(Owner next, Modifier scope, Database owner, Function2 delegate, int flags) {
    super(2);
    this.branch = 1;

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
      // Setting bit 0 turns, for example, flags 6 into 7 before updateChangedFlags prepares them
      // for the repeated call.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      // A captured value of the wrong type fails here with ClassCastException.
      ResumeState state = (ResumeState) (PendingOwner) this.owner;
      DispatchLambda lambda = (DispatchLambda) (Function1) this.delegate;
      Resumer.resume(state, (Function0) this.next, (Modifier) this.scope, lambda, composer, changed);
      return Unit.INSTANCE;
    }
    case 1: {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Modifier scopeModifier = (Modifier) this.scope;
      b888BBbb8b_2.B88b8bB8bBbb((Owner) (Function0) this.next, scopeModifier, (Database) this.owner,
          (Function2) this.delegate, composer, changed);
      return Unit.INSTANCE;
    }
    // Here owner holds the Provider, next the SessionState and scope the Effect.
    default: {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      SessionState session = (SessionState) this.next;
      EffectHandler handler = (EffectHandler) (Function2) this.delegate;
      EffectDispatch.dispatch((Provider) this.owner, session, (Effect) this.scope, handler, composer, changed);
      return Unit.INSTANCE;
    }
    }
  }

  /**
   * The parameter order is owner, next, scope, delegate, which differs from the other constructor,
   * so callers must pass values in this order.
   */
  public ResumeDispatcher(Object owner, Object next, Object scope, Object delegate, int flags, int branch) {
    super(2);
    this.branch = branch;

    this.owner = owner;
    this.next = next;
    this.scope = scope;
    this.delegate = delegate;
    this.flags = flags;
  }
}
