/*
 * Each write takes a FieldDescriptor and a value, may throw IOException, and returns a writer so
 * calls chain.
 */
package app.serial;

import java.io.IOException;

public interface ObjectWriter {

    ObjectWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException;

    ObjectWriter writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    ObjectWriter writeLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    ObjectWriter writeValue(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
