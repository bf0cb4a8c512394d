/*
 * Holds an abstract base for objects that resolve services through providers, together with a wide
 * set of static helpers that need no instance. The get and setOf methods turn a class into a value
 * by asking the subclass for a provider and then calling that provider. The helpers walk MIME part
 * trees to find PGP-armored text and PGP multiparts, convert message references to and from
 * identity strings, and pack float values with a unit tag into a long. Others measure ellipsis
 * offsets on text layouts, start compose and reply screens through one intent-launching wrapper,
 * and read streams and remote-config JSON.
 */
package app.mail.util;

import accounts.Account;
import accounts.AccountRepository;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import config.RemoteConfig;
import update.UpdateInfo;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import com.safedk.android.utils.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.model.Element;

import ellipsis.AlignmentWhenMappings;

import flagging.FlaggedElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.SpecEasing;
import functions.SpecOptions;
import functions.TimedSpec;


import logging.AppLog;

import app.mail.message.Body;
import app.mail.message.Multipart;
import mail.Part;

import messages.MessageReference;

import app.mail.mime.BodyPart;
import mime.MimeHelper;

import references.MessageReferences;

import kotlin.Unit;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import textlayout.LayoutCompat;
import textlayout.LayoutCompatMode;

import unit.TextUnits;
import unit.UnitType;

import widgetcompat.CompoundButtonApi23;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONObject;
import org.openintents.openpgp.OpenPgpDecryptionResult;

/**
 * Subclasses supply the position, edge and velocity rules declared below. Service lookups delegate
 * to getProvider and setOfProvider. The static helpers need no instance.
 */
public abstract class MailUtils implements ComponentContainer {

    public abstract float calculateSlideOffset(int position);
    public abstract void updateSiblingMargins(ViewGroup.MarginLayoutParams layoutParams, int marginStart, int marginTop);
    public abstract int getSiblingMargin(ViewGroup.MarginLayoutParams layoutParams);
    public abstract int getMinPosition();
    public abstract int getMaxPosition();
    public abstract int getOuterEdge(View view);
    public abstract int getSheetEdge();
    public abstract int getParentInnerEdge(CoordinatorLayout coordinatorLayout);
    public abstract boolean shouldHide(float position, float velocity);
    public abstract boolean isReleasedNearEdge(View view, float velocity);
    public abstract void resetLayout();
    public abstract boolean isSignificantVelocity(float velocity);
    public abstract int getHiddenOffset();
    public abstract int getExpandedOffset();
    public abstract boolean isPastEdge(View view);

    public static AlertDialog defaultResolver = null;

    public void flushPending() {
    }

    public void recordSectionStart(String str) {
    }

    /** A hook for subclasses (an ad listener's load); no work here. */
    public void resetDragState() {
    }

    /**
     * Returns null when the subclass has no provider for the type; otherwise the provider itself
     * decides what instance to hand back.
     */
    @Override
    public Object get(Class type) {
        Provider serviceProvider = getProvider(type);
        if (serviceProvider == null) {
            return null;
        }
        return serviceProvider.get();
    }

    @Override
    public Set setOf(Class type) {
        return (Set) setOfProvider(type).get();
    }

    /**
     * Cached result of the one-time reflective lookup used on older platforms; null when the
     * lookup failed or a later read was refused.
     */
    public static Field buttonDrawableField;
    public static boolean buttonFieldResolved = false;

    /**
     * On API 23 and above the platform accessor is used directly. Older versions read the private
     * drawable field through reflection. The lookup runs once per process because the resolved
     * flag is set even when the field is missing, so a failed lookup is never retried and every
     * later call returns null.
     */
    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return CompoundButtonApi23.getButtonDrawable(compoundButton);
        }
        Drawable drawable = null;
        if (!buttonFieldResolved) {
            try {
                Field declaredField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                buttonDrawableField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
            }
            buttonFieldResolved = true;
        }
        Field field = buttonDrawableField;
        if (field != null) {
            try {
                drawable = (Drawable) field.get(compoundButton);
            } catch (IllegalAccessException e) {
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e);
                // Clearing the field after a refused read makes every later call skip reflection
                // and return null.
                buttonDrawableField = null;
            }
        }
        return drawable;
    }

    /**
     * Only two mask bits are checked: bit 1 resets the separator to ", " and bit 32 drops the
     * transform. Elements are written one by one, with the separator placed before each element
     * except the first. With no transform, CharSequence values and null are appended as text,
     * Character values as a char, and anything else through String.valueOf. For example, the list
     * [1, "b"] with mask 1 gives "1, b".
     */
    public static String joinToString(List list, String separator, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(element));
                continue;
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(element));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    /**
     * Reads the platform emoji set through reflection so the code also runs where that class is
     * absent. Any failure, such as the class or method not being found, yields an empty set
     * instead of an exception.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            // Every entry must be a code point sequence
            for (Object obj : set) {
                if (!(obj instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * Maps a key down action (0) to 2 and a key up action (1) to 1. Every other action, including
     * multiple, maps to 0.
     */
    public static final int keyActionToState(KeyEvent event) {
        switch (event.getAction()) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    public static final long keyCodeToFlag(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    /**
     * The number of decimals is fixed at one, so the factor is 10. Rounding adds one when the
     * scaled fraction is at least 0.5: 2.46 scales to 24.6 and becomes 25, giving "2.5". For
     * negative input the fraction is negative, so -2.46 gives -2.4. NaN and infinities are spelled
     * out before the arithmetic.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        int max = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, max);
        float scaled = f * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return max > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Precondition: the part must already be multipart/encrypted, otherwise an
     * IllegalArgumentException is thrown. The protocol parameter is compared ignoring case.
     */
    public static boolean isPgpEncryptedMultipart(Part part) {
        if (!MimeHelper.isSameMimeType(part.getMimeType(), "multipart/encrypted")) {
            throw new IllegalArgumentException("Part is not multipart/encrypted!");
        }
        return "application/pgp-encrypted".equalsIgnoreCase(MimeHelper.getHeaderParameter(part.getContentType(), "protocol"));
    }

    /**
     * Accepts only a multipart/signed part with exactly two body parts. It matches when the
     * protocol parameter names the second part's type, or when the protocol is absent and the
     * first part has no content type header.
     */
    public static boolean isPgpSignedMultipart(Part part) {
        if (!MimeHelper.isSameMimeType(part.getMimeType(), "multipart/signed") || !(part.getBody() instanceof Multipart)) {
            return false;
        }
        Multipart multipart = (Multipart) part.getBody();
        if (multipart.parts.size() != 2) {
            return false;
        }
        String protocol = MimeHelper.getHeaderParameter(part.getContentType(), "protocol");
        boolean missingProtocol = protocol == null && multipart.getBodyPart(0).contentTypeHeader == null;
        boolean protocolMatches = MimeHelper.isSameMimeType(protocol, multipart.getBodyPart(1).getMimeType());
        return missingProtocol || protocolMatches;
    }

    /**
     * Mirrors the signed check with the roles swapped. The protocol must name the first part's
     * type, or, when the protocol is absent, the second part must lack a content type header.
     * Unlike isPgpEncryptedMultipart it returns false instead of throwing.
     */
    public static boolean isPgpEncryptedPart(Part part) {
        if (!MimeHelper.isSameMimeType(part.getMimeType(), "multipart/encrypted") || !(part.getBody() instanceof Multipart)) {
            return false;
        }
        Multipart multipart = (Multipart) part.getBody();
        if (multipart.parts.size() != 2) {
            return false;
        }
        String protocol = MimeHelper.getHeaderParameter(part.getContentType(), "protocol");
        boolean missingProtocol = protocol == null && multipart.getBodyPart(1).contentTypeHeader == null;
        boolean protocolMatches = MimeHelper.isSameMimeType(protocol, multipart.getBodyPart(0).getMimeType());
        return missingProtocol || protocolMatches;
    }

    /**
     * Only text/plain or application/pgp parts are read. The text is trimmed first so leading
     * whitespace does not hide the armor header. Both encrypted and cleartext-signed headers
     * count.
     */
    public static boolean isPgpPart(Part part) {
        if (!part.isMimeType("text/plain") && !part.isMimeType("application/pgp")) {
            return false;
        }
        String text = MimeHelper.getTextFromPart(part, 36L);
        if (!(text == null || text.length() == 0)) {
            String trimmed = text.trim();
            if (trimmed.startsWith("-----BEGIN PGP MESSAGE-----") || trimmed.startsWith("-----BEGIN PGP SIGNED MESSAGE-----")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isPgpPart, but it tolerates null and accepts only the encrypted-message header,
     * not the signed one.
     */
    public static boolean isPgpMessage(Part part) {
        if (part == null) {
            return false;
        }
        if (!part.isMimeType("text/plain") && !part.isMimeType("application/pgp")) {
            return false;
        }
        String text = MimeHelper.getTextFromPart(part, 36L);
        if (text != null && text.length() != 0) {
            return text.trim().startsWith("-----BEGIN PGP MESSAGE-----");
        }
        return false;
    }

    /**
     * Only the first alternative is inspected. The result is non-null only when that first part is
     * PGP-armored text, so an armored body in a later alternative is not found.
     */
    public static BodyPart getPlainTextAlternative(Part part) {
        BodyPart firstPart;
        Body body = part.getBody();
        if (part.isMimeType("multipart/alternative") && (body instanceof Multipart)) {
            Multipart multipart = (Multipart) body;
            if (multipart.parts.size() == 0 || !isPgpPart(firstPart = multipart.getBodyPart(0))) {
                return null;
            }
            return firstPart;
        }
        return null;
    }

    /**
     * Performs an iterative depth-first walk. Children are pushed in reverse so they are popped in
     * their original order, which keeps results in document order. A matching part is collected
     * without descending into it. Non-multipart parts that do not match are dropped.
     */
    public static ArrayList collectLeafParts(Part root) {
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        stack.push(root);
        while (!stack.isEmpty()) {
            Part part = (Part) stack.pop();
            Body body = part.getBody();
            if (isPgpPart(part)) {
                arrayList.add(part);
            } else if (body instanceof Multipart) {
                Multipart multipart = (Multipart) body;
                for (int index = multipart.parts.size() - 1; index >= 0; index--) {
                    stack.push(multipart.getBodyPart(index));
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same stack walk as collectLeafParts, but collects PGP encrypted multiparts. Nested
     * content inside a collected part is not searched further.
     */
    public static ArrayList collectEncryptedParts(Part root) {
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        stack.push(root);
        while (!stack.isEmpty()) {
            Part part = (Part) stack.pop();
            Body body = part.getBody();
            if (isPgpEncryptedPart(part)) {
                arrayList.add(part);
            } else if (body instanceof Multipart) {
                Multipart multipart = (Multipart) body;
                for (int index = multipart.parts.size() - 1; index >= 0; index--) {
                    stack.push(multipart.getBodyPart(index));
                }
            }
        }
        return arrayList;
    }

    /**
     * Produces identity strings in list order. toMessageReferences turns them back into
     * references.
     */
    public static ArrayList extractMessageIds(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((MessageReference) it.next()).toIdentityString());
        }
        return arrayList;
    }

    /**
     * Strings that fail to parse are logged and skipped, so the result can be shorter than the
     * input while keeping the order of the valid entries.
     */
    public static ArrayList toMessageReferences(ArrayList arrayList) {
        ArrayList references = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            MessageReference reference = MessageReferences.parse(str);
            if (reference != null) {
                references.add(reference);
            } else {
                Object[] args = {str};
                AppLog.DEFAULT.log("Invalid message reference: %s", args);
            }
        }
        return references;
    }

    /**
     * Returns false for null and for any element that is not a FlaggedElement.
     */
    public static final boolean isFlagged(Element element) {
        Object obj;
        if (element instanceof FlaggedElement) {
            obj = element;
        } else {
            obj = null;
        }
        FlaggedElement flaggedElement = (FlaggedElement) obj;
        return flaggedElement != null && flaggedElement.flagged;
    }

    /**
     * The double is narrowed to float before packing, so precision beyond float is lost.
     */
    public static final long packDouble(double value) {
        return packLongFloat(4294967296L, (float) value);
    }

    /**
     * Packs with the same unit constant as packDouble. Ints above 2^24 in magnitude may not
     * convert to float exactly.
     */
    public static final long packInt(int value) {
        return packLongFloat(4294967296L, value);
    }

    // Combines the unit type bits with the raw bits of the float value.
    public static final long packLongFloat(long unitType, float value) {
        // The 0xffffffff mask is applied before the OR because & binds tighter than |. Without it,
        // a negative float such as -1.0f would sign-extend when widened and set all high bits,
        // overwriting the unit bits.
        long packed = unitType | Float.floatToIntBits(value) & 0xffffffffL;
        UnitType[] types = TextUnits.TYPES;
        return packed;
    }

    /**
     * Returns true only when none of the bits selected by the mask constant are set in the packed
     * value.
     */
    public static final boolean isIntPacked(long packed) {
        UnitType[] types = TextUnits.TYPES;
        return (packed & 1095216660480L) == 0;
    }

    /**
     * Only applies to an ellipsized left-to-right line whose left edge lies before zero. The
     * measure is the visible run up to the ellipsis plus the ellipsis glyph width. When the
     * alignment table entry is 1 the spare width is halved. Example: lineLeft -20, width 100, run
     * 60 and ellipsis 10 give a measure of 70, so the result is 20 + 30 = 50, or 20 + 15 = 35 for
     * entry 1.
     */
    public static final float getEllipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        LayoutCompatMode mode = LayoutCompat.DEFAULT;
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i)) - lineLeft;
        float measureText = paint.measureText("…") + primaryHorizontal;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        return Math.abs(lineLeft) + ((paragraphAlignment != null ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1 ? (layout.getWidth() - measureText) / 2.0f : layout.getWidth() - measureText);
    }

    /**
     * The right-to-left counterpart applies when the line extends past the layout width, and it
     * yields a negative shift. Example: width 100, lineRight 120, ellipsis start at 50 and glyph
     * 10 give a measure of 80. The result is -20 - 20 = -40, or -20 - 10 = -30 when the alignment
     * entry is 1.
     */
    public static final float getEllipsisRightOffset(Layout layout, int i, Paint paint) {
        LayoutCompatMode mode = LayoutCompat.DEFAULT;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i));
            float lineRight = layout.getLineRight(i) - primaryHorizontal;
            float measureText = paint.measureText("…") + lineRight;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            return (paragraphAlignment != null ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1 ? (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f) : (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    /**
     * A null error is replaced by a NullPointerException. The listed exception types pass through
     * unchanged, and any other error is wrapped in UndeliverableException. The error is printed
     * and then handed straight to the current thread's uncaught exception handler, which may end
     * the process.
     */
    public static void reportUndeliverable(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void logOmidError(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    /**
     * Only the duration and easing vary; the other constructor arguments are fixed at 0 with a
     * fresh options object.
     */
    public static TimedSpec timedSpec(int duration, SpecEasing easing) {
        return new TimedSpec(duration, easing, 0, new SpecOptions(), 0);
    }

    /**
     * The reference is sent as its identity string, and the boolean selects between the reply and
     * reply-all actions. The launch goes through the wrapper below, which logs each call.
     */
    public static void startReplyActivity(Context context, MessageReference messageReference, boolean replyAll, OpenPgpDecryptionResult decryptionResult, boolean aiReply) {
        Intent intent = new Intent(context, CreateMessageActivity.class);
        intent.putExtra("message_decryption_result", decryptionResult);
        intent.putExtra("message_reference", messageReference.toIdentityString());
        intent.putExtra("message_ai_reply", aiReply);
        intent.setAction(replyAll ? "allmail.ai.email.app.intent.action.REPLY_ALL" : "allmail.ai.email.app.intent.action.REPLY");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    /**
     * Logs the call and then starts the activity; a null intent is ignored silently.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The default account is looked up on every call, even when an account is given. The given
     * account wins. When both are null, nothing is launched.
     */
    public static void openComposeWithAccount(Account account, Context context) {
        Account defaultAccount = ((AccountRepository) org.koin.java.KoinJavaComponent.get(AccountRepository.class)).getDefaultAccount();
        if (account != null || defaultAccount != null) {
            String str = account == null ? defaultAccount.uuid : account.uuid;
            Intent intent = new Intent(context, CreateMessageActivity.class);
            intent.putExtra("account", str);
            intent.setAction("allmail.ai.email.app.intent.action.COMPOSE");
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
        }
    }

    /**
     * Builds a coroutine from the block, wraps it with its dispatcher, and starts it by resuming
     * with Unit in the cancellable way. If starting throws, the completion is first resumed with
     * that failure and the exception is then rethrown to the caller.
     */
    public static void runSuspended(Function2 block, Continuation receiver, Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE);
        } catch (Throwable th) {
            completion.resumeWith(kotlin.ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Runs only when both the bid response and the configured watermark are non-empty. An existing
     * extras map is reused and written back, so entries already present are kept.
     */
    public static void applyWatermark(PAGRequest request, String bidResponse, MediationAdConfiguration configuration) {
        if (TextUtils.isEmpty(bidResponse)) {
            return;
        }
        String watermark = configuration.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        Map<String, Object> extraInfo = request.getExtraInfo();
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("admob_watermark", watermark);
        request.setExtraInfo(extraInfo);
    }

    /**
     * Creates a version component that publishes the given name and version.
     */
    public static Component createPairComponent(String name, String version) {
        return LibraryVersionComponent.create(name, version);
    }

    /**
     * Creates a version component whose version is extracted by the given extractor.
     */
    public static Component registerComponent(String name, VersionExtractor extractor) {
        return LibraryVersionComponent.fromContext(name, extractor);
    }

    /**
     * Reads in 1024-char chunks until end of stream. Bytes are decoded with the platform default
     * charset, and the caller keeps ownership of the stream. A null stream raises an IOException,
     * not a NullPointerException.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buffer = new char[1024];
            StringBuilder sb = new StringBuilder();
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read != -1) {
                    sb.append(buffer, 0, read);
                } else {
                    return sb.toString();
                }
            }
        } else {
            throw new IOException("Input stream must not be null");
        }
    }

    /**
     * Returns null when the config value is empty or when the JSON lacks the version code, version
     * name or changelog, since getInt and getString throw on missing keys. The version name is
     * read only to enforce its presence; its value is discarded.
     */
    public static UpdateInfo readStoredAppVersion() {
        UpdateInfo storeVersion = null;
        JSONObject json;
        int versionCode;
        String whatsNew;
        Throwable error;
        try {
            String stored = RemoteConfig.getInstance().remoteConfig.getString("json_app_version_in_store");
            if (TextUtils.isEmpty(stored)) {
                return storeVersion;
            }
            String copy = new String(stored);
            json = new JSONObject(copy);
            versionCode = json.getInt("int_versioncode");
            json.getString("str_versionname");
            whatsNew = json.getString("str_whatsnew");
            storeVersion = new UpdateInfo();
        } catch (Exception e) {
            error = e;
            error.printStackTrace();
            return storeVersion;
        }
        try {
            // force_upgrade is optional, so the result is still returned when that key is missing
            // or not a boolean.
            storeVersion.forceUpdate = json.getBoolean("force_upgrade");
        } catch (Exception e) {
            // A missing flag keeps the default
        }
        try {
            storeVersion.versionCode = versionCode;
            storeVersion.changelog = whatsNew;
            return storeVersion;
        } catch (Exception e) {
            error = e;
        }
        error.printStackTrace();
        return storeVersion;
    }
}
