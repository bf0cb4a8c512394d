/*
 * Implements the JSON client library's factory on top of a Jackson 1.x factory. Each parser method
 * wraps a Jackson parser in ColorPalette, and each generator method wraps a Jackson generator in
 * FcmTokenCallback. Both wrappers receive this adapter along with the Jackson object. mapToken
 * converts Jackson token constants to the client library's equivalents.
 */
package jsonadapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.Charset;

import com.google.api.client.json.JsonParser;



import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.JsonEncoding;


import app.dialog.ParcelUtils;

/**
 * Adapter that backs the JSON factory API with Jackson.
 */
public final class JsonFactoryAdapter extends com.google.api.client.json.JsonFactory {

  /**
   * This single Jackson factory, with its configuration, backs every parser and generator the
   * adapter creates.
   */
  public final JsonFactory delegate;

  public JsonFactoryAdapter() {
    JsonFactory factory = new JsonFactory();
    delegate = factory;
    // Keep generators from closing open JSON content on close
    delegate.configure(JsonGenerator.Feature.AUTO_CLOSE_JSON_CONTENT, false);
  }

  @Override public FcmTokenCallback createJsonGenerator(OutputStream out, Charset charset) throws IOException {
    // Output is always encoded as UTF-8, whatever charset is passed.
    return new FcmTokenCallback(this, this.delegate.createJsonGenerator(out, JsonEncoding.UTF8));
  }

  @Override public JsonParser createJsonParser(InputStream input) throws IOException {
    return new ColorPalette(this, delegate.createJsonParser(input));
  }

  /**
   * The charset argument is not used; Jackson's InputStream parser detects the encoding from the
   * bytes itself.
   */
  @Override public JsonParser createJsonParser(InputStream inputStream, Charset charset) throws IOException {
    // A null input fails here, before any parser is built.
    if (inputStream == null) throw new NullPointerException();
    return new ColorPalette(this, delegate.createJsonParser(inputStream));
  }

  @Override public JsonParser createJsonParser(String str) throws IOException {
    if (str == null) throw new NullPointerException();
    // The string goes through Jackson's Reader path, so no byte decoding is involved.
    StringReader reader = new StringReader(str);
    return new ColorPalette(this, delegate.createJsonParser(reader));
  }

  @Override public JsonParser createJsonParser(Reader reader) throws IOException {
    if (reader == null) throw new NullPointerException();
    return new ColorPalette(this, delegate.createJsonParser(reader));
  }

  @Override public FcmTokenCallback createJsonGenerator(Writer writer) throws IOException {
    return new FcmTokenCallback(this, delegate.createJsonGenerator(writer));
  }

  /**
   * A null token maps to null.
   */
  public static com.google.api.client.json.JsonToken mapToken(JsonToken token) {
    if (token == null) {
      return null;
    }
    switch (token) {
      case START_OBJECT:
        return com.google.api.client.json.JsonToken.START_OBJECT;
      case END_OBJECT:
        return com.google.api.client.json.JsonToken.END_OBJECT;
      case START_ARRAY:
        return com.google.api.client.json.JsonToken.START_ARRAY;
      case END_ARRAY:
        return com.google.api.client.json.JsonToken.END_ARRAY;
      case FIELD_NAME:
        return com.google.api.client.json.JsonToken.FIELD_NAME;
      case VALUE_STRING:
        return com.google.api.client.json.JsonToken.VALUE_STRING;
      case VALUE_NUMBER_INT:
        return com.google.api.client.json.JsonToken.VALUE_NUMBER_INT;
      case VALUE_NUMBER_FLOAT:
        return com.google.api.client.json.JsonToken.VALUE_NUMBER_FLOAT;
      case VALUE_TRUE:
        return com.google.api.client.json.JsonToken.VALUE_TRUE;
      case VALUE_FALSE:
        return com.google.api.client.json.JsonToken.VALUE_FALSE;
      case VALUE_NULL:
        return com.google.api.client.json.JsonToken.VALUE_NULL;
      // Any other Jackson token, such as NOT_AVAILABLE or VALUE_EMBEDDED_OBJECT, becomes
      // NOT_AVAILABLE.
      default:
        return com.google.api.client.json.JsonToken.NOT_AVAILABLE;
    }
  }
}
