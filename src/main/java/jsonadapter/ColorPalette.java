package jsonadapter;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * google-http-client's JSON parser over a Jackson 1 parser, as {@link JsonFactoryAdapter} makes it
 * (google-http-client-jackson's {@code JacksonParser}; that library is not served). Tokens go through
 * {@link JsonFactoryAdapter#mapToken}.
 */
final class ColorPalette extends JsonParser {
    private final JsonFactoryAdapter factory;
    private final org.codehaus.jackson.JsonParser parser;

    ColorPalette(JsonFactoryAdapter factory, org.codehaus.jackson.JsonParser parser) {
        this.factory = factory;
        this.parser = parser;
    }

    @Override public JsonFactory getFactory() {
        // The adapter that created this parser, which getFactory must return.
        return factory;
    }

    @Override public void close() throws IOException {
        // Closing goes straight to the Jackson parser; this wrapper holds nothing else to release.
        parser.close();
    }

    @Override public JsonToken nextToken() throws IOException {
        // Every token passes through mapToken, so callers see google-http-client token kinds,
        // never Jackson's.
        return JsonFactoryAdapter.mapToken(parser.nextToken());
    }

    @Override public JsonToken getCurrentToken() {
        // Mapped the same way as nextToken, so both report the same kind of token.
        return JsonFactoryAdapter.mapToken(parser.getCurrentToken());
    }

    @Override public String getCurrentName() throws IOException {
        return parser.getCurrentName();
    }

    @Override public JsonParser skipChildren() throws IOException {
        parser.skipChildren();
        // Returns this wrapper, not the Jackson parser, so later calls still get mapped tokens.
        return this;
    }

    @Override public String getText() throws IOException {
        return parser.getText();
    }

    @Override public byte getByteValue() throws IOException {
        // Jackson rejects a number outside byte range (-128 to 127) instead of truncating it.
        return parser.getByteValue();
    }

    @Override public short getShortValue() throws IOException {
        // Likewise for short: -32768 to 32767, or Jackson throws.
        return parser.getShortValue();
    }

    @Override public int getIntValue() throws IOException {
        return parser.getIntValue();
    }

    @Override public float getFloatValue() throws IOException {
        return parser.getFloatValue();
    }

    @Override public long getLongValue() throws IOException {
        return parser.getLongValue();
    }

    @Override public double getDoubleValue() throws IOException {
        return parser.getDoubleValue();
    }

    @Override public BigInteger getBigIntegerValue() throws IOException {
        return parser.getBigIntegerValue();
    }

    @Override public BigDecimal getDecimalValue() throws IOException {
        return parser.getDecimalValue();
    }
}
