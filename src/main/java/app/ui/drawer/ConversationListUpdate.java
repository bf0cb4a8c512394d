/*
 * A Kotlin Function1 callback whose kind, fixed at construction, decides what invoke does with its
 * argument. Kinds 0 and 1 both check that the argument is a non-null account list and hand it to
 * the drawer's updateAccounts. Any other kind takes a possibly null MailboxSnapshot and rebuilds
 * the folder rows. Inbox and sent messages refill the drawer's two fixed entries, and the
 * remaining folders become new entries that go to the folder adapter, with their ids recorded in
 * the drawer's entries list. Every call returns Unit.
 */
package app.ui.drawer;

import app.resid.DrawableIds;

import mail.CoroutineScopeHolder;
import mail.MailFolder;
import mail.MailMessage;

import mailbox.MailboxSnapshot;

import androidx.recyclerview.widget.AsyncListDiffer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ConversationListUpdate implements Function1 {
    public final int kind;
    public final DrawerViewHolder presenter;

    public ConversationListUpdate(DrawerViewHolder drawerViewHolder, int i) {
        this.kind = i;
        this.presenter = drawerViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind never changes after construction, so every call on one instance takes the same
        // branch.
        int i = this.kind;
        DrawerViewHolder drawerViewHolder = this.presenter;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "accounts");
                drawerViewHolder.updateAccounts(list);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "accounts");
                drawerViewHolder.updateAccounts(list2);
                return Unit.INSTANCE;
            default:
                MailboxSnapshot mailboxSnapshot = (MailboxSnapshot) obj;
                ArrayList arrayList = drawerViewHolder.entries;
                // The id list is cleared even for a null snapshot, which leaves it empty while the
                // adapter keeps showing its previous rows.
                arrayList.clear();
                if (mailboxSnapshot != null) {
                    // The account id fills the upper bits of each entry's unique id
                    long j = (long) mailboxSnapshot.accountId << 48;
                    ArrayList arrayList2 = new ArrayList();
                    for (CoroutineScopeHolder coroutineScopeHolder : mailboxSnapshot.entries) {
                        MailMessage mailMessage = coroutineScopeHolder.message;
                        // Worked example: account 2 and message id 5 give 2 × 2^48 + 5 =
                        // 562949953421317, so equal message ids in different accounts get
                        // different unique ids.
                        long j2 = j + mailMessage.id;
                        MailFolder mailFolder = MailFolder.INBOX;
                        MailFolder mailFolder2 = mailMessage.folder;
                        if (mailFolder == mailFolder2) {
                            ConversationEntry conversationEntry = drawerViewHolder.inboxEntry;
                            conversationEntry.message = mailMessage;
                            conversationEntry.uniqueId = j2;
                            // Only when nothing is selected yet does the inbox become the
                            // selection and get the selected background, so a later snapshot keeps
                            // an earlier choice.
                            if (drawerViewHolder.lastSelectedId == null) {
                                drawerViewHolder.lastSelectedId = Long.valueOf(mailMessage.id);
                                drawerViewHolder.inboxItem.setBackgroundResource(DrawableIds.shape_drawer_folder_selected);
                            }
                        } else if (MailFolder.SENT == mailFolder2) {
                            ConversationEntry conversationEntry2 = drawerViewHolder.sentEntry;
                            conversationEntry2.message = mailMessage;
                            conversationEntry2.uniqueId = j2;
                        } else if (!Intrinsics.areEqual(mailMessage.label, "[Gmail]")) {
                            ConversationEntry conversationEntry3 = new ConversationEntry();
                            conversationEntry3.message = coroutineScopeHolder.message;
                            conversationEntry3.uniqueId = j2;
                            // Ids are recorded in snapshot order, matching the order of the rows
                            // passed to the adapter.
                            arrayList.add(Long.valueOf(j2));
                            Long l = drawerViewHolder.lastSelectedId;
                            long j3 = mailMessage.id;
                            // The selection is stored as a plain message id, not the combined
                            // unique id, so the comparison uses mailMessage.id.
                            conversationEntry3.selected = l != null && l.longValue() == j3;
                            arrayList2.add(conversationEntry3);
                        }
                    }
                    // AsyncListDiffer.submitList, through the drawer's ListAdapter: the first list is
                    // shown at once, a later one diffed on a background thread.
                    drawerViewHolder.folderAdapter.submitList(arrayList2);
                }
                return Unit.INSTANCE;
        }
    }
}
