package app.sync.codec;

import actions.ActionLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.click.AmazonAdLoader;
import app.config.VibrationPattern;



import callbacks.BitmapCallback;

import com.bumptech.glide.RequestManager;
import com.facebook.AccessTokenManager;
import com.facebook.login.Bb8B8B8BbBb8b;
import components.ComponentRegistrar;
import com.google.gson.internal.ObjectConstructor;

import components.ComponentSpec;

import datamatrix.Encoder;
import datamatrix.EncoderContext;

import defaults.DefaultValues;

import androidx.emoji2.text.EmojiSpan;

import holders.ValueHolder;

import images.ImageTarget;

import com.bumptech.glide.manager.Lifecycle;
import imaging.RequestManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import inject.InstanceProvider;

import intl.LocaleList;
import intl.PlatformLocale;
import intl.PlatformLocaleDelegate;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

import messaging.FcmTokenCallback;

import palette.ColorPalette;

import prefs.FocusTransactions;
import app.resid.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

public class TextCodec implements PlatformLocaleDelegate, RequestManagerFactory, ObjectSetListener, BitmapCallback,
                                  MessageFlagOps, FocusTransactions, Preference.SummaryProvider, FcmTokenCallback,
                                  Encoder, InstanceProvider, ObjectConstructor {
    @Override
    public void validateFolder(int action, int flags, String folderServerId) {
        Intrinsics.checkNotNullParameter(folderServerId, "folderServerId");
    }
    public static TextCodec sInstance;
    public static volatile TextCodec sLazyInstance;
    public final int mType;
    public TextCodec(int type) {
        this.mType = type;
    }
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static TextCodec getInstance2() {
        if (sLazyInstance == null) {
            synchronized (TextCodec.class) {
                if (sLazyInstance == null) {
                    sLazyInstance = new TextCodec(0);
                }
            }
        }
        return sLazyInstance;
    }

    public static boolean deleteSurroundingCodePoints(InputConnection inputConnection, Editable editable, int beforeLength,
                                                      int afterLength, boolean inCodePoints) {
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Walk back over the requested code points; -1 marks a broken surrogate pair
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                boolean expectHighSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (expectHighSurrogate) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (expectHighSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    expectHighSurrogate = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // Walk forward over the requested code points; -1 marks a broken surrogate pair
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean expectLowSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (expectLowSurrogate) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (expectLowSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    expectLowSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                EmojiSpan[] spans = editable.getSpans(selectionStart, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int max = Math.max(selectionStart, 0);
                    int min = Math.min(end, editable.length());
                    inputConnection.beginBatchEdit();
                    editable.delete(max, min);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }
    public static final Bundle createAuthLogBundle(String loggerId) {
        int i = Bb8B8B8BbBb8b.BB8Bb8bBbB88;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", loggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }
    public static VibrationPattern toVibratePattern(int value) {
        switch (value) {
            case 0:
                return VibrationPattern.Default;
            case 1:
                return VibrationPattern.Pattern1;
            case 2:
                return VibrationPattern.Pattern2;
            case 3:
                return VibrationPattern.Pattern3;
            case 4:
                return VibrationPattern.Pattern4;
            case 5:
                return VibrationPattern.Pattern5;
            default:
                throw new IllegalStateException(("Unknown VibrationPattern value: " + value).toString());
        }
    }
    @Override
    public LocaleList createLocaleWrapper() {
        return new LocaleList(CollectionsKt.listOf(new PlatformLocale(Locale.getDefault())));
    }
    @Override
    public void putSerializable(int i, Serializable serializable) {
    }
    @Override
    public void onObjectSet(Object obj) {
    }
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }

    public static void encodeTriplet(EncoderContext encoder, StringBuilder triplet) {
        int firstChar = 1600 * triplet.charAt(0);
        int secondChar = 40 * triplet.charAt(1);
        int thirdChar = triplet.charAt(2);
        int codeword = firstChar + secondChar + thirdChar + 1;
        char firstEntry = (char)(codeword / 256);
        char lastEntry = (char)(codeword % 256);
        String textPart = new String(new char[]{firstEntry, lastEntry});
        encoder.codewords.append(textPart);
        triplet.delete(0, 3);
    }

    public void finishEncoding(EncoderContext encoder, StringBuilder triplet) {
        int prevSize = encoder.codewords.length();
        int latchedLength = triplet.length() / 3 << 1;
        int remainingLength = triplet.length() % 3;
        int size = latchedLength + prevSize;
        encoder.updateSymbolInfo(size);
        int remainingBytes = encoder.symbolInfo.dataCapacity - size;

        if(remainingLength == 2) {
            // Even number of data
            triplet.append('\u0000');
            while (triplet.length() >= 3) {
                encodeTriplet(encoder, triplet);
            }
            if(encoder.hasMoreCharacters()) {
                encoder.writeCodeword('\u00FE');
            }
        } else if(remainingBytes == 1 && remainingLength == 1) {
            // One byte left, but one at end of array
            while (triplet.length() >= 3) {
                encodeTriplet(encoder, triplet);
            }
            if(encoder.hasMoreCharacters()) {
                encoder.writeCodeword('\u00FE');
            }
            encoder.pos = encoder.pos - 1;
        } else if(remainingLength == 0) {
            // No data left to pad
            while (triplet.length() >= 3) {
                encodeTriplet(encoder, triplet);
            }
            if(remainingBytes > 0 || encoder.hasMoreCharacters()) {
                encoder.writeCodeword('\u00FE');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        encoder.newEncoding = 0;
    }

    public int getCodecVersion() {
        return 1;
    }

    public int encodeChar(char singleChar, StringBuilder buffer) {
        if (singleChar == ' ') {
            buffer.append('\u0003');
            return 1;
        } else if (singleChar >= '0' && singleChar <= '9') {
            buffer.append((char) (singleChar - 44));
            return 1;
        } else if (singleChar >= 'A' && singleChar <= 'Z') {
            buffer.append((char) (singleChar - 51));
            return 1;
        } else if (singleChar < ' ') {
            buffer.append('\u0000');
            buffer.append(singleChar);
            return 2;
        } else if (singleChar >= '!' && singleChar <= '/') {
            buffer.append('\u0001');
            buffer.append((char) (singleChar - '!'));
            return 2;
        } else if (singleChar >= ':' && singleChar <= '@') {
            buffer.append('\u0001');
            buffer.append((char) (singleChar - '+'));
            return 2;
        } else if (singleChar >= '[' && singleChar <= '_') {
            buffer.append('\u0001');
            buffer.append((char) (singleChar - 'E'));
            return 2;
        } else if (singleChar >= '`' && singleChar <= '\u007f') {
            buffer.append('\u0002');
            buffer.append((char) (singleChar - '`'));
            return 2;
        } else {
            // Non-ASCII characters are encoded as the 2-byte sequence Upper Shift + ASCII character - 128
            buffer.append("\u0001\u001E");

            return 2 + encodeChar((char) (singleChar - 128), buffer);
        }
    }

    @Override
    public void encodeAll(EncoderContext encoder) {
        StringBuilder buffer = new StringBuilder();

        while(encoder.hasMoreCharacters()) {
            char currentChar = encoder.getCurrentChar();
            encoder.pos += 1;

            int charsConsumed = encodeChar(currentChar, buffer);
            int latchedLength = buffer.length() / 3 << 1;
            int prevSize = encoder.codewords.length();
            int length = prevSize + latchedLength;
            encoder.updateSymbolInfo(length);

            int remainingBytes = encoder.symbolInfo.dataCapacity - length;

            if (!encoder.hasMoreCharacters()) {
                // Special case: end of the message
                StringBuilder emergencyBuffer = new StringBuilder();
                if (buffer.length() % 3 == 2 && (remainingBytes < 2 || remainingBytes > 2)) {
                    // if we have two entries in buffer and the remaining bytes is not two (near end)
                    int lastIndex = buffer.length();
                    buffer.delete(lastIndex - charsConsumed, lastIndex);
                    encoder.pos -= 1;
                    charsConsumed = encodeChar(encoder.getCurrentChar(), emergencyBuffer);
                    encoder.symbolInfo = null;
                }
                while ((buffer.length() % 3) == 1 && ((charsConsumed <= 3 && remainingBytes != 1) || charsConsumed > 3)) {
                    // Hard case, accept to lose some data in result
                    int lastIndex = buffer.length();
                    buffer.delete(lastIndex - charsConsumed, lastIndex);
                    encoder.pos -= 1;
                    charsConsumed = encodeChar(encoder.getCurrentChar(), emergencyBuffer);
                    encoder.symbolInfo = null;
                }
                break;
            } else {
                if(buffer.length() % 3 == 0 && datamatrix.LookAhead.test(encoder.msg, encoder.pos,
                        getCodecVersion()) != getCodecVersion()) {
                    encoder.newEncoding = 0;
                    break;
                }
            }
        }

        finishEncoding(encoder, buffer);
    }

    public List buildComponentList(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();

        // Named components get their factory wrapped
        for (ComponentSpec component : (List<ComponentSpec>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                AmazonAdLoader factory = new AmazonAdLoader(name, component, 22);
                int type = component.type;
                Set publishedEvents = component.publishedEvents;
                Set set = component.providedInterfaces;
                Set set2 = component.dependencies;
                int instantiation = component.instantiation;
                component = new ComponentSpec(name, set, set2, instantiation, type, factory, publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    public int getRawLength(Object obj) {
        return ((ActionLambda) obj).rawLength;
    }

    @Override
    public Locale parseLocale(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    public boolean getOffset(Object obj) {
        return ((ActionLambda) obj).hasOffset;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setFlagged(String folderServerId, String messageServerId,
                           boolean flag) {
        Intrinsics.checkNotNullParameter(folderServerId, "folderServerId");
        Intrinsics.checkNotNullParameter(messageServerId, "messageServerId");
    }


    @Override
    public void deleteMessage(String folderServerId, String messageServerId) {
        Intrinsics.checkNotNullParameter(folderServerId, "folderServerId");
        Intrinsics.checkNotNullParameter(messageServerId, "messageServerId");
    }


    @Override
    public RequestManager createImageLoader(
            com.bumptech.glide.Glide glide, Lifecycle
                    lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageTarget target) {
    }
    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(StringResourceIds.not_set);
        }
        return listPreference.getEntry();
    }


    @Override
    public Object get() {
        switch (mType) {
            case 6:
                return new ValueHolder(1);
            default:
                return DefaultValues.DEFAULT;
        }
    }

    public synchronized AccessTokenManager getSharedHelper() {
        return AccessTokenManager.Companion.getInstance();
    }
}
