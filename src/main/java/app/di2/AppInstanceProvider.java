/*
 * Provides a general-purpose helper whose single `data` field holds a different object depending
 * on the constructor and on which role a method plays. Depending on that role, `data` is a
 * RecyclerView layout manager queried for child edges and padding, a DrawerLayout to close, a
 * vector of scroll requests to resume or cancel, a list of trim-path segments, a folder cursor,
 * JSON settings, a message-deletion record, an AssetManager behind a Glide asset loader, or a
 * lazily built reminder notification. Each method casts `data` to the type it expects, so callers
 * must pair the constructed contents with matching methods, or a ClassCastException follows. The
 * singleton from getInstance starts with null `data`, which is the state buildNotification needs
 * before it caches its Notification there.
 */
package app.di2;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.notification.CancelRemindingNotificationReceiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.handler.DeviceConfig;
import app.json.JsonSettings;
import app.json.JsonWriter;
import app.locale.MipmapResources;
import app.pagecache.suspend.FolderAction;
import app.pagecache.suspend.FolderInfo;
import androidx.core.app.NotificationCompat;
import app.pagecache.suspend.MessageDelete;
import app.pagecache.suspend.PreviewTypes;
import app.pagecache.suspend.RequestSuspender;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.serializer.Serializer;
import app.util3.SystemServiceCompat;
import list.adapter.MessagePartsDeleter;
import android.net.Uri;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.runtime.collection.MutableVector;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CancellableContinuation;
import java.io.InputStream;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

/**
 * Implements several unrelated interfaces at once; only the interface methods whose `data` cast
 * matches the instance's contents can be called on a given object.
 */
public final class AppInstanceProvider implements bBbb8.Bb8b8bBb8b88b_2, RequestSuspender, Serializer,
        Bbbbb8B.BB8BB_2, AssetUriLoader.AssetFetcherFactory<InputStream>, ModelLoaderFactory<Uri, InputStream> {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile AppInstanceProvider instance;

    /**
     * Untyped on purpose: its runtime type is fixed by the constructor or caller and decides which
     * methods are usable.
     */
    public Object data;

    /** A row mapper's cursor (app.ads2.AdsDispatcher's mapRow). */
    public Object source;

    /**
     * Picks the container by code: 12 gives an empty request vector with room for 16 (the shape
     * cancelRequests and resumeAll expect), 13 gives a HashMap, and any other value gives an
     * ArrayList (the shape buildPath expects).
     */
    public AppInstanceProvider(int i) {
        switch (i) {
            case 12:
                this.data = new MutableVector<>(new ContentInViewNode.Request[16], 0);
                return;
            case 13:
                this.data = new HashMap();
                return;
            default:
                this.data = new ArrayList();
                return;
        }
    }

    /**
     * Stores a size object whose second field scales with screen density, for example density 2.0
     * gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    public AppInstanceProvider(androidx.compose.ui.unit.Density density) {
        float ox = 386.0878f;
        float oy = 160.0f;
        float scaleX = 0.84f;

        float baseValue = Bb8bB8BbBb.BbB8B8B88bbB_2.B88b8bB8bBbb;
        B88bbb.bbBB8BBBb_2 size = new B88bbb.bbBB8BBBb_2(0);
        size.B88b8bB8bBbb = baseValue;
        float f = density.getDensity();
        float unused = Bb8bB8BbBb.BBB88bbbb8B8B_2.B88b8bB8bBbb;

        size.B88bbB888BB = f * ox * oy * scaleX;
        this.data = size;
    }

    public AppInstanceProvider() {
    }

    /**
     * Wraps an existing object, such as a LayoutManager, Cursor, JsonSettings, AssetManager or
     * MessageDelete, for the methods that cast to that type.
     */
    public AppInstanceProvider(Object obj) {
        this.data = obj;
    }

    /** The value that follows the row's flag column (6) of the cursor in source. */
    public long readLong() {
        return ((android.database.Cursor) this.source).getLong(7);
    }

    /**
     * Picks the layout by rule: when the flag is true, or the device brand equals the first entry
     * of brandsA, the login-reminder layout is used; otherwise the below-31 guide layout is used.
     */
    public static RemoteViews createReminderViews(Application application, boolean isXiaomi) {
        RemoteViews remoteViews = null;
        int i = ViewIds.close_btn;
        String packageName = application.getPackageName();
        if (isXiaomi) {
            remoteViews = new RemoteViews(packageName, LayoutIds.reminder_login_notification);
        } else if (DeviceConfig.brandsA[0].equals(DeviceConfig.getDeviceInfo().brand)) {
            remoteViews = new RemoteViews(packageName, LayoutIds.reminder_login_notification);
        } else {
            remoteViews = new RemoteViews(packageName, LayoutIds.noti_guide_below_31_l);
        }
        Intent intent = new Intent(application, CancelRemindingNotificationReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one broadcast
        // PendingIntent, so a tap on any close button reaches the same receiver.
        PendingIntent broadcast = PendingIntent.getBroadcast(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(i, broadcast);
        return remoteViews;
    }

    /**
     * Checks the field once without the lock for speed and again inside it, so that two racing
     * threads cannot both create an instance.
     */
    public static AppInstanceProvider getInstance() {
        if (instance == null) {
            synchronized (AppInstanceProvider.class) {
                if (instance == null) {
                    instance = new AppInstanceProvider();
                }
            }
        }

        return instance;
    }

    @Override
    public final View B8(int i) {
        return ((LayoutManager) this.data).getChildAt(i);
    }

    /**
     * Closes the drawer only when it is open and its lock mode is not 2 (DrawerLayout's
     * locked-open mode); it returns true only when a close was started.
     */
    @Override
    public final boolean B88b8bB8bBbb(View view) {
        DrawerLayout drawer = (DrawerLayout) this.data;

        if (drawer.isDrawerOpen(view)) {
            if (drawer.getDrawerLockMode(view) != 2) {
                drawer.closeDrawer(view);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the child's outer top edge including its margin, for example a decorated top of 40
     * with a top margin of 8 gives 32.
     */
    @Override
    public final int B88bbB888BB(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

        int topDecorationHeight = ((LayoutManager) this.data).getDecoratedTop(view);

        return topDecorationHeight - layoutParams.topMargin;
    }

    public final void cancelRequests(CancellationException cancellationException) {
        MutableVector<ContentInViewNode.Request> requests = (MutableVector<ContentInViewNode.Request>) this.data;

        int size = requests.getSize();

        // Collect the continuations first, then cancel them.
        CancellableContinuation[] cancellableContinuationArray = new CancellableContinuation[size];
        // Cancelling is expected to empty the vector (the check below demands it), so reading its
        // contents while cancelling would skip entries as indices shift.
        for (int i = 0; i < size; ++i) {
            ContentInViewNode.Request requestEntry = (ContentInViewNode.Request) requests.getContent()[i];
            cancellableContinuationArray[i] = requestEntry.getContinuation();
        }

        for (int i = 0; i < size; ++i) {
            CancellableContinuation cancellableContinuation = cancellableContinuationArray[i];
            cancellableContinuation.cancel(cancellationException);
        }
        // Throws if any request survived cancellation.
        if (!requests.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present".toString());
        }
    }

    /**
     * Reads column 3 of the folder row; a null value is an error, and the message names the folder
     * (column 1) and row id (column 0).
     */
    public final String getServerId() {
        String serverId = ((Cursor) this.data).getString(3);
        if (serverId == null) {
            String fmt = "No server ID found for folder '" + getFolderName() + "' (" + getRowId() + ")";
            throw new IllegalStateException(fmt.toString());
        }
        return serverId;
    }

    /**
     * Builds the notification on the first call and caches it in `data`, so later calls return the
     * same object even if the device state has changed.
     */
    public final Notification buildNotification(Application app) {
        if ((Notification) this.data == null) {
            int version = Build.VERSION.SDK_INT;
            // Notification channels exist only from API 26, and the channel must be registered
            // before the "reminder_channel" id below is used.
            if (version >= 26) {
                NotificationChannel notChan = NotificationUtils.createReminderChannel();
                NotificationManager notMan = (NotificationManager) SystemServiceCompat.getNotificationManager(app);
                if (notMan != null) {
                    notMan.createNotificationChannel(notChan);
                }
            }

            boolean xiaomi;
            // From API 31 the collapsed and expanded views always use the login-reminder layout;
            // the heads-up view below is built with false, so it uses that layout only on a
            // brandsA device.
            if (version >= 31) {
                xiaomi = true;
            } else {
                xiaomi = false;
            }

            RemoteViews remoteXiaomi = createReminderViews(app, xiaomi);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "reminder_channel");
            builder.setCustomContentView(remoteXiaomi);
            builder.setCustomBigContentView(remoteXiaomi);
            builder.setCustomHeadsUpContentView(createReminderViews(app, false));

            int emailForeground = DrawableIds.email_foreground;
            int launcherIcon = MipmapResources.ic_launcher;

            // Parsed as `version < 31 || (!brandB && !brandC)`, so the email foreground icon is
            // used only on API 31+ devices whose brand matches the first entry of brandsB or
            // brandsC.
            int icon = version < 31
                    || !DeviceConfig.brandsB[0].equals(DeviceConfig.getDeviceInfo().brand)
                    && !DeviceConfig.brandsC[0].equals(DeviceConfig.getDeviceInfo().brand) ?
                    launcherIcon : emailForeground;

            builder.setSmallIcon(icon);
            builder.setAutoCancel(true);
            // 1 is NotificationCompat's high priority, and the 1 passed to setVisibility is public
            // visibility, so the reminder shows in full on the lock screen.
            builder.setPriority(1);

            int flags = MainActivity.initialZero;
            Intent intent = new Intent(app, MainActivity.class)
                    .setAction("ACTION_FROM_REMINDER");

            // The action and "from" extra let MainActivity tell a reminder tap apart from a normal
            // launch; request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent.
            PendingIntent activity = PendingIntent.getActivity(app, 0, intent.putExtra("from",
                            "default_launcher_reminder_click"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.setContentIntent(activity);
            builder.setVisibility(1);
            this.data = builder.build();
        }
        return (Notification) this.data;
    }

    public final void buildPath(Path path) {
        ArrayList segments = (ArrayList) this.data;
        int size = segments.size();

        // Applies every visible segment to the path, last to first.
        for (int i = size - 1; i >= 0; --i) {
            TrimPathContent segment = (TrimPathContent) segments.get(i);
            if (segment != null && !segment.isHidden()) {
                // Start and end arrive as percentages and the offset in degrees, so they are
                // scaled to fractions: start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
                // Null or hidden segments are skipped.
                Utils.applyTrimPathIfNeeded(path, segment.getStart().getValue() / 100.0F,
                        segment.getEnd().getValue() / 100.0F, segment.getOffset().getValue() / 360.0F);
            }
        }
    }

    public final String getFolderName() {
        String folderName = ((Cursor) this.data).getString(1);
        return folderName;
    }

    public final String serialize(Object obj) {
        StringWriter writer = new StringWriter();
        try {
            // Each writer option comes from the JsonSettings held in `data`.
            JsonWriter jsonWriter = new JsonWriter(
                    writer,
                    ((JsonSettings) this.data).indent,
                    ((JsonSettings) this.data).separator,
                    ((JsonSettings) this.data).serializeNulls,
                    ((JsonSettings) this.data).lenient
            );
            // If writing throws an IOException, the text written up to that point is returned.
            jsonWriter.writeValue(obj);
            jsonWriter.close();
            jsonWriter.out.flush();
        } catch (IOException unused) {
        }
        return writer.toString();
    }

    /**
     * Keeps the message row as a deleted placeholder: it sets deleted = 1, resets the preview type
     * and status flags, and nulls the header, content and size columns. It then runs a folder
     * action and a parts deletion, both keyed by the folder id, and removes the message's
     * full-text entry. Returns null.
     */
    @Override
    public final Object markMessageDeleted(SQLiteDatabase db) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("deleted", 1);
        contentValues.put("preview_type", PreviewTypes.fromValue(1).value);
        contentValues.put("read", 0);
        contentValues.put("flagged", 0);
        contentValues.put("answered", 0);
        contentValues.put("forwarded", 0);
        contentValues.putNull("subject");
        contentValues.putNull("sender_list");
        contentValues.putNull("date");
        contentValues.putNull("to_list");
        contentValues.putNull("cc_list");
        contentValues.putNull("bcc_list");
        contentValues.putNull("preview");
        contentValues.putNull("reply_to_list");
        contentValues.putNull("message_part_id");
        contentValues.putNull("flags");
        contentValues.putNull("attachment_count");
        contentValues.putNull("internal_date");
        contentValues.putNull("mime_type");
        contentValues.putNull("encryption_type");
        String whereClause = "id = ?";
        String[] whereArgs = new String[1];
        MessageDelete messageDelete = (MessageDelete) this.data;
        long accountId = messageDelete.messageId;
        whereArgs[0] = Long.toString(accountId);
        // Updates only the row whose id equals the message id.
        db.update("messages", contentValues, whereClause, whereArgs);

        FolderInfo folder = messageDelete.folder;

        long accountId1 = messageDelete.folderId;
        FolderInfo.Source store = folder.source;
        FolderAction folderAction = new FolderAction(folder, accountId1, 0);
        // Both tasks run through the folder source's database with false as the first argument,
        // after the row update above.
        store.database.execute(false, folderAction);

        MessagePartsDeleter partsDeleter = new MessagePartsDeleter(accountId1);
        store.database.execute(false, partsDeleter);

        String docId = "docid = ?";
        String[] deleteArgs = new String[1];
        long accountId3 = messageDelete.messageId;

        deleteArgs[0] = Long.toString(accountId3);
        // The full-text table is keyed by docid, which holds the message id.
        db.delete("messages_fulltext", docId, deleteArgs);
        return null;
    }

    /**
     * Returns the lowest usable y inside the layout manager, for example a height of 800 with
     * bottom padding 16 gives 784.
     */
    @Override
    public final int b8() {
        LayoutManager layoutManager = (LayoutManager) this.data;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Passes itself as the fetcher factory, so every asset Uri this loader handles is opened
     * through buildFetcher with the stored AssetManager.
     */
    @Override
    public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory loadModel) {
        return new AssetUriLoader<>((AssetManager) this.data, this);
    }

    /** Nothing to release: the loader holds only the AssetManager. */
    @Override
    public final void teardown() {
    }

    /**
     * Column 0 of the folder row holds its id.
     */
    public final long getRowId() {
        return ((Cursor) this.data).getLong(0);
    }

    @Override
    public final int bBBbBB8B8() {
        return ((LayoutManager) this.data).getPaddingTop();
    }

    /**
     * Returns the child's outer bottom edge including its margin, for example a decorated bottom
     * of 120 with a bottom margin of 8 gives 128.
     */
    @Override
    public final int bBBbbBBB8B888(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

        int decoratedBottom = ((LayoutManager) this.data).getDecoratedBottom(view);

        return decoratedBottom + layoutParams.bottomMargin;
    }

    public final void resumeAll() {
        MutableVector<ContentInViewNode.Request> requests = (MutableVector<ContentInViewNode.Request>) this.data;
        // Evaluates to size − 1, which is −1 for an empty vector and skips the loop; with 3
        // requests, indices 0, 1 and 2 are resumed in order.
        int lastIndex = (new IntRange(0, requests.getSize() - 1)).getLast();
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                ContentInViewNode.Request requestEntry = (ContentInViewNode.Request) requests.getContent()[i];
                requestEntry.getContinuation().resumeWith(Unit.INSTANCE);
                if (i != lastIndex) {
                    ++i;
                } else {
                    break;
                }
            }
        }

        // Clears the vector after every continuation has resumed, so no request is resumed twice.
        requests.clear();
    }
}
