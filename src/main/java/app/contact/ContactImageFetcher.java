package app.contact;

import app.bytes.Param;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One class serves three kinds: 0 hands back a ContactModel, 1 reads a File into a ByteBuffer, and
 * any other kind passes source through.
 */
public final class ContactImageFetcher implements com.bumptech.glide.load.data.b8BBbbBb8bB8_2 {
    public final int kind;
    public final Object source;
    /**
     * Nothing is checked here; with kind 1 the source must be a File, or the cast during loading
     * throws.
     */
    public ContactImageFetcher(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    final public Class B88b8bB8bBbb() {
        switch (kind) {
            case 1: return ByteBuffer.class;
            case 0: return ContactModel.class;
            default: return source.getClass();
        }
    }


    @Override
    final public int bBBbBB8B8() {
        switch (this.kind) {
            default: return 1;
        }
    }

    @Override
    public void B88bbB888BB() {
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
     * Always sets kind 0.
     */
    public ContactImageFetcher(ContactModel contactImage) {
        kind = 0;
        Intrinsics.checkNotNullParameter(contactImage, "contactImage");
        this.source = contactImage;
    }

    @Override
    public void b8BBbbBb8bB8(com.bumptech.glide.b8_2 priority, com.bumptech.glide.load.data.bBBbBB8B8_2 callback) {
        switch (this.kind) {
            case 1:
                try {
                    // Convert the file to ByteBuffer
                    ByteBuffer byteBuffer = Param.toByteBuffer((File) (this.source));
                    callback.b8(byteBuffer);
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, matching the Log.d call below.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    // Notify callback of failure
                    callback.BB8Bb8bBbB88(e);
                }
                break;

            case 0:
                // These null checks run only for kind 0.
                Intrinsics.checkNotNullParameter(priority, "priority");
                Intrinsics.checkNotNullParameter(callback, "callback");
                callback.b8((ContactModel) (this.source));
                break;

            default:
                // Hands the source object over unchanged
                callback.b8(this.source);
                break;
        }
    }

}
