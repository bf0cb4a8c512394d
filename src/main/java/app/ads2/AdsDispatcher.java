/*
 * Groups many unrelated callback implementations in one class, and the kind number fixed at
 * construction picks which branch each switch-based method runs. Methods without a switch behave
 * the same for every kind. The branches adjust pairs of text spans, clean up and query SQLite
 * databases, map cursor rows, create components from a dispatcher, and log ad inspector errors. On
 * task completion the class saves a GDPR tool choice and a mediation type to shared preferences.
 * The only instance state is the kind; everything else is read from static configuration.
 */
package app.ads2;

import records.EventRecord;

import adjust.SpanAdjuster;

import spans.MemoryCacheSizer;

import requests.SpanRequest;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

import pages.TextOffsets;

import pagecache.DatabaseTask;
import pagecache.FocusTransactions;

import app.di2.AppInstanceProvider;

import params.Param;

import timing.Clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;

import util.RetrofitUtilsKt;

import spans.CollectionUtils;
import spans.Span;
import spans.SpanPair;

import components.Dispatcher;
import components.InstanceFactory;

import sync.SyncHost;

import rows.RowMapper;

import text.TextHolder;

import events.Event;
import events.EventListener;

import kotlin.Unit;

import codec.RecordCodec;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import logging.AdLog;

import app.compose.bridge.AdSdkManager;
import app.compose.bridge.CommonPrefs;

import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;

import app.migration.ButtonLayout;

import util.conversion.ConversionUtils;

import dialog.ToolOrdinals;

import mail.ActionLambda;
import mail.LambdaSlot;

import entries.Entry;

import com.applovin.exoplayer2.e.B88bbB888BB_2;
import com.applovin.exoplayer2.e.a.a;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.android.datatransport.runtime.TransportRuntime; import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

// Shared implementation of several callbacks; KIND_DEFAULT selects which behaviour a method runs.
public final class AdsDispatcher implements Clock, FocusTransactions, RetrofitUtilsKt, OnCompleteListener, InstanceFactory,
        DatabaseTask, OnAdInspectorClosedListener, SuccessContinuation, EventListener, Continuation,
        RowMapper, Callback, l {
    public static final int BASE_KIND = 0;
    /**
     * Fixed per instance; any value that matches no case in a switch runs that switch's default
     * branch.
     */
    public final int KIND_DEFAULT;

    public AdsDispatcher(int i) {
        this.KIND_DEFAULT = i;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Ignores the task and always yields the boxed integer 403.
        return 403;
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return a.B88b8bB8bBbb();
    }

    /**
     * Kind 10 builds a pair from the sizer's limit and count offsets and marks it crossed when the
     * direction is 1. Kinds 11 and 12 snap to a boundary using the primary or secondary
     * collection. Any other kind recomputes one side of the previous pair.
     */
    public final SpanPair mergeSpan(SpanRequest request) {
        switch (this.KIND_DEFAULT) {
            case 10:
                return new SpanPair(((MemoryCacheSizer) request.sizer).createSpan(((MemoryCacheSizer) request.sizer).limit), ((MemoryCacheSizer) request.sizer).createSpan(((MemoryCacheSizer) request.sizer).count), request.direction() == 1);
            case 11:
                return SpanAdjuster.snapToBoundary(request, CollectionUtils.PRIMARY);
            case 12:
                return SpanAdjuster.snapToBoundary(request, CollectionUtils.SECONDARY);
            default: {
                SpanPair result = (SpanPair) request.previous;
                if (result == null) {
                    // With no earlier pair there is nothing to recompute, so it falls back to the
                    // primary snap.
                    result = SpanAdjuster.snapToBoundary(request, CollectionUtils.PRIMARY);
                } else {
                    MemoryCacheSizer memoryCacheSizer = (MemoryCacheSizer) request.sizer;
                    boolean atStart = request.atStart;
                    Span oldSpan = result.end;
                    Span newStart = result.start;
                    Span moved;
                    Span newEnd;
                    // Recompute the start or the end span, depending on atStart.
                    if (atStart) {
                        moved = SpanAdjuster.updateSpan(request, memoryCacheSizer, newStart);
                        newEnd = oldSpan;
                        // When moving the start, oldSpan is rebound to the old start, so the check
                        // below compares the moved side against its own previous value.
                        oldSpan = newStart;
                        newStart = moved;
                    } else {
                        moved = SpanAdjuster.updateSpan(request, memoryCacheSizer, oldSpan);
                        newEnd = moved;
                    }
                    adjust:
                    {
                        // If the recomputed span equals the old one, result stays the previous
                        // pair unchanged.
                        if (!Intrinsics.areEqual(moved, oldSpan)) {
                            // Crossed when the direction is 1, or when the direction is 3 and the
                            // start lies past the end. For example, direction 3 with start offset
                            // 8 and end offset 5 gives true.
                            boolean crossed = request.direction() == 1
                                    || request.direction() == 3 && newStart.offset > newEnd.offset;
                            result = new SpanPair(newStart, newEnd, crossed);
                            MemoryCacheSizer sizer = (MemoryCacheSizer) request.sizer;
                            Span start = result.start;
                            long startId = start.id;
                            Span end = result.end;
                            // Breaking out keeps the new pair. Falling through means the pair
                            // counts as collapsed: either both spans share an id and an offset, or
                            // their ids differ with one side at offset 0 and the other at the text
                            // length. For example, with text length 12, an uncrossed pair with end
                            // 0 and start 12 falls through.
                            if (startId == end.id) {
                                if (start.offset != end.offset) {
                                    break adjust;
                                }
                            } else {
                                boolean pairCrossed = result.crossed;
                                if ((pairCrossed ? start : end).offset != 0) {
                                    break adjust;
                                }
                                Span other = pairCrossed ? end : start;
                                if (((TextHolder) sizer.content).state.annotated.text.length() != other.offset) {
                                    break adjust;
                                }
                            }
                            // The pair is collapsed; move one side to a neighbouring offset.
                            String str = ((TextHolder) sizer.content).state.annotated.text;
                            SpanPair current = (SpanPair) request.previous;
                            // The nudge is skipped when there is no previous pair or the text is
                            // empty.
                            if (current != null && str.length() != 0) {
                                String text = ((TextHolder) sizer.content).state.annotated.text;
                                int length = text.length();
                                boolean wasCrossed = false;
                                boolean movingStart = request.atStart;
                                int i = sizer.limit;
                                // At offset 0 the only move is forward. The moved start is marked
                                // crossed and the moved end is not.
                                if (i == 0) {
                                    int target = TextOffsets.next(0, text);
                                    result = movingStart ? SpanPair.copy(result, SpanAdjuster.spanAt(result.start, sizer, target), null, true, 2)
                                            : SpanPair.copy(result, null, SpanAdjuster.spanAt(result.end, sizer, target), false, 1);
                                } else if (i == length) {
                                    // At the end of the text the only move is backward, so the
                                    // crossed flags are the reverse of the offset-0 case.
                                    int target = TextOffsets.previous(length, text);
                                    result = movingStart ? SpanPair.copy(result, SpanAdjuster.spanAt(result.start, sizer, target), null, false, 2)
                                            : SpanPair.copy(result, null, SpanAdjuster.spanAt(result.end, sizer, target), true, 1);
                                } else {
                                    if (current.crossed) {
                                        wasCrossed = true;
                                    }
                                    int target;
                                    // The direction depends on movingStart XOR the previous
                                    // crossed flag. For example, moving the start of an uncrossed
                                    // pair from 5 goes to previous(5), and moving its end goes to
                                    // next(5).
                                    if (movingStart ^ wasCrossed) {
                                        target = TextOffsets.previous(i, text);
                                    } else {
                                        target = TextOffsets.next(i, text);
                                    }
                                    result = movingStart ? SpanPair.copy(result, SpanAdjuster.spanAt(result.start, sizer, target), null, wasCrossed, 2)
                                            : SpanPair.copy(result, null, SpanAdjuster.spanAt(result.end, sizer, target), wasCrossed, 1);
                                }
                            }
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Both branches only cast the argument, which throws ClassCastException on a mismatched
        // type, and then return an already completed task holding null.
        switch (this.KIND_DEFAULT) {
            case 15:
                LambdaSlot lambdaSlot = (LambdaSlot) obj;
                return Tasks.forResult(null);
            default:
                ActionLambda actionLambda = (ActionLambda) obj;
                return Tasks.forResult(null);
        }
    }

    /**
     * Kind 20 compares the entries directly. Otherwise it asks whether the second entry holds the
     * first one's key, so the argument order matters.
     */
    public final boolean matches(Entry entry, Entry entry2) {
        switch (this.KIND_DEFAULT) {
            case 20:
                return entry.sameAs(entry2);
            default:
                return entry2.hasKey(entry.key());
        }
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] a(Uri uri, Map map) {
        return B88bbB888BB_2.B88b8bB8bBbb(this, uri, map);
    }

    @Override
    public final String getInstallerPackage(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores; for example "a b/c" becomes "a_b_c". When no
        // installer is reported, the result is an empty string.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public final Object runCleanup(SQLiteDatabase sQLiteDatabase) {
        // Kinds 1 and 2 return Unit after running a statement. The default deletes every row of
        // notifications and returns the number of rows removed.
        switch (this.KIND_DEFAULT) {
            case 1:
                sQLiteDatabase.execSQL("VACUUM");
                return Unit.INSTANCE;
            case 2:
                sQLiteDatabase.execSQL("UPDATE messages SET new_message = 0");
                return Unit.INSTANCE;
            default:
                return Integer.valueOf(sQLiteDatabase.delete("notifications", null, null));
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.KIND_DEFAULT) {
            case 3: {
                // Lists each transport context that at least one event refers to; DISTINCT keeps a
                // context with many events from appearing twice.
                Cursor cursor = ((SQLiteDatabase) obj)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        RecordCodec builder = Param.newBuilder();
                        builder.setName(cursor.getString(1));
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // A null extras column stays null; otherwise it is Base64-decoded with
                        // default flags.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                } finally {
                    // The cursor is closed even when building a record throws.
                    cursor.close();
                }
                return list;
            }
            case 4:
                // True only when the cursor has at least one row.
                return ((Cursor) obj).getCount() > 0;
            default: {
                EventRecord record = (EventRecord) obj;
                // Encodes the record with the shared encoder into an in-memory byte array and
                // returns its bytes.
                RecordCodec codec = SyncHost.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    codec.encode(record, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
        }
    }

    @Override
    public final Object mapRow(AppInstanceProvider provider) {
        switch (this.KIND_DEFAULT) {
            case 8: {
                Cursor cursor = (Cursor) provider.source;
                // Column 13 is returned as a Long, or null when it is SQL NULL.
                return cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13));
            }
            default:
                // A column 6 value of 1 means a long value is available from the provider; any
                // other value yields null.
                return ((Cursor) provider.source).getInt(6) == 1 ? Long.valueOf(provider.readLong()) : null;
        }
    }

    @Override
    public final Object create(Dispatcher dispatcher) {
        switch (this.KIND_DEFAULT) {
            case 6:
                return AbtRegistrar.B88b8bB8bBbb(dispatcher);
            case 7:
                // Initialization must come before getInstance, which relies on the runtime having
                // been initialized with the dispatcher's Context.
                TransportRuntime.initialize((Context) dispatcher.get(Context.class)); return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            case 17:
                return RemoteConfigRegistrar.B88b8bB8bBbb(dispatcher);
            case 19:
                return FirestoreRegistrar.B88b8bB8bBbb(dispatcher);
            case 22:
                return FirebaseInstallations.getInstance((FirebaseApp) dispatcher.get(FirebaseApp.class));
            default:
                // Ignores the dispatcher and returns the messaging singleton.
                return FirebaseMessaging.getInstance();
        }
    }

    @Override
    public final void onEvent(Event event) {
    }

    @Override // com.google.android.gms.ads.OnAdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // A null error means the inspector closed normally, so nothing is logged.
        if (adInspectorError != null) {
            try {
                AdLog.info("Admob debug openAdInspector error " + adInspectorError.getMessage());
            } catch (Throwable th) {
                // If reading the message itself throws, the throwable is logged instead.
                AdLog.info("Admob debug openAdInspector error " + th);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = AdSdkManager.sdkVersion;
        Context context = AdSdkConfig.context;
        Context currentContext = AdSdkConfig.context;
        MediationType mediationType = null;
        // Without a context the GDPR save is skipped; the mediation lookup below still runs but
        // saves nothing.
        if ((currentContext != null ? AdSdkConfig.getContext() : null) == null) {
            AdLog.warn("Ignoring save gdpr tool since context is null");
        } else {
            // "Max" maps to tool 1, "UMP" to 2, and anything else, including the empty default, to
            // 0.
            String stringConfig = ButtonLayout.getStringConfig("adsdk_gdpr_style", "");
            int tool;
            if ("Max".equals(stringConfig)) {
                tool = 1;
            } else if ("UMP".equals(stringConfig)) {
                tool = 2;
            } else {
                tool = 0;
            }
            AdLog.info("Save gdpr tool:".concat(tool == 0 ? "null" : ConversionUtils.providerName(tool)));
            // Stores the tool's ordinal, or -1 when no tool applies. For example, "UMP" gives tool
            // 2, which stores ordinalOf(2).
            CommonPrefs.prefs.edit().putInt("gdpr_tool", tool != 0 ? ToolOrdinals.ordinalOf(tool) : -1).apply();
        }
        // Defaults to -1 when unset. A code that matches no mediation type leaves mediationType
        // null, so nothing is saved.
        int intConfig = ButtonLayout.getIntConfig("ad_md_style", -1);
        MediationType[] types = MediationType.values();
        int length = types.length;
        int index = 0;
        MediationType found;
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            found = types[index];
            if (found.code == intConfig) {
                break;
            }
            index++;
        }
        if (found != null) {
            for (MediationType type : MediationType.values()) {
                if (type.code == intConfig) {
                    mediationType = type;
                    break;
                }
            }
            Intrinsics.checkNotNull(mediationType);
        }
        // Saves only when a type was found and the context captured at entry was non-null, using
        // private mode 0.
        if (mediationType != null && context != null) {
            SharedPreferences.Editor edit = context.getSharedPreferences("OxSDK_switchMediation", 0).edit();
            edit.putInt("current_mediation", mediationType.code);
            edit.apply();
        }
    }
}
