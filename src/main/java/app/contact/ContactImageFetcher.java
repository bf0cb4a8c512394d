/*
 * Implements Glide's DataFetcher, with behaviour chosen by the kind field. Kind 0 delivers the
 * held ContactModel as is, kind 1 reads the held File into a ByteBuffer, and any other kind passes
 * the source object through unchanged. getDataClass reports the class matching each kind, and
 * getDataSource always reports LOCAL. cleanup and cancel do nothing, since each load finishes
 * within loadData.
 */
package app.contact;

import com.bumptech.glide.util.ByteBufferUtil;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ContactImageFetcher implements com.bumptech.glide.load.data.DataFetcher<Object> {
    /**
     * The source must have the type that kind expects (ContactModel for 0, File for 1); otherwise
     * the cast in loadData throws ClassCastException.
     */
    public final int kind;
    public final Object source;
    public ContactImageFetcher(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    final public Class getDataClass() {
        switch (kind) {
            case 1: return ByteBuffer.class;
            case 0: return ContactModel.class;
            // For pass-through kinds this reports the runtime class of source, so a null source
            // throws here.
            default: return source.getClass();
        }
    }


    @Override
    final public com.bumptech.glide.load.DataSource getDataSource() {
        switch (this.kind) {
            default: return com.bumptech.glide.load.DataSource.LOCAL;
        }
    }

    @Override
    public void cleanup() {
        // This only reads kind and releases nothing; there is no open stream or pending work to
        // undo.
        int i = this.kind;
    }

    @Override
    public void cancel() {
        int i = this.kind;
    }

    private void cancelPassthrough() {}

    private void cleanupPassthrough() {}

    private void cancelFile() {}

    private void cleanupFile() {}

    private void cancelContactImage() {}

    private void cleanupContactImage() {}

    /**
     * This constructor always picks kind 0. A null argument throws after kind is set but before
     * source is assigned.
     */
    public ContactImageFetcher(ContactModel contactImage) {
        kind = 0;
        Intrinsics.checkNotNullParameter(contactImage, "contactImage");
        this.source = contactImage;
    }

    @Override
    public void loadData(com.bumptech.glide.Priority priority, com.bumptech.glide.load.data.DataFetcher.DataCallback callback) {
        switch (this.kind) {
            case 1:
                try {
                    // Convert the file to ByteBuffer
                    ByteBuffer byteBuffer = ByteBufferUtil.fromFile((File) (this.source));
                    callback.onDataReady(byteBuffer);
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                    // enabled for this tag. The failure is reported to the callback either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    // Notify callback of failure
                    callback.onLoadFailed(e);
                }
                break;

            case 0:
                // Only this branch checks priority and callback for null; the other branches use
                // callback directly.
                Intrinsics.checkNotNullParameter(priority, "priority");
                Intrinsics.checkNotNullParameter(callback, "callback");
                callback.onDataReady((ContactModel) (this.source));
                break;

            default:
                // Hands the source object over unchanged
                callback.onDataReady(this.source);
                break;
        }
    }

}
