package jsonadapter;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * google-http-client's JSON generator over a Jackson 1 generator, as {@link JsonFactoryAdapter} makes
 * it (google-http-client-jackson's {@code JacksonGenerator}; that library is not served).
 */
final class FcmTokenCallback extends JsonGenerator {
    private final JsonFactoryAdapter factory;
    private final org.codehaus.jackson.JsonGenerator generator;

    FcmTokenCallback(JsonFactoryAdapter factory, org.codehaus.jackson.JsonGenerator generator) {
        this.factory = factory;
        this.generator = generator;
    }

    @Override public JsonFactory getFactory() {
        // The adapter that created this generator, which getFactory must return.
        return factory;
    }

    @Override public void flush() throws IOException {
        // Pushes buffered output through to the writer or stream underneath.
        generator.flush();
    }

    @Override public void close() throws IOException {
        // Closes the Jackson generator; nothing may be written after this.
        generator.close();
    }

    @Override public void writeStartArray() throws IOException {
        generator.writeStartArray();
    }

    @Override public void writeEndArray() throws IOException {
        generator.writeEndArray();
    }

    @Override public void writeStartObject() throws IOException {
        generator.writeStartObject();
    }

    @Override public void writeEndObject() throws IOException {
        generator.writeEndObject();
    }

    @Override public void writeFieldName(String name) throws IOException {
        // Inside an object, Jackson requires a field name before each value and throws when it is
        // missing.
        generator.writeFieldName(name);
    }

    @Override public void writeNull() throws IOException {
        generator.writeNull();
    }

    @Override public void writeString(String value) throws IOException {
        generator.writeString(value);
    }

    @Override public void writeBoolean(boolean state) throws IOException {
        generator.writeBoolean(state);
    }

    @Override public void writeNumber(int v) throws IOException {
        generator.writeNumber(v);
    }

    @Override public void writeNumber(long v) throws IOException {
        generator.writeNumber(v);
    }

    @Override public void writeNumber(BigInteger v) throws IOException {
        generator.writeNumber(v);
    }

    @Override public void writeNumber(float v) throws IOException {
        generator.writeNumber(v);
    }

    @Override public void writeNumber(double v) throws IOException {
        generator.writeNumber(v);
    }

    @Override public void writeNumber(BigDecimal v) throws IOException {
        generator.writeNumber(v);
    }

    @Override public void writeNumber(String encodedValue) throws IOException {
        // Written raw and unquoted, so encodedValue must already be a valid JSON number.
        generator.writeNumber(encodedValue);
    }

    @Override public void enablePrettyPrint() {
        // Only output written after this call is indented by Jackson's default printer.
        generator.useDefaultPrettyPrinter();
    }
}
