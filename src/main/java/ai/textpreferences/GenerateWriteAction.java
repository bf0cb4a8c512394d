/*
 * Restart lambda for the PreferenceForm composable. The constructor captures every argument of one
 * call, and invoke, given a Composer and an Integer, calls PreferenceForm again with the same
 * values. requestCode and resultCode serve as the call's two changed-flag words, and mode is
 * passed through as given.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenerateWriteAction implements Function2 {
  public final String writeType;
  public final String prompt;
  public final String model;
  public final List inputs;
  public final List outputs;
  public final List history;
  public final Function1 onSuccess;
  public final Function1 onFailure;
  public final Function1 onCancel;
  public final androidx.compose.ui.Modifier navigator;
  public final Function0 onDone;
  public final int requestCode;
  public final int resultCode;
  public final int mode;

  /**
   * The parameters are ArrayList while the fields are typed List. The fields are final and set
   * only here, so the ArrayList casts in invoke cannot fail.
   */
  public GenerateWriteAction(String writeType, String prompt, String model, ArrayList inputs, ArrayList outputs, ArrayList history, Function1 onSuccess, Function1 onFailure, Function1 onCancel, androidx.compose.ui.Modifier navigator, Function0 onDone, int requestCode, int resultCode, int mode) {
    this.writeType = writeType;
    this.prompt = prompt;
    this.model = model;
    this.inputs = inputs;
    this.outputs = outputs;
    this.history = history;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
    this.onCancel = onCancel;
    this.navigator = navigator;
    this.onDone = onDone;
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.mode = mode;
  }
  
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    ((Integer)obj2).intValue();
    // Only the first flag word gets bit 0x1 set before updateChangedFlags; resultCode goes through
    // updateChangedFlags without it.
    TextPreferencesScreenKt.PreferenceForm(this.writeType, this.prompt, this.model, (ArrayList)this.inputs, (ArrayList)this.outputs, (ArrayList)this.history, this.onSuccess, this.onFailure, this.onCancel, this.navigator, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.resultCode), this.mode);
    return Unit.INSTANCE;
  }
}
