/*
 * Saves the state of a suspended call into ButtonComponent.execute: the label, a stored Function0
 * and the last result. When resumed, it records the result, marks the label and calls execute
 * again with itself.
 */
package app.store.work;

import app.util4.ButtonComponent;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
      public int label;
      public Function0 continuation;
      public Object result;

      public ContinuationImpl(Continuation completion) {
          super(completion);
      }

      @Override
      public final Object invokeSuspend(Object result) {
          this.result = result;
          // the sign bit tells the suspend function that it is being resumed
          this.label |= Integer.MIN_VALUE;
          // Passes null for the first two arguments; the label, continuation and result needed on
          // resumption are read from this object.
          return ButtonComponent.execute(null, null, this);
      }
}
