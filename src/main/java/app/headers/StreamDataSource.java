/*
 * Feeds message content to OpenPgpApi by writing it into the output stream the library supplies,
 * either as raw bytes copied from the content's data source or as the content's own serialized
 * output, chosen by one flag.
 */
package app.headers;

import app.effects.ContentSource;
import app.mail.message.ApiException;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.openintents.openpgp.util.OpenPgpApi;

public final class StreamDataSource extends OpenPgpApi.OpenPgpDataSource {
  public final boolean fromStream;
  public final ContentSource content;

  public StreamDataSource(
      boolean plainText, ContentSource message) {
    fromStream = plainText;
    content = message;
  }

  @Override
  public final void writeTo(ParcelFileDescriptor.AutoCloseOutputStream os)
      throws IOException {
    try {
      // True copies the opened data source stream byte for byte; false lets the content write
      // itself.
      if (fromStream) {
        IOUtils.copy(content.dataSource.openStream(), os);
      } else {
        content.writeTo(os);
      }
    } catch (ApiException e) {
      throw new IOException(e);
    }
  }
}
