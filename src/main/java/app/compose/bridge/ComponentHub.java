/*
 * Wraps one arbitrary object in `target` and exposes it through many unrelated interfaces. Each
 * method casts `target` to the one type it needs, such as a Parcel, a log level, a floating action
 * button, a content provider client, an auth state, a loader presenter, a ripple node or a float
 * buffer. So an instance is only usable for the methods that match what it was built around, and
 * any other call fails with a ClassCastException or NullPointerException. The largest routine,
 * `parsePathData`, turns SVG-style path text into Compose `PathNode` segments. It uses a float
 * array held in a hub's `target` as a growable argument buffer. The other methods are thin
 * adapters that forward to, or read from, the wrapped object.
 */
package app.compose.bridge;

import allmail.ai.email.app.ui.messageview.MessageTopView;

import android.content.ContentProviderClient;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.QuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;

import kotlin.jvm.internal.Intrinsics;

import listeners.HubListener;

import kotlin.ResultKt;

import com.adsdk.oxdiscoveryplugin.Callback;
import com.adsdk.oxdiscoveryplugin.AllaTiaPlugin;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Which of these interfaces actually works depends entirely on the runtime type of `target`. Each
 * implemented method assumes one specific type.
 */
public class ComponentHub implements items.ItemSource, RewardItem, rewards.RewardSource, BiddingTokenCallback,
        CallAdapter, clock.TimeSource, HubListener, layout.LayoutMetrics, color.ColorSource, zaj {
    /**
     * Declared volatile so that the double-checked locking in `getInstance` publishes a fully
     * constructed hub to other threads.
     */
    public static volatile ComponentHub instance;
    /**
     * The single wrapped object that every adapter method casts. Its type is fixed by whoever
     * constructs the hub, and most methods do not check it.
     */
    public Object target;

    /**
     * Wraps any object. Later calls are only valid if `target` has the type those methods cast it
     * to.
     */
    public ComponentHub(Object target) {
        this.target = target;
    }

    /**
     * Creates the shared hub lazily. The first null check skips locking on the fast path, and the
     * second check inside the lock stops two threads from both constructing it. It is built with
     * variant 0, so it takes the plugin-registration branch of the int constructor.
     */
    public static ComponentHub getInstance() {
        if (instance == null) {
            synchronized (ComponentHub.class) {
                if (instance == null) {
                    instance = new ComponentHub(0);
                }
            }
        }
        return instance;
    }

    /**
     * Variant 20 wraps a `timing.Throttle` built with 500L. Every other value takes the default
     * branch, which leaves `target` holding the `AllaTiaPlugin` class object and registers a proxy
     * callback on the plugin singleton.
     */
    public ComponentHub(int variant) {
        switch (variant) {
            case 20:
                target = new timing.Throttle(500L);
                return;
            default:
                try {
                    // keeps the ClassNotFoundException catch legal
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // Reading `INSTANCE` directly makes sure the plugin class is loaded and
                    // initialised before the reflective calls below.
                    AllaTiaPlugin plugin = AllaTiaPlugin.INSTANCE;
                    Class<?> pluginClass = AllaTiaPlugin.class;
                    // `target` is set before any reflective step that can throw, so it holds the
                    // class object even when registration fails.
                    target = pluginClass;
                    ClassLoader classLoader = com.adsdk.oxdiscoveryplugin.Callback.class.getClassLoader();
                    Class<?>[] interfaces = new Class<?>[]{com.adsdk.oxdiscoveryplugin.Callback.class};
                    // A dynamic proxy implements the plugin's Callback interface, and every call
                    // made on it is routed to an `ApiClient` built with this hub and 1.
                    Object proxy = Proxy.newProxyInstance(classLoader, interfaces, new ApiClient(this, 1));
                    Class<?> pluginExternalClass = AllaTiaPlugin.class;
                    // The singleton is fetched again by reflection as a static field, so
                    // `get(null)` is used with no receiver.
                    Field instanceField = pluginExternalClass.getField("INSTANCE");
                    Object instance = instanceField.get(null);
                    Class<?> setCallbackClass = AllaTiaPlugin.class;
                    Class<?> callbackClass = com.adsdk.oxdiscoveryplugin.Callback.class;
                    // Looks up the public `setCallback(Callback)` method and calls it on the
                    // singleton with the proxy, which becomes the plugin's callback.
                    java.lang.reflect.Method setCallbackMethod = setCallbackClass.getMethod("setCallback", callbackClass);
                    setCallbackMethod.invoke(instance, proxy);
                } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                    // Any reflection failure is only logged with the exception text. The
                    // constructor still returns normally, and no callback is registered.
                    logging.AppLog.INSTANCE.log("AllaTiaPlugin not found\uff1a" + e);
                }
                return;
        }
    }

    /**
     * Leaves `target` null, so every method that dereferences `target` fails until a value is
     * assigned to it.
     */
    public ComponentHub() {
    }

    /**
     * Writes one byte into the wrapped Parcel. `writeLongValue` uses it for its type tag.
     */
    public void writeingByte(byte value) {
        ((Parcel) target).writeByte(value);
    }

    /**
     * Writes one float into the wrapped Parcel. `writeLongValue` uses it for the unit value.
     */
    public void writingFloat(float value) {
        ((Parcel) target).writeFloat(value);
    }

    /**
     * Empty listener callback: the event id is ignored.
     */
    @Override
    public void onIntEvent(int id) {
    }

    /**
     * Empty listener callback: the event id is ignored.
     */
    @Override
    public void onIntEventAlt(int id) {
    }

    /**
     * Compares the wrapped level with `refLevel` by the type's own `compareTo` order. It returns
     * true when the wrapped level sorts at or before the reference level, and a null target
     * throws.
     */
    public boolean isAtMost(logging.LogLevel refLevel) {
        return ((logging.LogLevel) target).compareTo(refLevel) <= 0;
    }

    /**
     * Rejects a null `msg` through the Kotlin intrinsic. The result of the level test is not used,
     * and `msg` is never written anywhere, so no output is produced.
     */
    public void logMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        isAtMost(logging.LogLevel.DEBUG);
    }

    @Override
    public void onFloatEvent(int channel, float value) {
    }

    /**
     * Returns the same collapsed padding as `getCollapsedPadding`, computed by `FabSizes` from the
     * wrapped button.
     */
    @Override
    public int getCollapsedPaddingAlt() {
        return FabSizes.collapsedPadding((ExtendedFloatingActionButton) target);
    }

    /**
     * Padding comes from `FabSizes.collapsedPadding` for the wrapped extended floating action
     * button.
     */
    @Override
    public int getCollapsedPadding() {
        return FabSizes.collapsedPadding((ExtendedFloatingActionButton) target);
    }

    // Parses SVG path data into segments; hub.target holds the reusable float buffer for the arguments.
    public static ArrayList parsePathData(ComponentHub hub, String str) {
        // Receives one `PathNode` per command or per complete argument group, in the order they
        // appear in the text.
        ArrayList segments = new ArrayList<>();
        // `index..end` becomes the trimmed range. Leading and trailing characters at or below the
        // space character (space and control characters) are cut off, and an all-blank string
        // leaves the range empty.
        int end = str.length();
        int index;
        for (index = 0; index < end && Intrinsics.compare(str.charAt(index), 32) <= 0; index++) {}
        for (; end > index && Intrinsics.compare(str.charAt(end - 1), 32) <= 0; end--) {}
        // Number of floats stored in the buffer for the current command. It is reset at each
        // command that takes arguments, and 'z'/'Z' leave it untouched.
        int count = 0;
        while (index < end) {
            int next;
            char command;
            // skip to the next command letter; 'e' belongs to numbers
            while (true) {
                next = index + 1;
                command = str.charAt(index);
                // OR-ing with 0x20 folds ASCII upper case onto lower case. The product test is
                // zero or negative only when the folded value lies in 'a'..'z'. Example: 'M' is
                // 77, folds to 109, and (109-122)*(109-97) = -156, so it stops. '1' is 49, and
                // (49-122)*(49-97) is positive, so it is skipped.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If no letter is found before the end, the command becomes '\0'. That sends
                // `index` to `end` and ends the outer loop.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                // 'z' and 'Z' take no arguments, so number parsing is skipped for them.
                if ((command | 0x20) != 122) {
                    count = 0;
                    while (true) {
                        // Skips whitespace before each number. Commas are skipped only after a
                        // number has been read.
                        if (next < end && Intrinsics.compare(str.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        // end position in the high 32 bits, float bits in the low 32 bits
                        long packed;
                        // Buffer index where this number will be stored. It is carried out of the
                        // labelled block alongside `packed`.
                        int slot;
                        // The labelled block lets each early exit set `packed` and `slot` and fall
                        // through to the shared unpacking code below it.
                        parse: {
                            long nanPosition;
                            int nanBits;
                            // Reaching the end with no characters left yields NaN at `next`, which
                            // stops the argument loop.
                            if (next != end) {
                                char ch = str.charAt(next);
                                int negative;
                                // Only '-' is taken as a sign. A leading '+' reads no digits and
                                // so yields NaN.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int digitsStart;
                                if (negative != 0) {
                                    digitsStart = next + 1;
                                    // A lone '-' at the end of the text gives NaN positioned just
                                    // after it.
                                    if (digitsStart == end) {
                                        nanPosition = (long) digitsStart << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        packed = nanPosition | nanBits & 0xffffffffL;
                                        slot = count;
                                        break parse;
                                    }
                                    ch = str.charAt(digitsStart);
                                    // Casting to char makes characters below '0' wrap to large
                                    // values, so one unsigned comparison with 10 tests "not a
                                    // decimal digit". After '-' only a digit or '.' may follow.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        nanPosition = (long) digitsStart << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        packed = nanPosition | nanBits & 0xffffffffL;
                                        slot = count;
                                        break parse;
                                    }
                                } else {
                                    digitsStart = next;
                                }
                                // The full string length guards `charAt` reads. `end` only marks
                                // the trimmed range, so reading one character past `end` is still
                                // legal when it lies inside the string.
                                int textLength = str.length();
                                long signBit = 0L;
                                int integerEnd = digitsStart;
                                long mantissa = 0L;
                                // Accumulates integer digits into `mantissa`. Afterwards `ch`
                                // holds the first non-digit, or '\0' if the string ran out. Very
                                // long inputs can overflow here, and the more-than-19-digit path
                                // below rebuilds the mantissa for them.
                                while (integerEnd != end) {
                                    int digit = ch - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    mantissa = mantissa * 10L + digit;
                                    if (++integerEnd < textLength) {
                                        ch = str.charAt(integerEnd);
                                        continue;
                                    }
                                    ch = '\0';
                                }
                                // Counts significant digits so far. Fraction digits are added to
                                // it at the end of the fraction loop.
                                int digitCount = integerEnd - digitsStart;
                                int fractionEnd;
                                int exponent;
                                int fractionStart;
                                // A '.' starts a fraction. Its digits keep growing the same
                                // `mantissa`, and `exponent` later records how far the decimal
                                // point moved.
                                if (integerEnd != end && ch == '.') {
                                    fractionStart = integerEnd + 1;
                                    fractionEnd = fractionStart;
                                    // four fraction digits at a time while they fit
                                    while (true) {
                                        // Fewer than four characters left means the four-at-a-time
                                        // path cannot run, so the single-digit loop below takes
                                        // over.
                                        if (end - fractionEnd < 4) {
                                            slot = count;
                                            break;
                                        }
                                        char first = str.charAt(fractionEnd);
                                        slot = count;
                                        // Packs four UTF-16 characters into the four 16-bit lanes
                                        // of a long, with the first character in the lowest lane.
                                        long chunk = first | (long) str.charAt(fractionEnd + 1) << 16
                                                | (long) str.charAt(fractionEnd + 2) << 32 | (long) str.charAt(fractionEnd + 3) << 48;
                                        // 13511005043687472 is 0x0030003000300030, so this
                                        // subtracts '0' from every lane at once.
                                        long offset = chunk - 13511005043687472L;
                                        int chunkValue;
                                        // 19703549022044230 is 0x0046004600460046. Adding 0x46
                                        // pushes any lane above '9' past 0x7f, and subtracting '0'
                                        // from a lane below '0' borrows into high bits. So any bit
                                        // outside the low seven bits of a lane means some
                                        // character is not a digit, and the chunk is rejected with
                                        // -1.
                                        if (((chunk + 19703549022044230L | offset) & ~0x7f007f007f007fL) != 0L) {
                                            chunkValue = -1;
                                        } else {
                                            // The multiplier is 1 + 10·2^16 + 100·2^32 +
                                            // 1000·2^48, so the top lane of the product is d0·1000
                                            // + d1·100 + d2·10 + d3. Example: "1234" gives 1·1000
                                            // + 2·100 + 3·10 + 4 = 1234.
                                            chunkValue = (int) (offset * 281475406208040961L >>> 48);
                                        }
                                        if (chunkValue < 0) {
                                            break;
                                        }
                                        // Shifts the mantissa left by four decimal places and
                                        // appends the chunk's value.
                                        mantissa = mantissa * 10000L + chunkValue;
                                        fractionEnd += 4;
                                        count = slot;
                                    }
                                    // Reads the remaining fraction digits one at a time. Running
                                    // past the string substitutes '\0', which is not a digit and
                                    // ends the loop on the next pass.
                                    char fractionChar = 0;
                                    int hasChar;
                                    if (fractionEnd < textLength) {
                                        fractionChar = str.charAt(fractionEnd);
                                        hasChar = 1;
                                    } else {
                                        hasChar = 0;
                                    }
                                    while (true) {
                                        if (hasChar != 0) {
                                            if (fractionEnd != end) {
                                                int digit = fractionChar - 48;
                                                if ((char) digit < '\n') {
                                                    mantissa = mantissa * 10L + digit;
                                                    if (++fractionEnd < textLength) {
                                                        fractionChar = str.charAt(fractionEnd);
                                                        hasChar = 1;
                                                        continue;
                                                    }
                                                    hasChar = 0;
                                                    continue;
                                                }
                                            }
                                            // The exponent is minus the number of fraction digits,
                                            // and those digits are counted as significant.
                                            // Example: "3.25" gives mantissa 325, exponent -2 and
                                            // digitCount 3.
                                            exponent = fractionStart - fractionEnd;
                                            digitCount -= exponent;
                                            // `ch` now holds the character after the fraction,
                                            // ready for the exponent-marker test.
                                            ch = fractionChar;
                                            break;
                                        }
                                        fractionChar = '\0';
                                        hasChar = 1;
                                    }
                                } else {
                                    // With no fraction, the number ends right after the integer
                                    // digits and no scaling is needed.
                                    slot = count;
                                    fractionStart = integerEnd;
                                    fractionEnd = fractionStart;
                                    exponent = 0;
                                }
                                // No digits at all, as in "." or "-.", gives NaN positioned after
                                // whatever was consumed.
                                if (digitCount == 0) {
                                    packed = (long) fractionEnd << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                } else {
                                    int numberEnd;
                                    int exponentValue;
                                    // Folding to lower case accepts both 'e' and 'E' as the
                                    // exponent marker.
                                    if ((ch | 0x20) == 101) {
                                        numberEnd = fractionEnd + 1;
                                        char signChar;
                                        if (numberEnd < textLength) {
                                            signChar = str.charAt(numberEnd);
                                        } else {
                                            signChar = '\0';
                                        }
                                        int negativeExponent;
                                        if (signChar == '-') {
                                            negativeExponent = 1;
                                        } else {
                                            negativeExponent = 0;
                                        }
                                        // An explicit '+' or '-' after the marker is skipped
                                        // before the exponent digits are read.
                                        if (negativeExponent != 0 || signChar == '+') {
                                            numberEnd = fractionEnd + 2;
                                        }
                                        int exponentChar = str.charAt(numberEnd);
                                        exponentValue = 0;
                                        while (numberEnd != end) {
                                            exponentChar -= 48;
                                            if ((char) exponentChar >= '\n') {
                                                break;
                                            }
                                            // Growth stops once the value reaches 1024, so a long
                                            // exponent cannot overflow an int. Extra digits are
                                            // still consumed but ignored.
                                            if (exponentValue < 1024) {
                                                exponentValue = exponentValue * 10 + exponentChar;
                                            }
                                            if (++numberEnd < textLength) {
                                                exponentChar = str.charAt(numberEnd);
                                            } else {
                                                exponentChar = 0;
                                            }
                                        }
                                        if (negativeExponent != 0) {
                                            exponentValue = -exponentValue;
                                        }
                                        // The explicit exponent is combined with the shift already
                                        // implied by the fraction digits.
                                        exponent += exponentValue;
                                    } else {
                                        numberEnd = fractionEnd;
                                        exponentValue = 0;
                                    }
                                    int truncated;
                                    // A long can hold at most 19 decimal digits exactly, so longer
                                    // inputs may have overflowed `mantissa`.
                                    if (digitCount > 19) {
                                        char leading = str.charAt(digitsStart);
                                        int scan = digitsStart;
                                        // Leading zeros and the decimal point do not count as
                                        // significant, so they are subtracted before deciding
                                        // whether truncation is needed.
                                        while (numberEnd != end && (leading == '0' || leading == '.')) {
                                            if (leading == '0') {
                                                digitCount--;
                                            }
                                            if (++scan < textLength) {
                                                leading = str.charAt(scan);
                                                continue;
                                            }
                                            leading = '\0';
                                        }
                                        if (digitCount > 19) {
                                            // too many digits: keep only what fits and move the rest into the exponent
                                            char digitChar = str.charAt(digitsStart);
                                            mantissa = 0L;
                                            // The xor with Long.MIN_VALUE turns the signed
                                            // comparison into an unsigned one. The bound equals
                                            // Long.MIN_VALUE + 10^18, so digits are taken only
                                            // while the mantissa is below 10^18.
                                            while (digitsStart != integerEnd
                                                    && Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) < 0) {
                                                mantissa = mantissa * 10L + (digitChar - 48);
                                                digitChar = ++digitsStart < textLength ? str.charAt(digitsStart) : '\0';
                                            }
                                            // If the integer digits alone filled the mantissa, the
                                            // integer digits left unread become a positive
                                            // exponent. Otherwise reading continues into the
                                            // fraction, and the exponent is minus the fraction
                                            // digits used.
                                            if (Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
                                                exponent = integerEnd - digitsStart + exponentValue;
                                            } else {
                                                char fractionDigit = str.charAt(fractionStart);
                                                int fractionPos = fractionStart;
                                                while (fractionPos != fractionEnd && Long.compare(mantissa ^ 0x8000000000000000L,
                                                        -8223372036854775808L) < 0) {
                                                    mantissa = mantissa * 10L + (fractionDigit - 48);
                                                    fractionDigit = ++fractionPos < textLength ? str.charAt(fractionPos) : '\0';
                                                }
                                                exponent = fractionStart - fractionPos + exponentValue;
                                            }
                                            // Marks the mantissa as truncated, which rules out the
                                            // exact fast path below.
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long positionPart;
                                    int valueBits;
                                    long valuePart;
                                    // Fast path: the bound is Long.MIN_VALUE + 2^24, so the
                                    // mantissa is at most 2^24 and exactly representable as a
                                    // float. One multiply or divide by a power of ten then gives
                                    // the value. Example: "12.5" gives 125 / 10 = 12.5.
                                    if (-10 <= exponent && exponent < 11 && truncated == 0
                                            && Long.compare(mantissa ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                        float value = mantissa;
                                        float[] powers = androidx.compose.ui.graphics.vector.FastFloatParserKt.getPowersOfTen();
                                        float result;
                                        if (exponent < 0) {
                                            result = value / powers[-exponent];
                                        } else {
                                            result = value * powers[exponent];
                                        }
                                        if (negative != 0) {
                                            result = -result;
                                        }
                                        // The position after the number goes in the high half, so
                                        // the caller can resume from there.
                                        positionPart = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(result);
                                        valuePart = valueBits & 0xffffffffL;
                                        packed = positionPart | valuePart;
                                    } else if (mantissa != 0L) {
                                        // Outside this exponent window, the routine falls back to
                                        // `Float.parseFloat` on the original text.
                                        if (-126 <= exponent && exponent < 128) {
                                            // The table is indexed so that exponent -325 maps to
                                            // its first entry.
                                            long power = androidx.compose.ui.graphics.vector.FastFloatParserKt.getMantissa64()[exponent + 325];
                                            // Normalising puts the mantissa's top set bit at bit
                                            // 63, which keeps the most precision in the product
                                            // below.
                                            int leadingZeros = Long.numberOfLeadingZeros(mantissa);
                                            long normalized = mantissa << leadingZeros;
                                            long lowBits = normalized & 0xffffffffL;
                                            long highBits = normalized >>> 32;
                                            long powerLow = power & 0xffffffffL;
                                            long powerHigh = power >>> 32;
                                            // Builds the upper 64 bits of the 128-bit product of
                                            // the normalised mantissa and the table entry from
                                            // 32-bit halves, including the carries from the low
                                            // partial products.
                                            long cross = powerHigh * lowBits;
                                            long product = highBits * powerHigh
                                                    + (highBits * powerLow + (lowBits * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                    + (cross >>> 32);
                                            // If the product's top bit is clear, it is shifted one
                                            // place less. Either way 54 significant bits remain,
                                            // one more than a double holds, and the spare bit is
                                            // used for rounding.
                                            int upperBit = (int) (product >>> 63);
                                            long significand = product >>> upperBit + 9;
                                            int shift = leadingZeros + (upperBit ^ 1);
                                            long lowerBits = product & 0x1ffL;
                                            // When the nine dropped bits are all ones, or are all
                                            // zeros on an exact halfway pattern, the truncated
                                            // product cannot decide the rounding. Those cases go
                                            // to `Float.parseFloat` instead.
                                            if (lowerBits != 511L && (lowerBits != 0L || (significand & 3L) != 1L)) {
                                                // Adding one and halving rounds the 54 bits to a
                                                // 53-bit significand.
                                                long rounded = significand + 1L >>> 1;
                                                // If rounding carried up to 2^53, the significand
                                                // becomes 2^52 and the binary exponent is raised by
                                                // one through `shift`.
                                                if (rounded >= 9007199254740992L) {
                                                    shift--;
                                                    rounded = 4503599627370496L;
                                                }
                                                // Clears the implicit leading bit, leaving the
                                                // 52-bit fraction field of a double.
                                                long fraction = rounded & ~0x10000000000000L;
                                                // 217706/65536 is about 3.32193, which is close to
                                                // log2(10). The shift therefore estimates the binary
                                                // exponent of 10^exponent, and the bias and
                                                // normalisation shift are added to it.
                                                long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                                long resultPosition;
                                                long resultBits;
                                                // Only exponent fields for normal doubles are built
                                                // directly. Subnormal or overflowing results are
                                                // parsed from the text instead.
                                                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                    long doubleBits = biasedExponent << 52 | fraction;
                                                    if (negative != 0) {
                                                        signBit = Long.MIN_VALUE;
                                                    }
                                                    // The bits are assembled as a double with the sign
                                                    // applied, then narrowed to float.
                                                    float result = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                    resultPosition = (long) numberEnd << 32;
                                                    resultBits = Float.floatToRawIntBits(result);
                                                } else {
                                                    // The substring starts at `next`, so it includes any
                                                    // leading '-', and `parseFloat` sees the full signed
                                                    // number.
                                                    String text = str.substring(next, numberEnd);
                                                    Intrinsics.checkNotNullExpressionValue(text,
                                                            "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                    float parsed = Float.parseFloat(text);
                                                    resultPosition = (long) numberEnd << 32;
                                                    resultBits = Float.floatToRawIntBits(parsed);
                                                }
                                                packed = resultPosition | resultBits & 0xffffffffL;
                                            } else {
                                                String text = str.substring(next, numberEnd);
                                                Intrinsics.checkNotNullExpressionValue(text,
                                                        "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                float parsed = Float.parseFloat(text);
                                                positionPart = (long) numberEnd << 32;
                                                valuePart = Float.floatToRawIntBits(parsed) & 0xffffffffL;
                                                packed = positionPart | valuePart;
                                            }
                                        } else {
                                            String text = str.substring(next, numberEnd);
                                            Intrinsics.checkNotNullExpressionValue(text,
                                                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            packed = (long) numberEnd << 32
                                                    | Float.floatToRawIntBits(Float.parseFloat(text)) & 0xffffffffL;
                                        }
                                    } else {
                                        // A zero mantissa with digits present, as in "0.000" or
                                        // "-0e5", becomes a zero that keeps its sign.
                                        positionPart = (long) numberEnd << 32;
                                        valueBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                        valuePart = valueBits & 0xffffffffL;
                                        packed = positionPart | valuePart;
                                    }
                                }
                            } else {
                                // Reached when the argument loop lands exactly on `end`.
                                nanPosition = (long) next << 32;
                                nanBits = Float.floatToRawIntBits(Float.NaN);
                                packed = nanPosition | nanBits & 0xffffffffL;
                                slot = count;
                            }
                        }
                        // Unpacks the resume position and the float bits. NaN in the low half
                        // means no number was read.
                        next = (int) (packed >>> 32);
                        float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            // `hub.target` must already hold a float array of length at least one,
                            // because the first value is written at slot 0 before any growth
                            // happens.
                            float[] values = (float[]) hub.target;
                            count = slot + 1;
                            values[slot] = number;
                            // The buffer doubles once full. Example: with length 8, storing at
                            // slot 7 makes count 8, so a 16-slot array replaces it in `hub.target`
                            // and the old values are copied over.
                            if (count >= values.length) {
                                System.arraycopy(values, 0, hub.target = new float[count * 2], 0, values.length);
                            }
                        } else {
                            // A failed parse stores nothing and leaves `count` unchanged.
                            count = slot;
                        }
                        // Any run of commas after a number is skipped, so "1,,2" reads as two
                        // numbers.
                        for (; next < end && str.charAt(next) == ','; next++) {}
                        // The loop stops at the end or on a failed parse. Example: in "M10 20L5
                        // 5", the attempt after 20 starts at 'L', reads no digits and returns NaN
                        // with `next` still on 'L'.
                        if (next >= end || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                // The scan resumes at the character that ended the argument list, normally the
                // next command letter.
                index = next;
                // Read after parsing, so it sees the buffer even if it was reallocated during
                // parsing.
                float[] args = (float[]) hub.target;
                if (command == 'z' || command == 'Z') {
                    segments.add(Close.INSTANCE);
                } else {
                    int position = 2;
                    // For 'm' and 'M', the first pair is a move and each further pair is an
                    // implicit line of the same relativity. Fewer than two numbers adds nothing.
                    if (command == 'm') {
                        int last = count - 2;
                        if (last >= 0) {
                            segments.add(new RelativeMoveTo(args[0], args[1]));
                            for (; position <= last; position += 2) {
                                segments.add(new RelativeLineTo(args[position], args[position + 1]));
                            }
                        }
                    } else if (command == 'M') {
                        int last = count - 2;
                        if (last >= 0) {
                            segments.add(new MoveTo(args[0], args[1]));
                            for (; position <= last; position += 2) {
                                segments.add(new LineTo(args[position], args[position + 1]));
                            }
                        }
                    } else if (command == 'l') {
                        // Each command takes its arguments in fixed-size groups. A trailing
                        // incomplete group is dropped, so 'L' with three numbers adds one `LineTo`
                        // and ignores the third.
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            segments.add(new RelativeLineTo(args[offset], args[offset + 1]));
                        }
                    } else if (command == 'L') {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            segments.add(new LineTo(args[offset], args[offset + 1]));
                        }
                    } else if (command == 'h') {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            segments.add(new RelativeHorizontalTo(args[offset]));
                        }
                    } else if (command == 'H') {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            segments.add(new HorizontalTo(args[offset]));
                        }
                    } else if (command == 'v') {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            segments.add(new RelativeVerticalTo(args[offset]));
                        }
                    } else if (command == 'V') {
                        int last = count - 1;
                        for (int offset = 0; offset <= last; offset++) {
                            segments.add(new VerticalTo(args[offset]));
                        }
                    } else if (command == 'c') {
                        int last = count - 6;
                        for (int offset = 0; offset <= last; offset += 6) {
                            segments.add(new RelativeCurveTo(args[offset], args[offset + 1], args[offset + 2], args[offset + 3],
                                    args[offset + 4], args[offset + 5]));
                        }
                    } else if (command == 'C') {
                        int last = count - 6;
                        for (int offset = 0; offset <= last; offset += 6) {
                            segments.add(new CurveTo(args[offset], args[offset + 1], args[offset + 2], args[offset + 3],
                                    args[offset + 4], args[offset + 5]));
                        }
                    } else if (command == 's') {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            segments.add(new RelativeReflectiveCurveTo(args[offset], args[offset + 1], args[offset + 2], args[offset + 3]));
                        }
                    } else if (command == 'S') {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            segments.add(new ReflectiveCurveTo(args[offset], args[offset + 1], args[offset + 2], args[offset + 3]));
                        }
                    } else if (command == 'q') {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            segments.add(new RelativeQuadTo(args[offset], args[offset + 1], args[offset + 2], args[offset + 3]));
                        }
                    } else if (command == 'Q') {
                        int last = count - 4;
                        for (int offset = 0; offset <= last; offset += 4) {
                            segments.add(new QuadTo(args[offset], args[offset + 1], args[offset + 2], args[offset + 3]));
                        }
                    } else if (command == 't') {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            segments.add(new RelativeReflectiveQuadTo(args[offset], args[offset + 1]));
                        }
                    } else if (command == 'T') {
                        int last = count - 2;
                        for (int offset = 0; offset <= last; offset += 2) {
                            segments.add(new ReflectiveQuadTo(args[offset], args[offset + 1]));
                        }
                    } else if (command == 'a') {
                        // Arc groups hold seven values. The fourth and fifth become the two
                        // boolean flags, and any non-zero value counts as true.
                        int last = count - 7;
                        for (int offset = 0; offset <= last; offset += 7) {
                            RelativeArcTo arc;
                            arc = new RelativeArcTo(args[offset], args[offset + 1], args[offset + 2],
                                    Float.compare(args[offset + 3], 0.0F) != 0,
                                    Float.compare(args[offset + 4], 0.0F) != 0, args[offset + 5], args[offset + 6]);
                            segments.add(arc);
                        }
                    } else {
                        // Any other letter, such as 'b', aborts the whole parse with an
                        // `IllegalArgumentException`.
                        if (command != 'A') {
                            throw new IllegalArgumentException("Unknown command for: " + command);
                        }
                        int last = count - 7;
                        for (int offset = 0; offset <= last; offset += 7) {
                            androidx.compose.ui.graphics.vector.PathNode.ArcTo arc;
                            arc = new androidx.compose.ui.graphics.vector.PathNode.ArcTo(args[offset], args[offset + 1], args[offset + 2],
                                    Float.compare(args[offset + 3], 0.0F) != 0, Float.compare(args[offset + 4], 0.0F) != 0,
                                    args[offset + 5], args[offset + 6]);
                            segments.add(arc);
                        }
                    }
                }
            } else {
                // Only reached when no command letter was found, so `index` equals `end` and the
                // loop ends.
                index = next;
            }
        }
        return segments;
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        // With no wrapped client, the method returns null instead of querying.
        if (((ContentProviderClient) target) == null) {
            return null;
        }
        try {
            // Runs a selection of "query = ?" with the caller's arguments and no sort order or
            // cancellation signal.
            return ((ContentProviderClient) target).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A remote failure is logged and reported as a null cursor rather than rethrown.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * First forwards the result to the wrapped auth state's `b8`. On success it clears `bB88`,
     * reads the token through `B88b8bB8bBbb` and calls `BB8Bb8bBbB88`. On failure the token stays
     * null and the exception is kept. Every queued waiter then receives the token and error.
     */
    public void onAuthorizationResult(net.openid.appauth.TokenResponse response, net.openid.appauth.AuthorizationException exception) {
        ((net.openid.appauth.B88bbB888BB_2) target).b8(response, exception);
        String token;
        net.openid.appauth.AuthorizationException error;
        if (exception == null) {
            net.openid.appauth.B88bbB888BB_2 authState = (net.openid.appauth.B88bbB888BB_2) target;
            authState.bB88 = false;
            token = authState.B88b8bB8bBbb();
            ((net.openid.appauth.B88bbB888BB_2) target).BB8Bb8bBbB88();
            error = null;
        } else {
            error = exception;
            token = null;
        }
        List tempList;
        // The waiter list is taken and set to null under the `B8` lock, so each batch of waiters
        // is handed out only once. Waiters are woken outside the lock, and the list must be
        // non-null when this runs.
        synchronized (((net.openid.appauth.B88bbB888BB_2) target).B8) {
            net.openid.appauth.B88bbB888BB_2 authState = (net.openid.appauth.B88bbB888BB_2) target;
            tempList = authState.B8BB8bb;
            authState.B8BB8bb = null;
        }
        for (auth.AuthWaiter authWaiter : (List<auth.AuthWaiter>) tempList) {
            authWaiter.tokenHolder.value = token;
            authWaiter.errorHolder.value = error;
            // Counting down the latch releases the thread waiting on this waiter, after the token
            // and error fields have been set.
            authWaiter.latch.countDown();
        }
    }

    public void scheduleProgressPost() {
        messageload.ProgressState progressState = (messageload.ProgressState) ((holder.ProgressHolder) target).progressState;
        // Only while the progress state is visible is a `RefreshRunnable` posted to its handler
        // with a 300 ms delay.
        if (progressState.visible) {
            messageload.RefreshRunnable LambdaRefreshRunnable = new messageload.RefreshRunnable(this, 1);
            progressState.handler.postDelayed(LambdaRefreshRunnable, 300L);
        }
    }

    /**
     * Writes a tag byte and then, unless the type equals 0, the float value. Tag 1 is for type
     * 4294967296 (1L<<32) and tag 2 for 8589934592 (2L<<32). Any other non-zero type writes tag 0
     * followed by the value. Example: type 1L<<32 with value 14 writes byte 1, then 14.0f.
     */
    public void writeLongValue(long j) {
        long type = unit.TextUnit.getType(j);
        boolean unspecified = unit.TextUnitType.areEqual(type, 0L);
        int i = 0;
        if (!unspecified) {
            if (unit.TextUnitType.areEqual(type, 4294967296L)) {
                i = 1;
            } else if (unit.TextUnitType.areEqual(type, 8589934592L)) {
                i = 2;
            }
        }
        writeingByte((byte) i);
        // The value is omitted exactly when the type equals 0, so a reader must check the tag's
        // meaning before reading a float.
        if (!unit.TextUnitType.areEqual(unit.TextUnit.getType(j), 0L)) {
            writingFloat(unit.TextUnit.getValue(j));
        }
    }

    /**
     * Starts the intent sender from the fragment's activity, and `requireActivity` throws if the
     * fragment is not attached.
     */
    public void startIntentSenderCompat(IntentSender intentSender, Integer num) {
        try {
            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
            androidx.fragment.app.Fragment fragment = (message.MessageFragment) target;
            if (num == null) {
                fragment.requireActivity().startIntentSender(intentSender, null, 0, 0, 0);
                return;
            }
            // Setting bit 0x200 marks the request code. Example: 5 becomes 517.
            int requestCode = num.intValue() | 0x200;
            fragment.requireActivity().startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0);
        } catch (Throwable thrown) {
            // Any failure, including checked send exceptions, is rethrown unchanged through
            // `rethrow` without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Linear scan over the wrapped map. It returns the first key whose entry's node is the same
     * object as `targetEntry` (identity, not equals), or null if none matches.
     */
    public graph.GraphNode findKeyForValue(graph.GraphNode targetEntry) {
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) target).entrySet()) {
            entries.NodeEntry value = (entries.NodeEntry) entry.getValue();
            if (targetEntry == value.node) {
                return (graph.GraphNode) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Ignores `index` and always returns the wrapped entry.
     */
    @Override
    public rewards.Reward get(int index) {
        return (rewards.RewardEntry) target;
    }

    /**
     * Resets the top view to its first child with zero progress, then restarts message loading.
     * Both the view and the loader must be initialised, or a Kotlin uninitialised-property
     * exception is thrown.
     */
    public void refreshMessageView() {
        message.MessageFragment messageFragment = (message.MessageFragment) target;
        MessageTopView messageTopView = messageFragment.topView;
        if (messageTopView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTopView");
            throw null;
        }
        messageTopView.viewAnimator.setDisplayedChild(0);
        messageTopView.progressBar.setProgress(0);
        messageTopView.progressShown = false;
        messageload.MessageLoader messageLoader = messageFragment.loader;
        if (messageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageLoaderHelper");
            throw null;
        }
        // Loading is cancelled and loader 2 is destroyed before reloading, so the new load starts
        // from a fresh loader instead of the old one.
        messageLoader.cancelLoading();
        messageLoader.loaderManager.destroyLoader(2);
        // A non-null request key selects a keyed load, and otherwise the keyless load runs.
        String key = messageLoader.request.getKey();
        if (key != null) {
            messageLoader.loadWithKey(key);
            return;
        }
        messageLoader.loadWithoutKey();
    }

    /**
     * Height and width use the same collapsed size, so the collapsed button is square.
     */
    @Override
    public int getHeight() {
        return FabSizes.collapsedSize((ExtendedFloatingActionButton) target);
    }

    @Override
    public int getWidth() {
        return FabSizes.collapsedSize((ExtendedFloatingActionButton) target);
    }

    /**
     * Builds square layout params from the collapsed size, computed separately for width and
     * height.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(FabSizes.collapsedSize((ExtendedFloatingActionButton) target), FabSizes.collapsedSize((ExtendedFloatingActionButton) target));
    }

    @Override
    public boolean isConnected() {
        // Delegates straight to the wrapped object.
        return ((zabe) target).isConnected();
    }

    /**
     * Resolves a color value in up to three steps. It uses the node's own source first. If that
     * equals 16, it tries the configuration from the composition local. If that is missing or its
     * color also equals 16, it falls back to the content color local.
     */
    @Override
    public long getLongValue() {
        ripple.RippleNode traceState = (ripple.RippleNode) target;
        long flags = traceState.colorSource.getLongValue();
        if (flags == 16) {
            ripple.RippleConfiguration extra =
                    (ripple.RippleConfiguration) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(traceState, ripple.RippleLocals.configuration);
            if (extra == null || (flags = extra.color) == 16) {
                flags = ((color.ColorValue) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(traceState, ripple.ContentColorLocals.contentColor)).value;
            }
        }
        return flags;
    }

    @Override
    public Type responseType() {
        return (Type) target;
    }

    /**
     * Runs the call synchronously on the calling thread and wraps the outcome instead of throwing.
     * A successful response with a body becomes a value, and a non-success status or null body
     * becomes an `HttpException` failure.
     */
    @Override
    public Object adapt(Call call) {
        results.CallResult result;
        Intrinsics.checkNotNullParameter(call, "call");
        try {
            Response execute = call.execute();
            Object body = execute.body();
            // A successful response with an empty body is still reported as a failure, because
            // both conditions must hold.
            if (execute.isSuccessful() && body != null) {
                result = new results.CallResult<>(body);
            } else {
                result = new results.CallResult<>(ResultKt.createFailure(new HttpException(execute)));
            }
        } catch (Exception e2) {
            result = new results.CallResult<>(ResultKt.createFailure(e2));
        }
        return result;
    }

    @Override
    public String getType() {
        // Returns the wrapped reward item's name.
        return ((PAGRewardItem) target).getRewardName();
    }

    @Override
    public int getAmount() {
        // Returns the wrapped reward item's amount.
        return ((PAGRewardItem) target).getRewardAmount();
    }

    @Override
    public void onBiddingTokenCollected(String token) {
        ((SignalCallbacks) target).onSuccess(token);
    }

    /**
     * Destroys the finished loader so it is not reused. It then updates the attachment map and
     * posts a `ProgressHolder` built with the presenter and 14.
     */
    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object obj) {
        attachments.Attachment loadResult = (attachments.Attachment) obj;
        int id = loader.getId();
        attachments.AttachmentPresenter attachmentLoader = (attachments.AttachmentPresenter) target;
        attachmentLoader.loaderManager.destroyLoader(id);
        app.headers.LoadingState loadState = loadResult.state;
        app.headers.LoadingState loadState2 = app.headers.LoadingState.COMPLETE;
        LinkedHashMap linkedHashMap = (LinkedHashMap) attachmentLoader.attachments;
        Uri uri = loadResult.uri;
        // A finished load replaces the entry for its URI with the result. Any other state removes
        // the URI.
        if (loadState == loadState2) {
            linkedHashMap.put(uri, loadResult);
        } else {
            linkedHashMap.remove(uri);
        }
        // `new Handler()` binds to the current thread's Looper, so this must run on a thread that
        // has one.
        new Handler().post(new holder.ProgressHolder(attachmentLoader, 14));
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {
    }

    /**
     * Expects a non-null bundle carrying the attachment's Uri. The map lookup may yield null if
     * that Uri is no longer tracked.
     */
    @Override
    public androidx.loader.content.Loader onCreateLoader(int i, Bundle bundle) {
        Uri uri = (Uri) bundle.getParcelable("attachment");
        attachments.AttachmentPresenter attachmentLoader = (attachments.AttachmentPresenter) target;
        return new attachmentloader.AttachmentLoader(attachmentLoader.context,
                (attachments.Attachment) attachmentLoader.attachments.get(uri), 0);
    }

    public void updateProgress() {
        messageload.ProgressState progressState = (messageload.ProgressState) ((holder.ProgressHolder) target).progressState;
        // Sets the bar to 100 only when the progress state is visible and a current progress
        // reference exists.
        if (progressState.visible) {
            views.ProgressRef progressRef = progress.ScopeLists.current;
            if (progressRef != null) {
                ((ProgressBar) progressRef.view).setProgress(100);
            }
        }
    }

    @Override
    public void close() {
        // Releases the wrapped client if present. `target` keeps the reference afterwards.
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // declared return value never exists, and callers write `throw rethrow(t)` only to satisfy
        // the compiler's flow checks.
        throw (T) thrown;
    }
}
