/*
 * Loads message threads for a request across every folder that CoroutineScopeHolder.select picks
 * from the account store, and merges them into one sorted list. For each folder, buildSelection
 * turns the request filter into a where clause with bound arguments. The thread store then runs
 * either a grouped or a plain query with that clause, a fixed sort order and a ThreadMapper bound
 * to the folder. The per-folder results are concatenated and then sorted again as a whole, because
 * each query orders rows only within its own folder.
 */
package app.mail.sync;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.Preferences;
import app.contacts.ThreadStore;

import app.config.AccountStore;
import app.config.CoroutineScopeHolder;
import app.config.FolderSession;

import app.pagecache.suspend.Scheduler;

import kotlin.collections.CollectionsKt;

import query.ButtonComponent;

import kotlin.Pair;


import mapping.ThreadMapper;

import sorting.SortSelector;

import java.util.ArrayList;
import java.util.List;

public final class MailListLoader {
    public final AccountStore account;
    public final Scheduler scheduler;
    public final ThreadStore store;

    public MailListLoader(AccountStore accountStore, ThreadStore threadStore, Scheduler scheduler) {
        this.account = accountStore;
        this.store = threadStore;
        this.scheduler = scheduler;
    }

    /**
     * ButtonComponent.appendSelection writes the clause text into the builder and its arguments
     * into the list at the same time, so the Pair keeps each placeholder matched to its value. The
     * list becomes a String array for the store query.
     */
    public static Pair buildSelection(CoroutineScopeHolder profile, FcmTokenCallback body) {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<String> arrayList = new ArrayList();
        ButtonComponent.appendSelection(profile, body.filter, stringBuilder, arrayList);
        String selection = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(selection, "toString(...)");
        Object[] array = arrayList.toArray(new String[0]);
        return new Pair(selection, (String[]) array);
    }

    public final List loadThreads(FcmTokenCallback body) {
        Iterable folders = (Iterable) CoroutineScopeHolder.select(body.filter, this.account);
        ArrayList threads = new ArrayList();
        for (Object profile : folders) {
            FolderSession sortField = FolderSession.SORT_DATE;
            CoroutineScopeHolder folder = (CoroutineScopeHolder) profile;
            String account = folder.name;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("date");
            stringBuilder.append(" DESC");
            stringBuilder.append(", ");
            stringBuilder.append("");
            stringBuilder.append("id DESC");
            // Yields "date DESC, id DESC", so threads that share a date are ordered by descending
            // id.
            String sortOrder = stringBuilder.toString();
            ThreadMapper mapper = new ThreadMapper(this.scheduler, folder);
            List folderThreads;
            // Both branches build the same where clause and arguments; only the store call
            // differs.
            if (body.grouped) {
                Pair selection = buildSelection(folder, body);
                String where = (String) selection.getFirst();
                String[] whereArgs = (String[]) selection.getSecond();
                folderThreads = this.store.queryGrouped(account, where, whereArgs, sortOrder, mapper);
            } else {
                Pair selection = buildSelection(folder, body);
                String where = (String) selection.getFirst();
                String[] whereArgs = (String[]) selection.getSecond();
                folderThreads = this.store.query(account, where, whereArgs, sortOrder, mapper);
            }
            CollectionsKt.addAll(threads, (Iterable) folderThreads);
        }
        // Gives one order across all folders for the merged threads.
        return CollectionsKt.sortedWith(threads, new Preferences(new SortSelector(5), 3));
    }
}
