package codec;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.IOException;
import java.io.OutputStream;

import records.EventRecord;

/**
 * The transport store's codec: builds a transport context (backend name, priority, extras) and
 * writes a queued event's payload to a stream.
 */
public class RecordCodec {
    public Priority priority = Priority.DEFAULT;
    public byte[] extras;
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the fields when called, so name, priority and extras must be set before building; name
     * and extras are null until then.
     */
    public TransportContext build() {
        return TransportContext.builder().setBackendName(name).setPriority(priority).setExtras(extras).build();
    }

    public void encode(EventRecord record, OutputStream stream) throws IOException {
        // Only the payload bytes are written; the stream is neither flushed nor closed here.
        stream.write(record.payload);
    }
}
