/*
 * Sorts newly downloaded mail items into lists of small and large messages, and skips items that
 * are flagged deleted or dated before earliestDate. process branches on kind: kind 0 reads an
 * ApiRequest and an AccountRef account, while any other kind reads a Folder and an AccountInfo
 * account. Both branches apply the same rules. Only skipped items advance the shared progress
 * counter and notify the listener, while accepted items are just added to a list. The string
 * constructor sets kind 1 and fills the same fields with strings and a FolderSettings.
 */
package app.sync.messages;

import app.http.ApiRequest;

import model.MailItem;

import app.mail.message.Processor;

import logging.Logger2;

import sync.MessageListener;
import sync.SyncSettings;

import allmail.ai.email.app.mail.Flag;

import mail.pop3.Folder;

import account.AccountInfo;
import account.Listener;

import ref.AccountRef;

import settings.FolderSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageSyncTask implements Processor {
    /**
     * The no-argument constructor sets 2 and the string constructor sets 1, so instances from
     * either take the default branch of process.
     */
    public final int kind;
    public Object account;
    public Object earliestDate;
    public String folderName;
    public Serializable progress;
    public Object listener;
    public int messageCount;
    public Object syncSettings;
    /**
     * Accepted items are added to these lists in place, and the caller keeps a reference to them,
     * so the caller sees each addition.
     */
    public Object largeMessages;
    public Object smallMessages;

    public MessageSyncTask() {
        this.kind = 2;
    }

    /**
     * Stores earliestDate, the counter, the settings and both lists by reference, with kind chosen
     * by the caller.
     */
    public MessageSyncTask(Object account, Date earliestDate, String folderName, AtomicInteger progress, Listener listener,
            int messageCount, SyncSettings syncSettings, ArrayList largeMessages, ArrayList smallMessages, int kind) {
        this.kind = kind;
        this.account = account;
        this.earliestDate = earliestDate;
        this.folderName = folderName;
        this.progress = progress;
        this.listener = listener;
        this.messageCount = messageCount;
        this.syncSettings = syncSettings;
        this.largeMessages = largeMessages;
        this.smallMessages = smallMessages;
    }

    @Override
    public void process(MailItem item) {
        switch (this.kind) {
            case 0: {
                ApiRequest message = (ApiRequest) item;
                AtomicInteger progress = (AtomicInteger) this.progress;
                Date earliestDate = (Date) this.earliestDate;
                String folderName = this.folderName;
                try {
                    // An item is queued only if it is not deleted and not older than earliestDate;
                    // otherwise control falls through to the logging and progress steps below.
                    if (!message.flags.contains(Flag.DELETED) && !message.isOlderThan(earliestDate)) {
                        // Messages above the configured size limit are queued separately
                        int maxMessageSize = ((SyncSettings) this.syncSettings).maxMessageSize;
                        // A limit of 0 or less turns off the split, so every accepted item goes to
                        // smallMessages; with a limit of 1000, size 1500 goes to largeMessages and
                        // size 1000 to smallMessages.
                        if (maxMessageSize > 0 && (long) message.size > maxMessageSize) {
                            ((List) this.largeMessages).add(message);
                            // Returning here skips the progress update, which runs only for
                            // skipped items.
                            return;
                        }
                        ((List) this.smallMessages).add(message);
                        return;
                    }
                    // When an item is both deleted and too old, the deleted message is the one
                    // logged.
                    if (message.flags.contains(Flag.DELETED)) {
                        Logger2.logError("Newly downloaded message %s:%s:%s was marked deleted on server, skipping",
                                (String) ((AccountRef) this.account).id, folderName, message.id);
                    } else {
                        Logger2.logDebug("Newly downloaded message %s is older than %s, skipping",
                                message.id, earliestDate);
                    }
                    // Skipped items still count toward progress, so they show up in the count
                    // reported against messageCount.
                    progress.incrementAndGet();
                    ((MessageListener) this.listener).notifyProgress(progress.get(), this.messageCount, folderName);
                } catch (Exception e) {
                    Logger2.logThrowableWarning(e, "Error while storing downloaded message.");
                }
                return;
            }
            default: {
                // Mirrors case 0 for Folder items, except that the account is cast to AccountInfo
                // for logging.
                Folder message = (Folder) item;
                AtomicInteger progress = (AtomicInteger) this.progress;
                Date earliestDate = (Date) this.earliestDate;
                String folderName = this.folderName;
                try {
                    if (!message.flags.contains(Flag.DELETED) && !message.isOlderThan(earliestDate)) {
                        // Messages above the configured size limit are queued separately
                        int maxMessageSize = ((SyncSettings) this.syncSettings).maxMessageSize;
                        if (maxMessageSize > 0 && (long) message.size > maxMessageSize) {
                            ((List) this.largeMessages).add(message);
                            return;
                        }
                        ((List) this.smallMessages).add(message);
                        return;
                    }
                    if (message.flags.contains(Flag.DELETED)) {
                        Logger2.logError("Newly downloaded message %s:%s:%s was marked deleted on server, skipping",
                                (String) ((AccountInfo) this.account).id, folderName, message.id);
                    } else {
                        Logger2.logDebug("Newly downloaded message %s is older than %s, skipping",
                                message.id, earliestDate);
                    }
                    progress.incrementAndGet();
                    ((MessageListener) this.listener).notifyProgress(progress.get(), this.messageCount, folderName);
                } catch (Exception e) {
                    Logger2.logThrowableWarning(e, "Error while storing downloaded message.");
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1 and stores each argument in the field of the same name, holding strings where
     * the other constructor holds objects.
     */
    public MessageSyncTask(String folderName, String earliestDate, String progress, String listener,
            FolderSettings syncSettings, String largeMessages, String smallMessages, String account, int messageCount) {
        this.kind = 1;
        this.folderName = folderName;
        this.earliestDate = earliestDate;
        this.progress = progress;
        this.listener = listener;
        this.syncSettings = syncSettings;
        this.largeMessages = largeMessages;
        this.smallMessages = smallMessages;
        this.account = account;
        this.messageCount = messageCount;
    }
}
