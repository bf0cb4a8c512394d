/*
 * Supplies attachment data as an OpenPGP data source. writeTo queues a task on the store's task
 * queue, built from the store, the attachment id and the given output stream.
 */
package app.pagecache.suspend;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

import org.openintents.openpgp.util.OpenPgpApi;

import accounts.AccountRef;
import app.mail.message.ApiException;

public final class SessionState extends OpenPgpApi.OpenPgpDataSource {
    public final String attachmentId;
    public final Objects2 store;

    public SessionState(Objects2 store, String attachmentId) {
        this.store = store;
        this.attachmentId = attachmentId;
    }

    @Override
    public final void writeTo(ParcelFileDescriptor.AutoCloseOutputStream outputStream) throws IOException {
        try {
            // Lets the checked exception be caught below.
            if (false) {
                throw (ApiException) null;
            }
            this.store.taskQueue.enqueue(false, new AccountRef(16, this.store, this.attachmentId, outputStream, false));
        } catch (ApiException e) {
            // An ApiException is rethrown as IOException, the only checked exception writeTo may
            // throw.
            throw new IOException("Got a MessagingException while writing attachment data!", e);
        }
    }
}
