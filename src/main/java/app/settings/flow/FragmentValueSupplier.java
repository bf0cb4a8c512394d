/*
 * Supplies values tied to a FolderSession, which the assignment below shows is a Fragment. Kind 0
 * gives Koin parameters holding the fragment, kind 1 gives the Vibrator system service, and any
 * other kind gives the accountUuid argument. Each call computes its value again.
 */
package app.settings.flow;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;

public final class FragmentValueSupplier implements Function0 {
  public final FolderSession fragment;
  public final int kind;

  public FragmentValueSupplier(FolderSession fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
  }

  public final Object invoke() {
      Fragment fragment = this.fragment;
      switch (kind) {
          case 0:
              return org.koin.core.parameter.ParametersHolderKt.parametersOf(fragment);
          case 1:
              // requireContext throws if the fragment is not attached, so this kind works only
              // while it is attached.
              Context context = fragment.requireContext();
              Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
              // ContextCompat returns null when the service is unavailable, so callers may receive
              // null.
              return (Vibrator) ContextCompat.getSystemService(context, Vibrator.class);
          default:
              BaseBundle arguments = fragment.getArguments();
              String string = arguments != null ? arguments.getString("accountUuid") : null;
              // A missing arguments bundle and a missing accountUuid key both end in the exception
              // below.
              if (string != null) {
                  return string;
              }
              throw new IllegalStateException(("accountUuid == null").toString());
      }
  }

}
