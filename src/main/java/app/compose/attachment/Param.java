/*
 * Holds two untyped objects, first and second, whose types depend on which constructor built the
 * instance; each method casts them to the types it needs. A method called on an instance built by
 * a constructor for another purpose therefore fails with a ClassCastException. The pairs cover
 * several jobs: word-boundary search over text, attachment rows in the compose screen, merging two
 * changelog sources, unwrapping JSON under wrapper keys, converting IMAP folder names between
 * charsets, Room preference access, a Gmail OAuth migration step, scanning child view bounds,
 * install-referrer handling and choosing a browser for Custom Tabs. Several constructors create
 * mutable helpers such as maps, counters or a BoundFlags, and later calls reuse and overwrite
 * them.
 */
package app.compose.attachment;

import app.resid.ViewIds;
import app.resid.LayoutIds;
import app.resid.DrawableIds;
import app.resid.StringResourceIds;

import image.decoder.AnimatedImageResource;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;

import core.BatchTrimmer;
import core.ItemBatch;
import screen.ScreenState;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.BB88bBbB8B_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import owner.StateOwner;

import androidx.compose.ui.text.android.selection.SegmentFinder;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import changelog.ChangelogSource;
import changelog.ReleaseItem;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.api.client.util.ObjectParser;

import app.contacts.MimeTypeMap;

import app.message.diff.ActionClickListener;

import attachments.Attachment;
import app.headers.LoadingState;
import keys.KeySelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import migration.MigrationsHelper;
import kotlin.text.StringsKt;
import builders.EntryRegistry;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.Preference;
import prefs.PreferenceInsertAdapter;
import bounds.BoundFlags;
import referrer.InstallReferrerTracker;
import referrer.ReferrerModule;
import charset.ImapCharsetProvider;
import store.SizedStore;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import sort.ItemComparator;
import androidx.compose.ui.text.android.selection.WordIterator;
import net.openid.appauth.browser.BrowserDescriptor;
import browser.BrowserSelector;
import browser.TabsConnection;
import tabs.CustomTabManager;
import androidx.browser.customtabs.CustomTabsClient;
import net.openid.appauth.internal.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class implements Glide decode callbacks, batch trimming, segment finding, JSON object
 * parsing, the install-referrer listener and a changelog source; only the methods that match the
 * constructor used will work.
 */
public final class Param implements DecodeCallbacks, BatchTrimmer, SegmentFinder, ObjectParser,
        InstallReferrerStateListener, ChangelogSource {
    /**
     * Set once by a constructor; no method reassigns it, but the object it points to may be
     * mutable.
     */
    public final Object first;
    public final Object second;

    public Param(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * ImageDecoder applies the listener's target size and options while it reads the header; a
     * decoded result that is not an AnimatedImageDrawable is rejected with an IOException rather
     * than wrapped.
     */
    public static AnimatedImageResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height,
            Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedImageResource((AnimatedImageDrawable) drawable, 0);
    }

    // Replaces releases with the overriding entry of the same version code, then sorts them.
    public static ArrayList mergeReleases(List releases, List overrides) {
        // Indexes overrides by version code; when two overrides share a code, the later put wins.
        SparseArray array = new SparseArray<>();
        for (ReleaseItem item : (List<ReleaseItem>) overrides) {
            array.put(item.versionCode, item);
        }
        ArrayList merged = new ArrayList<>(releases.size());
        int size = releases.size();
        for (int i = 0; i < size; i++) {
            ReleaseItem item = (ReleaseItem) releases.get(i);
            // An override replaces a release only when the version codes match, and an override
            // whose code has no match in releases is never added, so the result has exactly
            // releases.size() entries.
            merged.add((ReleaseItem) array.get(item.versionCode, item));
        }
        Collections.sort(merged, new ItemComparator(23));
        return merged;
    }

    /**
     * Moves forward through boundaries and skips any boundary preceded by whitespace, so it lands
     * at the end of a word. Example on "ab  cd": if the boundaries after 2 are 4 and then 6,
     * charAt(3) is a space so 4 is skipped, and charAt(5) is 'd' so 6 is returned.
     */
    @Override
    public final int nextEndBoundary(int i) {
        do {
            WordIterator wordIterator = (WordIterator) this.second;
            i = wordIterator.nextBoundary(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    public final void removeAttachment(Attachment attachment) {
        HashMap views = (HashMap) this.first;
        View view = (View) views.get(attachment.key);
        CreateMessageActivity activity = (CreateMessageActivity) this.second;
        activity.attachmentsLayout.removeView(view);
        views.remove(attachment.key);
        if (views.isEmpty()) {
            activity.attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Two items count as the same when the selector maps them to equal keys; Intrinsics.areEqual
     * also treats two null keys as equal.
     */
    @Override
    public final boolean isSameKey(Object o, Object o1) {
        KeySelector selector = (KeySelector) this.first;
        return Intrinsics.areEqual(selector.selectKey(o), selector.selectKey(o1));
    }

    /**
     * Returns the first boundary after i whose own character is not whitespace, which is a word
     * start. A boundary equal to the text length has no character after it, so it ends the search
     * with -1.
     */
    @Override
    public final int nextStartBoundary(int i) {
        while (true) {
            WordIterator wordIterator = (WordIterator) this.second;
            i = wordIterator.nextBoundary(i);
            if (i == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.first;
            if (i == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first source supplies the base list and the second supplies overrides, both for the same
     * argument i.
     */
    @Override
    public final List loadChanges(int i) {
        return mergeReleases(((ChangelogSource) this.first).loadChanges(i), ((ChangelogSource) this.second).loadChanges(i));
    }

    // Flags Gmail accounts that don't authenticate with XOAUTH2 for migration to OAuth.
    public final void markGmailAccountsForOAuthMigration() throws IOException {
        // Every account read below is keyed by the UUID prefix; an account missing either settings
        // entry, or whose incoming JSON parses to null, is skipped without writing anything.
        MigrationsHelper migrationsHelper = (MigrationsHelper) this.second;
        SQLiteDatabase database = (SQLiteDatabase) this.first;
        String accountUuids = migrationsHelper.readValue(database, "accountUuids");
        // A null or empty accountUuids value means there are no accounts, and nothing is written.
        if (accountUuids != null && accountUuids.length() != 0) {
            for (String accountUuid : (List<String>) StringsKt.split(accountUuids, new String[]{","}, false, 0)) {
                String incomingJson = migrationsHelper.readValue(database, accountUuid + ".incomingServerSettings");
                if (incomingJson == null) {
                    continue;
                }
                String outgoingJson = migrationsHelper.readValue(database, accountUuid + ".outgoingServerSettings");
                if (outgoingJson == null) {
                    continue;
                }
                Moshi.Builder builder = new Moshi.Builder();
                Moshi mapper = builder.build();
                Class<Map> mapClass = Map.class;
                Type[] types = {String.class, Object.class};
                // The adapter reads each settings blob as a Map of String to Object, so fields
                // such as type, host and authenticationType come back as plain values.
                JsonAdapter adapter = mapper.adapter(new Util.ParameterizedTypeImpl(null, mapClass, types),
                        Util.NO_ANNOTATIONS, null);
                Map incoming = (Map) adapter.fromJson(incomingJson);
                if (incoming == null) {
                    continue;
                }
                Map outgoing = (Map) adapter.fromJson(outgoingJson);
                // An account is skipped only when neither side qualifies. The incoming side
                // qualifies if it is imap with a Gmail IMAP host and an authenticationType other
                // than XOAUTH2. The outgoing side qualifies if it has a Gmail SMTP host and an
                // authenticationType other than XOAUTH2. For example, incoming imap.gmail.com with
                // PLAIN is flagged even when outgoing already uses XOAUTH2.
                if (outgoing == null || (!Intrinsics.areEqual(incoming.get("type"), "imap")
                        || !CollectionsKt.contains((Iterable) CollectionsKt.listOf(new String[]{"imap.gmail.com",
                        "imap.googlemail.com"}), incoming.get("host"))
                        || Intrinsics.areEqual(incoming.get("authenticationType"), "XOAUTH2"))
                        && (!CollectionsKt.contains((Iterable) CollectionsKt.listOf(new String[]{"smtp.gmail.com",
                        "smtp.googlemail.com"}), outgoing.get("host"))
                        || Intrinsics.areEqual(outgoing.get("authenticationType"), "XOAUTH2"))) {
                    continue;
                }
                // Only the flag is written; the stored server settings themselves are left
                // unchanged.
                migrationsHelper.writeValue(database, accountUuid + ".migrateToOAuth", "true");
            }
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is never reached, so endTransaction in the
     * finally block rolls the insert back.
     */
    public final void insertPreference(Preference preference) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((PreferenceInsertAdapter) this.second).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final Long getLongValue(String key) {
        // The query is taken from Room's pool with one bind slot for the key, and it is handed
        // back in the finally block through release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // Returns null both when no row matches the key and when the matching row's long_value
            // is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Like nextEndBoundary, but it walks backwards. A boundary of 0 has no character before it, so
     * reaching it returns -1, as an exhausted iterator does.
     */
    @Override
    public final int previousEndBoundary(int i) {
        do {
            WordIterator wordIterator = (WordIterator) this.second;
            i = wordIterator.prevBoundary(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * The Lazy set up in the View constructor runs the system-service lookup on first access only;
     * its NONE mode gives no locking, so the first call should happen on a single thread.
     */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.second).getValue();
    }

    /**
     * With no wrapper keys, the stream is parsed directly as dataClass. Otherwise the parser is
     * positioned on the value of the first top-level field whose name is one of the keys.
     */
    public final Object parseAndClose(InputStream stream, Charset charset, Class dataClass) throws IOException {
        JsonParser parser = ((JsonFactory) this.first).createJsonParser(stream, charset);
        HashSet wrapperKeys = (HashSet) this.second;
        if (!wrapperKeys.isEmpty()) {
            try {
                // skip to the first wrapper key
                JsonToken token = JsonParserStart.startParsingObjectOrArray(parser);
                String key = null;
                // Walks the top-level field names in order; a non-matching field's whole value is
                // skipped with skipChildren so nested names are never tested.
                while (token == JsonToken.FIELD_NAME) {
                    String text = parser.getText();
                    parser.nextToken();
                    if (wrapperKeys.contains(text)) {
                        key = text;
                        break;
                    }
                    parser.skipChildren();
                    token = parser.nextToken();
                }
                // Throws IllegalArgumentException when no wrapper key was found or the parser has
                // reached the end of the object.
                com.google.api.client.util.Preconditions.checkArgument(key != null && parser.getCurrentToken() != JsonToken.END_OBJECT,
                        "wrapper key(s) not found: %s", wrapperKeys);
            } catch (Throwable e) {
                // Any failure during the wrapper search closes the parser before rethrowing,
                // because parse is never reached to close it.
                parser.close();
                throw e;
            }
        }
        return parser.parse(dataClass, true);
    }

    @Override
    public final Object parseAndClose(InputStream stream, Charset charset, Type dataType) throws IOException {
        // Shares the wrapper-key handling in parseWrapped, which lets the parser's own skipToKey
        // do the search instead of the manual loop above.
        return parseWrapped(((JsonFactory) this.first).createJsonParser(stream, charset), dataType);
    }

    @Override
    public final Object parseAndClose(java.io.Reader reader, Class dataClass) throws IOException {
        // Delegates so that Class and Type requests for a Reader take the same path.
        return parseAndClose(reader, (Type) dataClass);
    }

    @Override
    public final Object parseAndClose(java.io.Reader reader, Type dataType) throws IOException {
        return parseWrapped(((JsonFactory) this.first).createJsonParser(reader), dataType);
    }

    // Like the InputStream and Class form: the parser is left on the first wrapper key's value.
    private Object parseWrapped(JsonParser parser, Type dataType) throws IOException {
        HashSet<String> wrapperKeys = (HashSet<String>) this.second;
        if (!wrapperKeys.isEmpty()) {
            try {
                // skipToKey returns the matched key, or null when none of the wrapper keys
                // appears.
                String key = parser.skipToKey(wrapperKeys);
                com.google.api.client.util.Preconditions.checkArgument(key != null && parser.getCurrentToken() != JsonToken.END_OBJECT,
                        "wrapper key(s) not found: %s", wrapperKeys);
            } catch (Throwable e) {
                parser.close();
                throw e;
            }
        }
        return parser.parse(dataType, true);
    }

    /**
     * The input is first turned into bytes with the second charset (US-ASCII for kind 13), which
     * replaces any non-ASCII character with '?'. The bytes are then decoded with the first
     * charset, and REPORT makes malformed input throw CharacterCodingException instead of being
     * replaced.
     */
    public final String decodeFolderName(String encodedFolderName) throws CharacterCodingException {
        CharsetDecoder decoder = ((Charset) this.first).newDecoder().onMalformedInput(CodingErrorAction.REPORT);
        Charset asciiCharset = (Charset) this.second;
        byte[] bytes = encodedFolderName.getBytes(asciiCharset);
        return decoder.decode(ByteBuffer.wrap(bytes)).toString();
    }

    /**
     * Loads the two callback values for the parent range and the two for the child's range into
     * the shared BoundFlags, then tests them against the fixed flag value 24579. Because the same
     * BoundFlags is overwritten on each call, calls must not overlap.
     */
    public final boolean isViewWithinBounds(View view) {
        BB88bBbB8B_2 callback = (BB88bBbB8B_2) this.first;
        int parentStart = callback.b8BBbbBb8bB8();
        int parentEnd = callback.bBBbBB8B8();
        int childStart = callback.BB8Bb8bBbB88(view);
        int childEnd = callback.B88bbB888BB(view);
        BoundFlags boundFlags = (BoundFlags) this.second;
        boundFlags.rvStart = parentStart;
        boundFlags.rvEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    /**
     * Runs fixMarkLimit while holding the stream's monitor.
     */
    @Override
    public final void onObtainBounds() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.first;
        synchronized (stream) {
            stream.fixMarkLimit();
        }
    }

    @Override
    public final int previousStartBoundary(int i) {
        do {
            WordIterator wordIterator = (WordIterator) this.second;
            i = wordIterator.prevBoundary(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * The layout is made visible before the row is added, so the first attachment shows at once;
     * removeAttachment hides it again once the map is empty.
     */
    public final void addAttachment(Attachment attachment) {
        CreateMessageActivity activity = (CreateMessageActivity) this.second;
        activity.attachmentsLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = activity.attachmentsLayout;
        // Inflated with attachToRoot false so the row can be registered and bound first and then
        // added to the layout explicitly at the end.
        View view = inflater.inflate(LayoutIds.message_compose_attachment, parent, false);

        ((HashMap<Object, Object>) this.first).put(attachment.key, view);

        // The map entry must exist before bindAttachmentRow runs, because that method looks the
        // row up by key and throws if it is missing.
        View deleteButton = view.findViewById(ViewIds.attachment_delete);

        // The delete button's listener receives this Param and the attachment, so a click can act
        // on the same key-to-row map.
        deleteButton.setOnClickListener(new ActionClickListener(
                1,
                this,
                 attachment
        ));

        bindAttachmentRow(attachment);
        activity.attachmentsLayout.addView(view);
    }

    /**
     * Can be called again for an attachment whose row already exists, to refresh the name, size,
     * preview and progress after its state changes.
     */
    public final void bindAttachmentRow(final Attachment attachment) {
        final View view = ((HashMap<?, View>) this.first).get(attachment.key);

        // An attachment that was never added with addAttachment, or was already removed, has no
        // row and is rejected.
        if (view == null) throw new IllegalArgumentException();

        final TextView attName = view.findViewById(ViewIds.attachment_name);

        final LoadingState download = attachment.state;
        // While only the URI is known, a loading placeholder string stands in for the display
        // name.
        if (download != LoadingState.URI_ONLY) {
            attName.setText(attachment.displayName);
        } else {
            attName.setText(StringResourceIds.loading_attachment);
        }

        final CreateMessageActivity activity = (CreateMessageActivity) this.second;

        final Long size = attachment.size;
        // A null or negative size leaves the size text as it was; on a rebind, any earlier value
        // therefore stays visible.
        if (size != null && size >= 0) {
            ((TextView)view.findViewById(ViewIds.attachment_size)).setText(activity.sizeFormatter.formatSize(size));
        }

        final View progressBar = view.findViewById(ViewIds.progressBar);
        if (download == LoadingState.COMPLETE) {
            final String mimeType = attachment.mimeType;
            if (mimeType != null) {
                final boolean isImage = MimeTypeMap.isImageMimeType(mimeType);
                final String filePath = attachment.filePath;
                // An image is detected either by its declared MIME type or, when the type is the
                // generic octet-stream, by the MIME type looked up from the file path. For
                // example, application/octet-stream with a path that maps to an image type still
                // gets a preview.
                if (isImage || (MimeTypeMap.matchesMimeType("application/octet-stream", mimeType) && MimeTypeMap.isImageMimeType(MimeTypeMap.getMimeType(filePath)))) {
                    ((ImageView)view.findViewById(ViewIds.attachment_type)).setImageResource(DrawableIds.ic_attachment_image);
                    ImageView preview = (ImageView)view.findViewById(ViewIds.attachment_preview);
                    preview.setVisibility(View.VISIBLE);

                    // Glide's request manager is obtained for the activity; the preview is
                    // center-cropped and not written to the disk cache.
                    Preconditions.checkNotNull(activity,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    ((RequestBuilder) ((RequestBuilder) Glide.get(activity).getRequestManagerRetriever()
                            .get(activity)
                            .load(new File(filePath))
                            .centerCrop())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)).into(preview);
                }
            }

            // The progress bar shows only while loading is incomplete; a complete attachment hides
            // it whether or not a preview was shown.
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Keeps at most seven items per key.
    @Override
    public final void trim(ItemBatch batch) {
        // Counts are cleared on every call, so the limit applies within a single batch and nothing
        // carries over between batches.
        LinkedHashMap counts = (LinkedHashMap) this.second;
        counts.clear();
        Iterator it = batch.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            Object key = ((KeySelector) this.first).selectKey(item);
            Integer num = (Integer) counts.get(key);
            int intValue = num != null ? num.intValue() : 0;
            // Items are kept in iteration order, so the first seven per key survive and later ones
            // are removed through the iterator. With nine items under one key, the eighth and
            // ninth are removed.
            if (intValue == 7) {
                it.remove();
            } else {
                counts.put(key, Integer.valueOf(intValue + 1));
            }
        }
    }

    /**
     * Encodes with the first charset, copies the encoded bytes up to the buffer's limit, and reads
     * them back as an ASCII string, which is the reverse of decodeFolderName.
     */
    public final String encodeFolderName(String folderName) {
        ByteBuffer buffer = ((Charset) this.first).encode(folderName);
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
        Charset asciiCharset = (Charset) this.second;
        return new String(bytes, asciiCharset);
    }

    @Override
    public final List loadReleases() {
        return mergeReleases(((ChangelogSource) this.first).loadReleases(), ((ChangelogSource) this.second).loadReleases());
    }

    /**
     * The passthrough stream keeps an IOException that occurred during reading; if one is present,
     * the decoded bitmap is returned to the pool so it is not lost, and the exception is rethrown.
     */
    @Override
    public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
        try {
            IOException exception = ((ExceptionPassthroughInputStream) this.second).getException();
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable th) {
            // sneakyThrow lets the checked IOException escape a callback that declares no
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Walks indices from fromIndex towards toIndex, excluding toIndex, in either direction. A
     * child matching preferredFlags is returned at once. A child matching acceptableFlags replaces
     * any earlier acceptable match, so the last one found wins. Passing 0 for either flag set
     * turns that test off.
     */
    public final View findOneViewWithinBoundFlags(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BB88bBbB8B_2 callback = (BB88bBbB8B_2) this.first;
        int parentStart = callback.b8BBbbBb8bB8();
        int parentEnd = callback.bBBbBB8B8();
        // Example: fromIndex 5 and toIndex 0 give step -1 and visit 5, 4, 3, 2, 1. If only
        // children 4 and 2 match the acceptable flags, child 2 is returned. When fromIndex equals
        // toIndex, the loop never runs and the result is null.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = callback.B88b8bB8bBbb(i);
            int childStart = callback.BB8Bb8bBbB88(child);
            int childEnd = callback.B88bbB888BB(child);
            BoundFlags boundFlags = (BoundFlags) this.second;
            boundFlags.rvStart = parentStart;
            boundFlags.rvEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Reading through MutableState means a caller inside Compose is recomposed when the state is
     * replaced by an unequal value.
     */
    public final ScreenState getScreenState() {
        return (ScreenState) ((MutableState) this.second).getValue();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {}

    /**
     * Response codes 1 and 2 are reported as service_unavailable and feature_not_supported. Any
     * other non-zero code does nothing, and the connection stays open in that case.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        String referrer = "";
        Context context = (Context) this.first;
        InstallReferrerTracker tracker = (InstallReferrerTracker) this.second;
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode == 2) {
                    tracker.onSetupFailed((Application) context, "feature_not_supported");
                }
            } else {
                tracker.onSetupFailed((Application) context, "service_unavailable");
            }
        } else {
            long referrerClickTimestampSeconds;
            try {
                // The referrer string and click timestamp are read from the tracker's client; the
                // timestamp is used only when both reads succeed.
                ReferrerDetails installReferrer = tracker.client.getInstallReferrer();
                referrer = installReferrer.getInstallReferrer();
                referrerClickTimestampSeconds = installReferrer.getReferrerClickTimestampSeconds();
            } catch (Exception e) {
                // An ordinary exception stores an empty referrer with timestamp -1, closes the
                // connection and returns normally.
                InstallReferrerTracker.saveReferrer((Application) context, "", -1L);
                tracker.client.endConnection();
                return;
            } catch (Throwable e) {
                // Any other throwable stores whatever referrer was read before the failure, with
                // timestamp -1, closes the connection and is rethrown.
                InstallReferrerTracker.saveReferrer((Application) context, referrer, -1L);
                tracker.client.endConnection();
                throw e;
            }
            InstallReferrerTracker.saveReferrer((Application) context, referrer, referrerClickTimestampSeconds);
            tracker.client.endConnection();
        }
    }

    /**
     * Kind 13 pairs a charset from ImapCharsetProvider with US-ASCII for the folder-name methods.
     * Kind 19 creates two empty HashMaps. Any other kind creates an EntryRegistry and a SizedStore
     * of size 10.
     */
    public Param(int kind) {
        switch (kind) {
            case 13:
                this.first = new ImapCharsetProvider().charsetForName("X-RFC-3501");
                this.second = StandardCharsets.US_ASCII;
                return;
            case 19:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                return;
            default:
                this.first = new EntryRegistry();
                this.second = new SizedStore(10);
                return;
        }
    }

    /**
     * Used by markGmailAccountsForOAuthMigration, which reads and writes values in this database
     * through the helper.
     */
    public Param(SQLiteDatabase database, MigrationsHelper migrationsHelper) {
        this.first = database;
        this.second = migrationsHelper;
    }

    /**
     * The insert adapter is built on the same database, so insertPreference's transaction covers
     * its insert.
     */
    public Param(RoomDatabase database) {
        this.first = database;
        this.second = new PreferenceInsertAdapter(database, 1);
    }

    public Param(LinearLayout layout, TextView firstView, TextView secondView) {
        this.first = firstView;
        this.second = secondView;
    }

    /**
     * With structural equality, writing a value equal to the current ScreenState does not count as
     * a change and does not trigger recomposition.
     */
    public Param(StateOwner owner, ScreenState initialState) {
        this.first = owner;
        this.second = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Param(JsonFactory factory) {
        HashSet wrapperKeys = new HashSet<>();
        // getClass() throws NullPointerException for a null factory before it is stored.
        factory.getClass();
        this.first = factory;
        // The wrapper-key set starts empty, so the parse methods of an instance built here skip
        // the wrapper search.
        this.second = new HashSet<>(wrapperKeys);
    }

    /**
     * Builds an encode alphabet and its reverse table; the length is checked before the table is
     * built, so a wrong-length alphabet fails before any character is examined.
     */
    public Param(String alphabet) {
        this.first = alphabet.toCharArray();
        if (alphabet.length() != 64) {
            throw new IllegalArgumentException(new StringBuffer("alphabet has incorrect length (should be 64, not ")
                    .append(alphabet.length()).append(")").toString());
        }
        // maps each ASCII character to its index in the alphabet, -1 if absent
        int[] decodeTable = new int[128];
        this.second = decodeTable;
        Arrays.fill(decodeTable, -1);
        char[] chars = (char[]) this.first;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Characters at or above 128 are rejected because the reverse table holds only 128
            // entries.
            if (c >= '\u0080') {
                throw new IllegalArgumentException(new StringBuffer("invalid character in alphabet: ").append(c).toString());
            }
            // Example: an alphabet that starts with 'A' sets decodeTable['A'] to 0. If a character
            // appears twice, its later index overwrites the earlier one.
            decodeTable[c] = i;
        }
    }

    public Param(View view) {
        this.first = view;
        // The InputMethodManager is not fetched here; the lambda runs on the first
        // getInputMethodManager call and uses the view's context.
        this.second = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (Build.VERSION.SDK_INT >= 30) {
            new SoftwareKeyboardControllerCompat(view);
        }
    }

    public Param(Context context, int kind) {
        try {
            switch (kind) {
                // Kind 5 keeps an empty list with the application context; any other kind chooses
                // a browser and may bind a Custom Tabs service.
                case 5:
                    this.first = new ArrayList<>();
                    this.second = context.getApplicationContext();
                    return;
                default:
                    {
                        net.openid.appauth.AppAuthConfiguration configuration = net.openid.appauth.AppAuthConfiguration.DEFAULT;
                        configuration.getClass();
                        Intent intent = BrowserSelector.BROWSER_INTENT;
                        PackageManager packageManager = context.getPackageManager();
                        ArrayList browsers = new ArrayList<>();
                        // The query flags depend on the API level, as shown; they are passed
                        // unchanged to queryIntentActivities.
                        int queryFlags = Build.VERSION.SDK_INT >= 23 ? 131136 : 64;
                        Intent browserIntent = BrowserSelector.BROWSER_INTENT;
                        // The package that resolves the browser intent with no flags is treated as
                        // the default, and it is placed at the front of the list.
                        ResolveInfo defaultInfo = packageManager.resolveActivity(browserIntent, 0);
                        String defaultPackageName;
                        if (defaultInfo != null) {
                            defaultPackageName = defaultInfo.activityInfo.packageName;
                        } else {
                            defaultPackageName = null;
                        }
                        // collect browsers handling both http and https, default browser first
                        for (ResolveInfo info : packageManager.queryIntentActivities(browserIntent, queryFlags)) {
                            IntentFilter filter = info.filter;
                            // Only filters with the VIEW action, the BROWSABLE category, at least
                            // one scheme and no authority list are candidates.
                            if (filter != null && filter.hasAction("android.intent.action.VIEW")
                                    && info.filter.hasCategory("android.intent.category.BROWSABLE")
                                    && info.filter.schemesIterator() != null
                                    && info.filter.authoritiesIterator() == null) {
                                Iterator<String> iterator = info.filter.schemesIterator();
                                boolean supportsHttp = false;
                                boolean supportsHttps = false;
                                while (iterator.hasNext()) {
                                    String scheme = iterator.next();
                                    supportsHttp |= "http".equals(scheme);
                                    supportsHttps |= "https".equals(scheme);
                                    // A package is added once both http and https have been seen
                                    // in its schemes; the break that follows prevents adding it
                                    // again.
                                    if (supportsHttp && supportsHttps) {
                                        try {
                                            PackageInfo packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName,
                                                    64);
                                            String packageName = info.activityInfo.packageName;
                                            Intent serviceIntent = new Intent();
                                            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                                            serviceIntent.setPackage(packageName);
                                            int insertIndex;
                                            // A package with a Custom Tabs service gets an extra
                                            // descriptor marked as a custom-tab browser. For the
                                            // default package, that descriptor goes to index 0,
                                            // and insertIndex 1 places its plain descriptor right
                                            // after it.
                                            if (packageManager.resolveService(serviceIntent, 0) != null) {
                                                BrowserDescriptor customTabBrowser = new BrowserDescriptor(packageInfo,
                                                        true);
                                                if (info.activityInfo.packageName.equals(defaultPackageName)) {
                                                    browsers.add(0, customTabBrowser);
                                                    insertIndex = 1;
                                                } else {
                                                    browsers.add(customTabBrowser);
                                                    insertIndex = 0;
                                                }
                                            } else {
                                                insertIndex = 0;
                                            }
                                            BrowserDescriptor browser = new BrowserDescriptor(packageInfo,
                                                    false);
                                            // Example: a default browser with Custom Tabs yields
                                            // [default custom-tab, default plain, ...]. A
                                            // non-default browser's descriptors are appended at
                                            // the end.
                                            if (info.activityInfo.packageName.equals(defaultPackageName)) {
                                                browsers.add(insertIndex, browser);
                                                break;
                                            }
                                            browsers.add(browser);
                                            break;
                                        } catch (PackageManager.NameNotFoundException e) {
                                            // A package that can't be looked up is skipped.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The first custom-tab descriptor in list order wins. If there is none,
                        // the first descriptor of any kind is kept, and an empty list leaves
                        // selected null.
                        BrowserDescriptor selected = null;
                        for (BrowserDescriptor browser : (ArrayList<BrowserDescriptor>) browsers) {
                            if (browser.useCustomTab) {
                                selected = browser;
                                break;
                            }
                            if (selected == null) {
                                selected = browser;
                            }
                        }
                        // The latch starts at 1, so a wait on it blocks until it is counted down.
                        CustomTabManager tabManager = new CustomTabManager();
                        tabManager.contextRef = new WeakReference<>(context);
                        tabManager.client = new AtomicReference<>();
                        tabManager.clientLatch = new CountDownLatch(1);
                        this.first = context;
                        this.second = configuration;
                        if (selected != null && selected.useCustomTab) {
                            String packageName = selected.packageName;
                            // The lock and the null check make sure at most one connection is
                            // created and bound for this manager.
                            synchronized (tabManager) {
                                if (tabManager.connection == null) {
                                    tabManager.connection = new TabsConnection(tabManager);
                                    Context boundContext = (Context) ((WeakReference) tabManager.contextRef).get();
                                    // Binding fails if the weakly held context has been collected
                                    // or the service refuses the bind. In either case the failure
                                    // is logged and the latch is counted down, so a wait on it
                                    // returns instead of blocking.
                                    if (boundContext == null || !CustomTabsClient.bindCustomTabsService(boundContext, packageName,
                                            (TabsConnection) tabManager.connection)) {
                                        Object[] args = new Object[0];
                                        Logger.getInstance()
                                                .log(4, null, "Unable to bind custom tabs service", args);
                                        ((CountDownLatch) tabManager.clientLatch).countDown();
                                    }
                                }
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable th) {
            // Any throwable from the lookups above is rethrown unchanged, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The tracker is shared from ReferrerModule, and the install-referrer callbacks use it
     * together with this application.
     */
    public Param(Application application) {
        InstallReferrerTracker tracker = ReferrerModule.TRACKER;
        this.second = tracker;
        this.first = application;
    }

    /**
     * The LinkedHashMap serves as trim's per-key counter and is reused across calls.
     */
    public Param(KeySelector selector) {
        this.first = selector;
        this.second = new LinkedHashMap<>();
    }

    /**
     * One BoundFlags is created here, starting with flags 0, and is reused by every later bounds
     * check on this instance.
     */
    public Param(BB88bBbB8B_2 callback) {
        this.first = callback;
        BoundFlags boundFlags = new BoundFlags(2);
        boundFlags.flags = 0;
        this.second = boundFlags;
    }

    /**
     * The map links each attachment key to its inflated row and is shared by addAttachment,
     * bindAttachmentRow and removeAttachment.
     */
    public Param(CreateMessageActivity activity) {
        this.second = activity;
        this.first = new HashMap<>();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, propagate unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
