/*
 * Adapts a StreamWriter to OpenPgpApi's data-source hook, so an OpenPGP operation gets its input
 * from the writer filling the stream handed to writeTo.
 */
package app.mail.background;

import android.os.ParcelFileDescriptor;

import app.mail.message.ApiException;
import app.pagecache.suspend.StreamWriter;

import java.io.IOException;

import org.openintents.openpgp.util.OpenPgpApi;

public final class PgpStreamSource extends OpenPgpApi.OpenPgpDataSource {

    public final StreamWriter writer;

    public PgpStreamSource(StreamWriter writer) {
        this.writer = writer;
    }

    @Override
    public final void writeTo(ParcelFileDescriptor.AutoCloseOutputStream out) throws IOException {
        try {
            writer.writeTo(out);
        } catch (ApiException e) {
            // writeTo may only throw IOException, so an ApiException becomes its cause.
            throw new IOException(e);
        }
    }
}
