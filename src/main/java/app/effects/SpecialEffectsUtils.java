/*
 * Unrelated static helpers with no fields of their own. They cover fragment view visibility
 * changes with verbose logging, int-to-name lookups for several small enums, a switch to the main
 * thread, merging of foreground styles, intrinsic height and width measurement, Compose modifier
 * chaining, and short StringBuilder concatenations. Most lookups return the literal string "null"
 * for an unknown code, while constraintSideName and durationForMode throw instead.
 */
package app.effects;

import app.migration.ButtonLayout;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import style.BrushForeground;
import style.ForegroundStyle;
import style.StyleFallback;

import androidx.compose.ui.Modifier;
import modifier.CenterAlignment;
import modifier.ChainedModifier;

import layout.DirectionalScope;
import layout.IntrinsicScope;
import layout.MeasurableAdapter;
import layout.MeasurableItem;
import layout.MultiMeasurer;
import layout.SingleMeasurer;

import app.ads2.StateHelper;

import app.dialog.ParcelUtils;

import app.touch.ExecutionThread;
import app.touch.ThreadSwitcher;

import extras.LambdaSlot;

import async.Resumption;

import flags.ChangedFlags;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SpecialEffectsUtils {
    /**
     * True for codes 3, 4 and 6, which stateName labels SUCCEEDED, FAILED and CANCELLED; codes 1,
     * 2 and 5 give false.
     */
    public static final boolean isFinishedState(int v) {
        return v == 3 || v == 4 || v == 6;
    }

    /**
     * Applies a final visibility to a view, logging each step at verbose level under the
     * FragmentManager tag. The branches for ordinals 0 to 3 follow visibilityName's order:
     * REMOVED, VISIBLE, GONE, INVISIBLE. Any other ordinal does nothing.
     */
    public static final void applyVisibilityEffect(int finalVisibility, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        int ordinal = ParcelUtils.ordinalOf(finalVisibility);
        if (ordinal == 0) {
            // Removal needs a ViewGroup parent; a detached view, or one whose parent is not a
            // ViewGroup, is left as it is and nothing is logged.
            ViewParent parent = view.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup2 != null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup2);
                }
                viewGroup2.removeView(view);
                return;
            }
            return;
        }
        if (ordinal == 1) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            ViewParent parent2 = view.getParent();
            ViewGroup viewGroup3 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
            // A view without a ViewGroup parent is added to the container before it is made
            // visible; a view that is already attached stays under its current parent, even if
            // that is not the container.
            if (viewGroup3 == null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + viewGroup);
                }
                viewGroup.addView(view);
            }
            // 0, 8 and 4 are View.VISIBLE, View.GONE and View.INVISIBLE.
            view.setVisibility(0);
            return;
        }
        if (ordinal == 2) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
            return;
        }
        if (ordinal != 3) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(4);
    }

    /**
     * Each call wraps a fresh HashMap; callers iterating the returned map must still synchronize
     * on the map themselves.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Codes outside 1 to 4 return the four-letter string "null", not a null reference; stateName,
     * networkTypeName and addRemoveStateName follow the same rule.
     */
    public static String visibilityName(int v) {
        if (v == 1) {
            return "REMOVED";
        }
        if (v == 2) {
            return "VISIBLE";
        }
        if (v == 3) {
            return "GONE";
        }
        if (v != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    public static String stateName(int v) {
        if (v == 1) {
            return "ENQUEUED";
        }
        if (v == 2) {
            return "RUNNING";
        }
        if (v == 3) {
            return "SUCCEEDED";
        }
        if (v == 4) {
            return "FAILED";
        }
        if (v == 5) {
            return "BLOCKED";
        }
        if (v != 6) {
            return "null";
        }
        return "CANCELLED";
    }

    public static String networkTypeName(int v) {
        switch (v) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Hands the resumption to the switcher with the main thread as the target and returns whatever
     * switchTo returns.
     */
    public static Object invokeOnMain(ThreadSwitcher threadSwitcher, Resumption resumption) {
        return threadSwitcher.switchTo(ExecutionThread.Main, resumption);
    }

    /**
     * Unlike the other lookups, an unknown code here throws a NullPointerException through throw
     * null instead of returning "null".
     */
    public static String constraintSideName(int v) {
        switch (v) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static String addRemoveStateName(int v) {
        if (v == 1) {
            return "NONE";
        }
        if (v == 2) {
            return "ADDING";
        }
        if (v != 3) {
            return "null";
        }
        return "REMOVING";
    }

    /**
     * Modes 1 and 2 both give 4000 and mode 3 gives 2000; any other mode throws a
     * NullPointerException.
     */
    public static int durationForMode(int v) {
        if (v == 1 || v == 2) {
            return 4000;
        }
        if (v == 3) {
            return 2000;
        }
        throw null;
    }

    // A brush style in "other" keeps its brush and falls back to this style's alpha when its own is NaN.
    public static ForegroundStyle mergeAnimatable(ForegroundStyle style, ForegroundStyle other) {
        if ((other instanceof BrushForeground) && (style instanceof BrushForeground)) {
            float f = ((BrushForeground) other).alpha;
            if (Float.isNaN(f)) {
                f = ((Number) new StyleFallback(style, 0).invoke()).floatValue();
            }
            return new BrushForeground(((BrushForeground) other).brush, f);
        }
        // If only other is a brush it is returned as it is; when neither is a brush, other.orElse
        // is given a StyleFallback over style.
        if ((other instanceof BrushForeground) && !(style instanceof BrushForeground)) {
            return other;
        }
        // Once the checks above have run, other is never a brush here, so this test reduces to
        // style not being a brush.
        if ((other instanceof BrushForeground) || !(style instanceof BrushForeground)) {
            return other.orElse(new StyleFallback(style, 1));
        }
        // Reached only when style is a brush and other is not, in which case style is returned
        // unchanged.
        return style;
    }

    /**
     * Measures a single item's height. The item is wrapped in a MeasurableAdapter, the scope in a
     * DirectionalScope with its own layout direction, and i is the first buildConstraints
     * argument, with 0 and 13. measureItemHeight differs only in passing 2 instead of 1 as the
     * adapter's first flag.
     */
    public static int measureHeightVariant(SingleMeasurer measurer, IntrinsicScope scope, MeasurableItem item, int i) {
        MeasurableAdapter adapter = new MeasurableAdapter(item, 1, 2, 1);
        return measurer.measure(new DirectionalScope(scope, scope.getLayoutDirection()), adapter, StateHelper.buildConstraints(i, 0, 13)).getHeight();
    }

    /**
     * Each item is wrapped in list order before measureAll, so an empty list reaches the measurer
     * as an empty adapter list. measureListHeightAlt differs only in the adapter's first flag, 2
     * instead of 1.
     */
    public static int measureListHeight(MultiMeasurer measurer, IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasurableAdapter((MeasurableItem) list.get(i2), 1, 2, 0));
        }
        return measurer.measureAll(new DirectionalScope(scope, scope.getLayoutDirection()), arrayList, StateHelper.buildConstraints(i, 0, 13)).getHeight();
    }

    public static int measureListHeightAlt(MultiMeasurer measurer, IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasurableAdapter((MeasurableItem) list.get(i2), 2, 2, 0));
        }
        return measurer.measureAll(new DirectionalScope(scope, scope.getLayoutDirection()), arrayList, StateHelper.buildConstraints(i, 0, 13)).getHeight();
    }

    public static int measureItemHeight(SingleMeasurer measurer, IntrinsicScope scope, MeasurableItem item, int i) {
        MeasurableAdapter adapter = new MeasurableAdapter(item, 2, 2, 1);
        return measurer.measure(new DirectionalScope(scope, scope.getLayoutDirection()), adapter, StateHelper.buildConstraints(i, 0, 13)).getHeight();
    }

    /**
     * The width versions put i second in buildConstraints, pass 7 instead of 13 and read getWidth.
     * measureWidthSimple and measureListWidth differ only in the adapter's first flag, as do
     * measureItemWidth and measureWidthAlt.
     */
    public static int measureWidthSimple(MultiMeasurer measurer, IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasurableAdapter((MeasurableItem) list.get(i2), 1, 1, 0));
        }
        return measurer.measureAll(new DirectionalScope(scope, scope.getLayoutDirection()), arrayList, StateHelper.buildConstraints(0, i, 7)).getWidth();
    }

    public static int measureWidthAlt(SingleMeasurer measurer, IntrinsicScope scope, MeasurableItem item, int i) {
        MeasurableAdapter adapter = new MeasurableAdapter(item, 2, 1, 1);
        return measurer.measure(new DirectionalScope(scope, scope.getLayoutDirection()), adapter, StateHelper.buildConstraints(0, i, 7)).getWidth();
    }

    public static int measureListWidth(MultiMeasurer measurer, IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasurableAdapter((MeasurableItem) list.get(i2), 2, 1, 0));
        }
        return measurer.measureAll(new DirectionalScope(scope, scope.getLayoutDirection()), arrayList, StateHelper.buildConstraints(0, i, 7)).getWidth();
    }

    public static int measureItemWidth(SingleMeasurer measurer, IntrinsicScope scope, MeasurableItem item, int i) {
        MeasurableAdapter adapter = new MeasurableAdapter(item, 1, 1, 1);
        return measurer.measure(new DirectionalScope(scope, scope.getLayoutDirection()), adapter, StateHelper.buildConstraints(0, i, 7)).getWidth();
    }

    /**
     * Compares by reference with CenterAlignment.EMPTY, so only that exact instance is skipped and
     * the first modifier is returned unwrapped; any other second modifier is chained after the
     * first.
     */
    public static Modifier combineOrIdentity(Modifier composeModifier, Modifier composeModifier2) {
        return composeModifier2 != CenterAlignment.EMPTY ? new ChainedModifier(composeModifier, composeModifier2) : composeModifier;
    }

    /**
     * Resolves the KClass through ButtonLayout.resolve and passes it, with the lambda slot,
     * straight to the factory's create.
     */
    public static ViewModel observeLiveData(ViewModelProvider.Factory factory, KClass clock, LambdaSlot lambdaSlot) {
        return factory.create(ButtonLayout.resolve(clock), lambdaSlot);
    }

    /**
     * Changes the caller's builder and returns its full contents, not just the appended label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Appends the int and then the three strings in argument order, and returns nothing, so the
     * caller keeps using the builder.
     */
    public static void appendAll(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Builds the message and passes it to ChangedFlags.raise; if raise returns, throw null raises
     * a NullPointerException, so this method never returns normally.
     */
    public static void appendAndFail(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        ChangedFlags.raise(sb.toString());
        throw null;
    }

    public static String appendCharAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Checks str for null, reporting str2 as the expression text, then returns a new empty builder
     * that holds neither string.
     */
    public static StringBuilder checkAndCreateBuilder(String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        return new StringBuilder();
    }

    /**
     * The order is prefix, first int, separator, second int: concatIntsWithStrings(3, 4, "w=", ",
     * h=") gives "w=3, h=4".
     */
    public static String concatIntsWithStrings(int i, int i2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    /**
     * concatWithInt(5, "n=", ";") gives "n=5;".
     */
    public static String concatWithInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder, not a string, so more text can be appended; startBuilderWithLong(7L,
     * "t=", "ms") holds "t=7ms".
     */
    public static StringBuilder startBuilderWithLong(long j, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The middle object is appended through StringBuilder.append(Object), so a null reference is
     * written as "null".
     */
    public static String concatWithFragment(String str, androidx.fragment.app.BBbbbB8B_2 bBbbbB8B_2, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(bBbbbB8B_2);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Computes (i - i2) * i3 + i4 in int arithmetic, wrapping silently on overflow;
     * scaledOffset(10, 4, 3, 1) is 6 * 3 + 1 = 19.
     */
    public static int scaledOffset(int i, int i2, int i3, int i4) {
        return ((i - i2) * i3) + i4;
    }

    /**
     * The float form of scaledOffset: lerpScaled(1.5f, 0.5f, 2f, 1f) is 1 * 2 + 1 = 3.0.
     */
    public static float lerpScaled(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }
}
