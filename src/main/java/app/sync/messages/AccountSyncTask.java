/*
 * Saves one fetched mail item in full and reports it to a sync listener, counting saved and unread
 * items in counters that the caller passes in. The same class also works as a builder for a
 * RegistrationResult, reading its fields under other meanings. The kind value chosen at
 * construction decides how process reads its input. Kind 0 treats the item as an ApiRequest and
 * the account as an AccountRef. Any other kind treats the item as a Folder and the account as an
 * AccountInfo. Because the counters are held by reference, totals build up across every task that
 * shares them.
 */
package app.sync.messages;

import app.http.ApiRequest;

import model.MailItem;

import app.mail.message.FetchMode;
import app.mail.message.Processor;

import logging.Logger2;

import app.pagecache.suspend.MessageSaver;

import sync.MessageListener;

import registration.RegistrationResult;

import allmail.ai.email.app.mail.Flag;

import mail.pop3.Folder;

import account.AccountInfo;
import account.Listener;

import ref.AccountRef;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.jackson.b8_2;

public final class AccountSyncTask implements Processor {
    /**
     * Selects the branch in process; the no-argument constructor fixes it at 1.
     */
    public final int kind;
    public Object account;
    public Object messageSaver;
    public Serializable progress;
    public Number unseenCount;
    public String folderName;
    public Object listener;
    public int messageCount;

    public AccountSyncTask() {
        this.kind = 1;
    }

    // Reuses the fields as the properties of a registration result.
    public RegistrationResult build() {
        // Gathers the names of unset required properties, each with a leading space, so one
        // exception lists all of them; for example messageCount 0 and a null unseenCount give "
        // registrationStatus expiresInSecs".
        String missing;
        if (this.messageCount == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        // unseenCount and listener are read here as Long values, so a non-null value of another
        // type fails the cast instead of passing the check.
        if ((Long) this.unseenCount == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if ((Long) this.listener == null) {
            missing = b8_2.B88b8bB8bBbb(missing, " tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Arguments go in the order folderName, messageCount, messageSaver, progress, unseenCount,
        // listener, account, and each cast requires the field to hold that type or null.
        return new RegistrationResult(this.folderName, this.messageCount, (String) this.messageSaver, (String) this.progress,
                (Long) this.unseenCount, (Long) this.listener, (String) this.account);
    }

    /**
     * Stores the counters and listener by reference, so the increments made in process are visible
     * to the caller.
     */
    public AccountSyncTask(Object account, MessageSaver messageSaver, AtomicInteger progress, AtomicInteger unseenCount,
            String folderName, Listener listener, int messageCount, int kind) {
        this.kind = kind;
        this.account = account;
        this.messageSaver = messageSaver;
        this.progress = progress;
        this.unseenCount = unseenCount;
        this.folderName = folderName;
        this.listener = listener;
        this.messageCount = messageCount;
    }

    @Override
    public void process(MailItem item) {
        switch (this.kind) {
            case 0: {
                ApiRequest apiRequest = (ApiRequest) item;
                MessageListener listener = (MessageListener) this.listener;
                AtomicInteger atomicInteger = (AtomicInteger) this.progress;
                String str = this.folderName;
                // If saveMessage throws, neither counter moves and the listener is not called; the
                // exception is logged as a warning and not rethrown, so the batch goes on.
                try {
                    ((MessageSaver) this.messageSaver).saveMessage(apiRequest, FetchMode.FULL);
                    // Progress is incremented before the notify so the reported value includes
                    // this item; the third saved item out of 10 reports 3 of 10.
                    atomicInteger.incrementAndGet();
                    // Only items without the SEEN flag add to the unseen count.
                    if (!apiRequest.flags.contains(Flag.SEEN)) {
                        ((AtomicInteger) this.unseenCount).incrementAndGet();
                    }
                    String str2 = apiRequest.id;
                    Logger2.logError("About to notify listeners that we got a new small message %s:%s:%s",
                            (String) ((AccountRef) this.account).id, str, str2);
                    listener.notifyProgress(atomicInteger.get(), this.messageCount, str);
                    // This branch always reports the message as not older than the cutoff.
                    listener.notifyMessage(str, str2, false);
                } catch (Exception e3) {
                    Logger2.logThrowableWarning(e3, "SYNC: fetch small messages");
                }
                return;
            }
            default: {
                Folder folder = (Folder) item;
                MessageListener listener2 = (MessageListener) this.listener;
                AccountInfo accountInfo = (AccountInfo) this.account;
                AtomicInteger atomicInteger2 = (AtomicInteger) this.progress;
                MessageSaver messageSaver = (MessageSaver) this.messageSaver;
                String str3 = this.folderName;
                try {
                    messageSaver.saveMessage(folder, FetchMode.FULL);
                    atomicInteger2.incrementAndGet();
                    if (!folder.flags.contains(Flag.SEEN)) {
                        ((AtomicInteger) this.unseenCount).incrementAndGet();
                    }
                    String str4 = folder.id;
                    Logger2.logError("About to notify listeners that we got a new small message %s:%s:%s",
                            (String) accountInfo.id, str3, str4);
                    listener2.notifyProgress(atomicInteger2.get(), this.messageCount, str3);
                    // The last argument is true when the folder item predates the cutoff date that
                    // AccountInfo derives from the saver.
                    listener2.notifyMessage(str3, str4, folder.isOlderThan(AccountInfo.getCutoffDate(messageSaver)));
                } catch (Exception e5) {
                    Logger2.logThrowableWarning(e5, "SYNC: fetch small messages");
                }
                return;
            }
        }
    }
}
