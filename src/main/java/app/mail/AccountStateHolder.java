/*
 * Bundles several unrelated roles in one object, and the constructor used fixes the role: type
 * selects it, number holds a count, quality, depth, theme, state or sentinel, and data holds the
 * backing object. In the per-account role (type 4), data maps each account's email to an
 * AccountSnapshot of loaded threads and spare ids. applyUpdate and insertIntoThread swap that
 * snapshot for an updated copy and return the changes made; findFreeIndex reports "no slot" by
 * returning number (-100). Other roles keep a long[] id set, write nested HTML blockquotes into a
 * StringBuilder, compress bitmaps to bytes, build an AlertDialog from collected params, parse XML
 * from a raw resource and store keyframes by index. Each method casts data to the type its role
 * needs, so calling a method meant for a different role throws ClassCastException.
 */
package app.mail;

import app.account.setup.AuthTypeSpinnerAdapter;

import app.auth.AccountTask;

import app.callbacks.DispatchLambda;

import app.config.Account2;

import app.di2.AccountSnapshot;
import app.di2.AppContextProvider;
import app.di2.BaseInterstitialAd;
import app.di2.ConsentManager;
import app.di2.FbPluginLoader;
import app.di2.IdEntry;
import app.di2.ContentData;
import app.di2.RemovalChange;
import app.di2.SyncOp;
import app.di2.ThreadEntry;

import mail.Sync;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.collections.CollectionsKt;
import androidx.collection.MutableIntObjectMap;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import app.messages.AlertDialogParams;

import Bbbbb8B.BB8BB_2;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import model.ChatComposables;

import changelog.ChangelogSource;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AccountStateHolder implements ResourceTranscoder, app.listener.ItemPredicate, BB8BB_2, ChangelogSource {
    public final int type;
    /**
     * Its meaning depends on the role: the count of used slots in the long[] id set, the sheet
     * state to apply, the raw resource id, JPEG quality, current blockquote depth, the dialog
     * theme, or the -100 "no free slot" sentinel.
     */
    public int number;
    /**
     * Holds the role's backing object, and every method casts it to the type that method expects.
     * For the id set it is a long[] that addId replaces when the array grows.
     */
    public Object data;

    /**
     * Generic constructor for roles whose backing object is built elsewhere, such as a long[] with
     * number as its fill count, a Resources with number as a raw resource id, or an AnimationState
     * with number as the end reason.
     */
    public AccountStateHolder(int number, int type, Object data) {
        this.type = type;
        this.data = data;
        this.number = number;
    }

    /**
     * Replaces elements by identity (==), not equals, so an equal but distinct object is kept.
     * Every identical occurrence is replaced, and a new ArrayList is returned while the input
     * stays unchanged. For example, [a, b, a] with target a and replacement c gives [c, b, c].
     */
    public static ArrayList replaceElement(List list, Object target, Object replacement) {
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            if (item == target) item = replacement;
            result.add(item);
        }
        return result;
    }

    /**
     * Linear scan of only the first number slots of the long[]. Slots past the count may hold
     * stale values from removeIdAt, and they are ignored. Cost is O(count).
     */
    public boolean containsId(long id) {
        int count = this.number;
        for (int i = 0; i < count; i++) {
            if (((long[]) this.data)[i] == id) return true;
        }
        return false;
    }

    /**
     * Applies number as the state of the BottomSheetBehavior in data. The view argument is not
     * read, and the result is always true.
     */
    @Override
    public boolean B88b8bB8bBbb(View view) {
        ((BottomSheetBehavior) this.data).setState(this.number);
        return true;
    }

    /**
     * Sets only type, so data stays null and number stays 0, and the flag is not read. Any method
     * that reads data fails on this holder until data is assigned.
     */
    public AccountStateHolder(int i, boolean flag) {
        this.type = i;
    }

    public AccountStateHolder(Object[] values, int number, int type) {
        this.type = type;
        this.number = number;
        this.data = values;
    }

    /**
     * Sizes the builder at the text length plus 2048 spare chars, but does not append the text.
     * number starts at 0, which setQuoteDepth treats as no open blockquote.
     */
    public AccountStateHolder(String text) {
        this.type = 6;
        this.data = new StringBuilder(text.length() + 2048);
    }

    /**
     * number stays 0: buildDialog's AlertDialog.Builder resolves the same dialog theme from the
     * params' context (AlertDialog's own resolveDialogTheme is not public).
     */
    public AccountStateHolder(Context context) {
        this.type = 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The builder is used only to resolve a themed context. That context goes into the params
        // that buildDialog reads later, and the builder itself is dropped.
        this.data = new AlertDialogParams((ContextThemeWrapper) builder.getContext());
    }

    /**
     * The type picks the role. Type 4 is the per-account snapshot map with the -100 sentinel. Type
     * 5 is the bitmap transcoder, using JPEG at quality 100. Any other value gives a keyframe map
     * keyed by int index, with number set to 300.
     */
    public AccountStateHolder(int i) {
        this.type = i;
        switch (i) {
            case 4:
                this.data = new LinkedHashMap();
                // findFreeIndex returns number when all slots are taken, and insertIntoThread
                // compares its result with number to detect that case, so this value works as the
                // "no slot" marker.
                this.number = -100;
                break;
            case 5:
                android.graphics.Bitmap.CompressFormat format = android.graphics.Bitmap.CompressFormat.JPEG;
                this.data = format;
                this.number = 100;
                break;
            default:
                this.number = 300;
                this.data = new MutableIntObjectMap();
                break;
        }
    }

    @Override
    public java.lang.String toString() {
        // Only type 2 has a custom rendering, where number is the end reason and data an
        // AnimationState; every other type uses Object.toString.
        switch (this.type) {
            case 2: {
                StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                int reason = this.number;
                // 1 maps to BoundReached and 2 to Finished; any other value, 0 included, prints
                // the literal text null.
                String reasonName = reason == 1 ? "BoundReached" : (reason == 2 ? "Finished" : "null");
                sb.append(reasonName);
                sb.append(", endState=");
                sb.append((androidx.compose.animation.core.AnimationState) this.data);
                sb.append(')');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Appends the id only if it is not already among the first number slots, so duplicates are
     * skipped in O(count).
     */
    public void addId(long id) {
        if (!containsId(id)) {
            int count = this.number;
            long[] ids = (long[]) this.data;
            if (count >= ids.length) {
                // Grows to twice the length, or to count + 1 when that is larger. A full array of
                // 4 becomes 8, and an empty array of length 0 becomes 1.
                long[] ids1 = Arrays.copyOf(ids, java.lang.Math.max(count + 1, ids.length * 2));
                Intrinsics.checkNotNullExpressionValue(ids1, "copyOf(this, newSize)");
                this.data = ids1;
            }
            ((long[]) this.data)[count] = id;
            // count was read before the write and equals number here, so number grows by exactly
            // one for each new id.
            if (count >= this.number) {
                this.number = count + 1;
            }
        }
    }

    @Override
    public java.util.List loadChanges(int resId) {
        Resources resources = (Resources) this.data;
        int resource = this.number;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            InputStream inputStream = resources.openRawResource(resource);
            try {
                parser.setInput(inputStream, (String) null);
                // This path gives the parser resId, while loadReleases gives it -1.
                B88BbbB.BbBbBB88b_2 parser2 = new B88BbbB.BbBbBB88b_2(parser, resId);
                return parser2.BBb8B8B();
            } finally {
                inputStream.close();
            }
        } catch (XmlPullParserException | IOException exception) {
            String name;
            // The resource name makes the error readable. If it cannot be looked up, the numeric
            // id is used, so the wrapping exception is always thrown instead of a
            // NotFoundException.
            try {
                name = resources.getResourceName(resource);
            } catch (Resources.NotFoundException exception2) {
                name = Integer.toString(resource);
            }
            throw new B88B8b8.b8BbB8B8b_2("Error parsing XML resource: " + name, exception);
        }
    }

    /**
     * Asks function which message references to evict from the account's snapshot and applies
     * them. For a loaded thread, its slot is refilled from the first spare id, or freed if no
     * spare id is left. A reference found only among spare ids drops that id. Returns the new
     * snapshot with its changes, or null when nothing changed.
     */
    public synchronized FbPluginLoader applyUpdate(Account2 account, kotlin.jvm.functions.Function1 function) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountSnapshot accountState = getOrCreateState(account);
        // With no loaded threads, the function is never invoked and the map is left untouched.
        if (accountState.threads.isEmpty()) return null;

        List newSyncs = (List) function.invoke(accountState.getThreads());
        // An empty eviction list returns before anything is stored.
        if (newSyncs.isEmpty()) return null;

        ArrayList dbChanges = new ArrayList();
        ArrayList newThreadsToInsert = new ArrayList();
        ArrayList msgIndicesToRemove = new ArrayList();

        Iterable threadsList = accountState.threads;
        ArrayList currentThreadSyncs = new ArrayList(CollectionsKt.collectionSizeOrDefault(threadsList, 10));
        Iterator iterator = threadsList.iterator();
        while (iterator.hasNext()) {
            ThreadEntry threadEntry = (ThreadEntry) iterator.next();
            currentThreadSyncs.add(threadEntry.key.messageReference);
        }
        // The set of loaded thread references splits the result: references in it are loaded
        // threads, and all others can only be spare ids.
        Set currentSyncSet = CollectionsKt.toSet(currentThreadSyncs);

        Iterable newSyncsList = newSyncs;
        ArrayList newInMemorySyncs = new ArrayList();
        ArrayList removedSyncs = new ArrayList();
        Iterator iterator2 = newSyncsList.iterator();
        while (iterator2.hasNext()) {
            Object syncObj = iterator2.next();
            Sync syncCast = (Sync) syncObj;
            if (currentSyncSet.contains(syncCast)) {
                newInMemorySyncs.add(syncObj);
            } else {
                removedSyncs.add(syncObj);
            }
        }

        AccountSnapshot currentAccountState = accountState;
        if (!removedSyncs.isEmpty()) {
            Iterable idList = accountState.ids;
            ArrayList currentIdSyncs = new ArrayList(CollectionsKt.collectionSizeOrDefault(idList, 10));
            Iterator idIterator = idList.iterator();
            while (idIterator.hasNext()) {
                IdEntry idEntry = (IdEntry) idIterator.next();
                currentIdSyncs.add(idEntry.key.messageReference);
            }
            Set currentIdSyncsSet = CollectionsKt.toSet(currentIdSyncs);

            Iterator removedIterator = removedSyncs.iterator();
            while (removedIterator.hasNext()) {
                Object removedObj = removedIterator.next();
                Sync removedSyncCast = (Sync) removedObj;
                // A reference found in neither the threads nor the ids is dropped silently and
                // produces no change.
                if (currentIdSyncsSet.contains(removedSyncCast)) {
                    dbChanges.add(new SyncOp(removedSyncCast));
                }
            }

            Set removedSyncSet = CollectionsKt.toSet(removedSyncs);
            Iterable idsForFilter = currentAccountState.ids;
            ArrayList filteredIds = new ArrayList();
            Iterator idsForFilterIterator = idsForFilter.iterator();
            while (idsForFilterIterator.hasNext()) {
                Object idToFilterObj = idsForFilterIterator.next();
                IdEntry idToFilterCast = (IdEntry) idToFilterObj;
                if (!removedSyncSet.contains(idToFilterCast.key.messageReference)) {
                    filteredIds.add(idToFilterObj);
                }
            }
            // Replaces only the ids. The threads must stay, because the loop below iterates
            // currentAccountState.threads.
            currentAccountState = AccountSnapshot.copy(currentAccountState, null, filteredIds, 3);
        }

        Iterator newInMemIterator = newInMemorySyncs.iterator();
        while (newInMemIterator.hasNext()) {
            Object syncObj = newInMemIterator.next();
            Sync targetSync = (Sync) syncObj;
            // Searches the snapshot as updated by earlier passes of this loop. If the same
            // reference appears twice in function's result, its thread is already gone on the
            // second pass and NoSuchElementException is thrown.
            Iterator iteratorForFind = currentAccountState.threads.iterator();
            Object element = null;
            while (true) {
                if (!iteratorForFind.hasNext()) {
                    break;
                }
                Object itemForFind = iteratorForFind.next();
                ThreadEntry threadForFind = (ThreadEntry) itemForFind;
                Sync currentThreadSync = threadForFind.key.messageReference;
                if (Intrinsics.areEqual(currentThreadSync, targetSync)) {
                    element = itemForFind;
                    break;
                }
            }
            ThreadEntry foundEntry = (ThreadEntry) element;
            if (foundEntry == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Iterable availableIds = currentAccountState.ids;
            // With no spare id left, the thread is removed, and its index is reported in
            // msgIndicesToRemove with no replacement.
            if (((Collection) availableIds).isEmpty()) {
                msgIndicesToRemove.add(foundEntry.index);

                dbChanges.add(new SyncOp(targetSync));

                currentAccountState = AccountSnapshot.copy(currentAccountState, CollectionsKt.minus((Iterable) currentAccountState.threads, foundEntry), null, 5);
            } else {
                // The first spare id takes over the freed index. With the thread at index 9
                // evicted and ids [A, B], the new entry is (9, A.id, A.key), A's reference is
                // reported at index 9, and ids become [B].
                IdEntry topAvailableIdEntry = (IdEntry) CollectionsKt.first(currentAccountState.ids);
                int entryIndex = foundEntry.index;

                ContentData assignedKey = topAvailableIdEntry.key;
                ThreadEntry replacementThreadEntry = new ThreadEntry(entryIndex, topAvailableIdEntry.id, assignedKey);
                newThreadsToInsert.add(replacementThreadEntry);

                msgIndicesToRemove.add(foundEntry.index);

                dbChanges.add(new SyncOp(targetSync));

                AppContextProvider syncOpInfo = new AppContextProvider(assignedKey.messageReference, entryIndex);
                dbChanges.add(syncOpInfo);

                // The replacement is appended at the end of the thread list, not put back at the
                // removed entry's position.
                List updatedThreadsIterable = CollectionsKt.plus(CollectionsKt.minus((Iterable) currentAccountState.threads, foundEntry), replacementThreadEntry);
                currentAccountState = AccountSnapshot.copy(currentAccountState, updatedThreadsIterable, CollectionsKt.drop((Iterable) currentAccountState.ids, 1), 1);
            }
        }

        ((LinkedHashMap) this.data).put(account.email, currentAccountState);
        if (dbChanges.isEmpty()) return null;

        return new FbPluginLoader(currentAccountState, dbChanges, newThreadsToInsert, msgIndicesToRemove);
    }

    /**
     * Compresses with the stored format and quality. The bytes are read from the bitmap before
     * resource.recycle() is called.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        // number is the quality passed to Bitmap.compress, which PNG ignores. The type 5
        // constructor sets JPEG at 100.
        bitmap.compress((Bitmap.CompressFormat) this.data, this.number, outputStream);
        // The source resource is recycled as soon as its bytes are captured, so the caller keeps
        // only the returned byte array.
        resource.recycle();
        return new BytesResource(outputStream.toByteArray());
    }

    /**
     * Shifts every later id one slot left and shrinks the count by one. An index at or past the
     * count changes nothing, and the index must not be negative. The old last slot keeps its value
     * but lies outside the count.
     */
    public void removeIdAt(int index) {
        int count = this.number;
        if (index < count) {
            int limit = count - 1;
            int j = index;
            while (j < limit) {
                long[] ids = (long[]) this.data;
                ids[j] = ids[j + 1];
                j = j + 1;
            }
            this.number = this.number - 1;
        }
    }

    /**
     * Each account owns 20 indices starting at getSlot() * 27 + 9, and this returns the first one
     * no loaded thread uses. For example, getSlot() 2 gives 63 to 82, so with 63 and 64 taken the
     * result is 65. When all 20 are taken it returns number.
     */
    public int findFreeIndex(AccountSnapshot snapshot) {
        Iterable threads = snapshot.threads;
        ArrayList threadIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(threads, 10));
        Iterator it = threads.iterator();
        while (it.hasNext()) {
            ThreadEntry next = (ThreadEntry) it.next();
            threadIndices.add(Integer.valueOf(next.index));
        }
        Set takenIndices = CollectionsKt.toSet(threadIndices);
        int start = 0;
        int end = 20;
        while (start < end) {
            Account2 account = snapshot.account;
            Intrinsics.checkNotNullParameter(account, "account");
            if (start < 0 || start >= 20) {
                throw new IllegalArgumentException("Invalid index: " + start);
            }
            int slot = account.getSlot() * 27 + 9 + start;
            if (takenIndices.contains(Integer.valueOf(slot))) {
                start++;
            } else {
                return slot;
            }
        }
        return this.number;
    }

    /**
     * Creates and stores an empty snapshot on first use, so later reads see the same entry. This
     * method is not synchronized itself and relies on callers such as applyUpdate and
     * insertIntoThread to hold the lock. Accounts are keyed by email, so two accounts with the
     * same email share one entry.
     */
    public AccountSnapshot getOrCreateState(Account2 account) {
        Intrinsics.checkNotNullParameter(account, "account");
        LinkedHashMap map = (LinkedHashMap) this.data;
        String email = account.email;
        AccountSnapshot state = (AccountSnapshot) map.get(email);
        if (state == null) {
            state = new AccountSnapshot(account, CollectionsKt.emptyList(), CollectionsKt.emptyList());
            map.put(email, state);
        }
        return state;
    }

    @Override
    public boolean matches(ChatComposables lastParentAdapter, list.adapter.ListItem item, int position) {
        list.adapter.ListItem listItem;
        expandable.ExpandableItem checkable;

        Intrinsics.checkNotNullParameter(lastParentAdapter, "lastParentAdapter");
        Intrinsics.checkNotNullParameter(item, "item");
        if (position == -1) {
            return false;
        }

        if (!((groups.SlotList) this.data).isEmpty()) {
            listItem = item instanceof expandable.ExpandableItem ? item : null;
            return true;
        }

        DispatchLambda lambda = new DispatchLambda(8, this, item);
        if (!(item instanceof expandable.ExpandableItem)) {
            checkable = null;
        } else {
            checkable = (expandable.ExpandableItem) item;
        }
        if (checkable != null) {
            lambda.invoke(checkable);
        }
        return false;
    }

    /**
     * Builds a keyframe for value at index and stores it under that index. Any earlier keyframe at
     * the same index is overwritten.
     */
    public KeyframesSpec.KeyframeEntity insertFloat(Float value, int index) {
        KeyframesSpec.KeyframeEntity fv = new KeyframesSpec.KeyframesSpecConfig().at(value, index);
        ((MutableIntObjectMap) this.data).set(index, fv);
        return fv;
    }

    /**
     * Drops the snapshot for the account's email, and does nothing if there is none. The next
     * getOrCreateState call starts from empty lists.
     */
    public synchronized void removeState(Account2 account) {
        Intrinsics.checkNotNullParameter(account, "account");
        LinkedHashMap accountStates = (LinkedHashMap) this.data;
        String email = account.email;
        accountStates.remove(email);
    }

    /**
     * Appends closing or opening tags until the open blockquote count equals depth. Going from 1
     * to 3 opens levels 2 and 3, colored #ad7fa8 and #8ae234, and going from 2 to 0 appends two
     * closing tags. Levels 1 to 5 each have their own border color, and deeper levels use #ccc.
     */
    public void setQuoteDepth(int depth) {
        int present = this.number;
        java.lang.StringBuilder sb = (java.lang.StringBuilder) this.data;
        if (present > depth) {
            int diff = present - depth;
            for (int i = 0; i < diff; i++) {
                sb.append("</blockquote>");
            }
        } else if (depth > present) {
            for (int level = present + 1; level <= depth; level++) {
                String color;
                if (level == 1) {
                    color = "#729fcf";
                } else if (level == 2) {
                    color = "#ad7fa8";
                } else if (level == 3) {
                    color = "#8ae234";
                } else if (level == 4) {
                    color = "#fcaf3e";
                } else if (level != 5) {
                    color = "#ccc";
                } else {
                    color = "#e9b96e";
                }
                sb.append("<blockquote class=\"gmail_quote\" style=\"margin: 0pt 0pt 1ex 0.8ex; border-left: 1px solid ").append(color).append("; padding-left: 1ex;\">");
            }
        }
        this.number = depth;
    }

    /**
     * Overwrites any snapshot stored under the email without merging, and keeps the given lists as
     * the snapshot's threads and ids.
     */
    public synchronized AccountSnapshot createState(Account2 account, ArrayList oldSyncs, ArrayList oldIds) {
        Intrinsics.checkNotNullParameter(account, "account");

        AccountSnapshot newState = new AccountSnapshot(account, oldSyncs, oldIds);
        ((LinkedHashMap) this.data).put(account.email, newState);
        return newState;
    }

    @Override
    public java.util.List loadReleases() {
        Resources resources = (Resources) this.data;
        int resId = this.number;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            InputStream stream = resources.openRawResource(resId);
            try {
                parser.setInput(stream, (String) null);
                B88BbbB.BbBbBB88b_2 resourceParser = new B88BbbB.BbBbBB88b_2(parser, -1);
                return resourceParser.BBb8B8B();
            } finally {
                stream.close();
            }
        } catch (XmlPullParserException e) {
            String name;
            try {
                name = resources.getResourceName(resId);
            } catch (Resources.NotFoundException e2) {
                name = Integer.toString(resId);
            }
            throw new B88B8b8.b8BbB8B8b_2("Error parsing XML resource: " + name, e);
        } catch (IOException e) {
            String name;
            try {
                name = resources.getResourceName(resId);
            } catch (Resources.NotFoundException e2) {
                name = Integer.toString(resId);
            }
            throw new B88B8b8.b8BbB8B8b_2("Error parsing XML resource: " + name, e);
        }
    }

    /**
     * Records newKey for the account, choosing from four cases. A loaded thread with the same
     * reference gets the new key. A spare id with the same reference gets the new key, and the
     * result is null. If 20 threads are loaded, the last one is evicted to make room. Otherwise a
     * free index is taken, or null is returned if none is left.
     */
    public synchronized AccountTask insertIntoThread(Account2 account, ContentData newKey, long messageId) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountSnapshot orCreateState = getOrCreateState(account);
        Sync targetSync = newKey.messageReference;

        Iterable threads = orCreateState.threads;
        ThreadEntry matchingLoadedThread = null;
        for (Object element : threads) {
            ThreadEntry entry = (ThreadEntry) element;
            Sync entrySync = entry.key.messageReference;
            if (Intrinsics.areEqual(entrySync, targetSync)) {
                matchingLoadedThread = (ThreadEntry) element;
                break;
            }
        }

        Iterable ids = orCreateState.ids;
        IdEntry matchingAvailableId = null;
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            // The candidate is assigned before the test and cleared after a miss, so a loop with
            // no match ends with null.
            if (Intrinsics.areEqual(((IdEntry) ((Object) (matchingAvailableId = (IdEntry) iterator.next()))).key.messageReference, targetSync)) {
                break;
            }
            matchingAvailableId = null;
        }

        AccountTask result = null;

        if (matchingLoadedThread != null) {
            int slot = matchingLoadedThread.index;
            long capturedId = matchingLoadedThread.id;

            ThreadEntry replacementEntry = new ThreadEntry(slot, capturedId, newKey);
            // Two equal entries are built: one goes into the stored thread list, and the other is
            // returned in the task.
            ThreadEntry targetEntry = new ThreadEntry(slot, capturedId, newKey);

            List threadsList = orCreateState.threads;
            ArrayList repacedThreads = replaceElement(threadsList, matchingLoadedThread, replacementEntry);

            AccountSnapshot updatedAccount = AccountSnapshot.copy(orCreateState, repacedThreads, null, 5);
            ((LinkedHashMap) this.data).put(account.email, updatedAccount);

            List emptyChanges = CollectionsKt.emptyList();
            result = new AccountTask(4, updatedAccount, emptyChanges, targetEntry, false);
        } else if (matchingAvailableId != null) {
            long generatedId = matchingAvailableId.id;
            IdEntry replacementId = new IdEntry(generatedId, newKey);

            List idsList = orCreateState.ids;
            ArrayList updatedIds = replaceElement(idsList, matchingAvailableId, replacementId);
            AccountSnapshot updatedAccount = AccountSnapshot.copy(orCreateState, null, updatedIds, 3);
            ((LinkedHashMap) this.data).put(account.email, updatedAccount);
        } else if (orCreateState.threads.size() >= 20) {
            // New threads are prepended here and in the free-slot branch, so the last entry is the
            // one inserted longest ago by those branches. Its id and key go back to the front of
            // the spare ids.
            ThreadEntry lastThread = (ThreadEntry) CollectionsKt.last(orCreateState.threads);
            ContentData oldKey = lastThread.key;
            IdEntry recycledId = new IdEntry(lastThread.id, oldKey);

            int freeSlot = lastThread.index;
            ThreadEntry newThread = new ThreadEntry(freeSlot, messageId, newKey);
            // Lists the removal of the evicted reference before the creation at the reused index,
            // with messageId as the new thread's id.
            List threadsToCreate = CollectionsKt.listOf(new ConsentManager[]{
                    new RemovalChange(oldKey.messageReference),
                    new BaseInterstitialAd(targetSync, freeSlot, messageId)
            });

            List newThreadsList = CollectionsKt.plus((Collection) CollectionsKt.listOf(newThread), (Iterable) CollectionsKt.dropLast(orCreateState.threads, 1));

            List newIdList = CollectionsKt.plus((Collection) CollectionsKt.listOf(recycledId), (Iterable) orCreateState.ids);

            AccountSnapshot updatedAccount = AccountSnapshot.copy(orCreateState, newThreadsList, newIdList, 1);
            ((LinkedHashMap) this.data).put(account.email, updatedAccount);

            result = new AccountTask(4, updatedAccount, threadsToCreate, newThread, true);
        } else {
            int slot = findFreeIndex(orCreateState);
            // A result equal to number is the sentinel from findFreeIndex, which means all 20
            // indices are taken. No change is stored.
            if (slot == this.number) return null;

            ThreadEntry newThread = new ThreadEntry(slot, messageId, newKey);
            List createdThreads = CollectionsKt.listOf(new BaseInterstitialAd(targetSync, slot, messageId));

            Iterable threadsToJoin = (Iterable) CollectionsKt.listOf(newThread);
            Iterable existingThreads = (Iterable) orCreateState.threads;
            List unifiedThreads = CollectionsKt.plus((Collection) threadsToJoin, existingThreads);

            AccountSnapshot updatedAccount = AccountSnapshot.copy(orCreateState, unifiedThreads, null, 5);
            ((LinkedHashMap) this.data).put(account.email, updatedAccount);

            result = new AccountTask(4, updatedAccount, createdThreads, newThread, false);
        }
        return result;
    }

    public AlertDialog buildDialog() {
        AlertDialogParams params = (AlertDialogParams) this.data;
        // number is passed as the theme resource; the context constructor leaves it at 0.
        AlertDialog.Builder controller = new AlertDialog.Builder(params.context, this.number);
        View customView = params.customView;
        if (customView != null) {
            // A custom title view takes precedence, so the title and icon are ignored whenever it
            // is set.
            controller.setCustomTitle(customView);
        } else {
            CharSequence pTitle = params.title;
            if (pTitle != null) {
                controller.setTitle(pTitle);
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.setIcon(icon);
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.setMessage(message);
        }
        CharSequence positiveText = params.positiveText;
        if (positiveText != null) {
            controller.setPositiveButton(positiveText, params.positiveListener);
        }
        CharSequence negativeText = params.negativeText;
        if (negativeText != null) {
            controller.setNegativeButton(negativeText, params.negativeListener);
        }
        if (params.items != null || params.adapter != null) {
            ListAdapter listAdapter = params.adapter;
            // Multi-choice uses only the items array, ignoring any adapter. Single choice and
            // plain lists prefer the adapter over items.
            if (params.multiChoice) {
                controller.setMultiChoiceItems(params.items, params.checkedItems, params.multiChoiceListener);
            } else if (params.checkable) {
                if (listAdapter != null) {
                    controller.setSingleChoiceItems(listAdapter, params.checkedItem, params.itemClickListener);
                } else {
                    controller.setSingleChoiceItems(params.items, params.checkedItem, params.itemClickListener);
                }
            } else if (listAdapter != null) {
                controller.setAdapter(listAdapter, params.itemClickListener);
            } else {
                controller.setItems(params.items, params.itemClickListener);
            }
        }
        View headerView = params.headerView;
        if (headerView != null) {
            // The header view is set as the dialog's content view, below the title and message.
            controller.setView(headerView);
        }
        AlertDialog dialog = controller.create();
        // The dialog is always cancelable, including by a touch outside, and any cancel or dismiss
        // listener is cleared. Only the key listener from params is carried over.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    public synchronized boolean hasState(Account2 account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Only reads the map, unlike getOrCreateState, so checking an account never creates an
        // entry for it.
        AccountSnapshot localAccountSnapshot = (AccountSnapshot) ((LinkedHashMap) this.data).get(account.email);
        return localAccountSnapshot != null;
    }

}
