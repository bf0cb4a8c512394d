/*
 * Fluent writer: name and value each return a writer so calls chain.
 */
package app.serial;

import java.io.IOException;

public interface JsonWriter {

    JsonWriter name(String str) throws IOException;

    JsonWriter value(boolean z) throws IOException;
}
