/*
 * Wraps an insert callback so that accepting a result is logged first. variant picks the analytics
 * event (0 write result, 1 reply, 2 check), then the text is forwarded to onInsert.
 */
package ai.textpreferences;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsertEventLogger implements Function1 {
  public final int variant;

  public final Function1 onInsert;

  public InsertEventLogger(int variant, Function1 onInsert) {
    this.variant = variant;
    this.onInsert = onInsert;
  }

  @Override
  public final Object invoke(Object obj) {
    String text;
    // Variants 0 to 2 require a non-null String and otherwise throw, naming the parameter "it".
    switch (variant) {
  case 0:
    text = (String) obj;
    Intrinsics.checkNotNullParameter(text, "it");
    Analytics.logEvent(null, "ai_write_result_insert");
    this.onInsert.invoke(text);
    return Unit.INSTANCE;
  case 1:
    text = (String) obj;
    Intrinsics.checkNotNullParameter(text, "it");
    Analytics.logEvent(null, "ai_reply_insert");
    this.onInsert.invoke(text);
    return Unit.INSTANCE;
  case 2:
    text = (String) obj;
    Intrinsics.checkNotNullParameter(text, "it");
    Analytics.logEvent(null, "ai_check_insert");
    this.onInsert.invoke(text);
    return Unit.INSTANCE;
}
    // Any other variant skips logging and forwards the argument uncast, still rejecting null.
    Intrinsics.checkNotNull(obj);
    this.onInsert.invoke(obj);
    return Unit.INSTANCE;
  }
}
