package jsonadapter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.Charset;

import json.AbstractJsonFactory;
import json.BaseJsonParser;
import json.TokenKind;

import jsoncore.ActionLambda;
import jsoncore.ColorSelectedListener;

import jsonio.IoContext;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonToken;

import symbols.ByteNameTable;
import symbols.CharNameTable;

import app.dialog.ParcelUtils;

/**
 * Adapter that backs the JSON factory API with Jackson.
 */
public final class JsonFactoryAdapter extends AbstractJsonFactory {

  /**
   * The configured Jackson factory that every create method below reads its tables and flags from.
   */
  public final JsonFactory delegate;

  public JsonFactoryAdapter() {
    JsonFactory factory = new JsonFactory();
    CharNameTable root = CharNameTable.ROOT;
    int charSeed = (int) System.currentTimeMillis();
    // The new table starts from ROOT's symbols, buckets, size and longest collision list. The
    // trailing | 1 applies to the whole sum, so the seed is always odd.
    factory.B88b8bB8bBbb = new CharNameTable(null, true, true, root.symbols, root.buckets,
        root.size, charSeed + (charSeed >>> 32) | 1, root.longestCollisionList);
    int byteSeed = (int) System.currentTimeMillis();
    factory.B88bbB888BB = new ByteNameTable(byteSeed + (byteSeed >>> 32) | 1);
    factory.BB8Bb8bBbB88 = JsonFactory.b8BBbbBb8bB8;
    // Captures the default generator flags before they are narrowed below.
    int generatorFeatures = factory.bBBbBB8B8 = JsonFactory.b8_3;
    delegate = factory;
    // Keep generators from closing open JSON content on close
    delegate.bBBbBB8B8 = generatorFeatures & ~JsonGenerator.Feature.AUTO_CLOSE_JSON_CONTENT.bbBB8Bbbb;
  }

  @Override public FcmTokenCallback createJsonGenerator(ByteArrayOutputStream out, Charset charset) {
    IoContext context = JsonFactory.B88b8bB8bBbb(out, false);
    context.encoding = 1;
    // The flags are passed as an int, so later changes to the delegate do not reach this
    // generator.
    return new FcmTokenCallback(new ColorSelectedListener(context, this.delegate.bBBbBB8B8, out));
  }

  @Override public BaseJsonParser createJsonParser(InputStream input) {
    return new ColorPalette(this, delegate.B88bbB888BB(input));
  }

  @Override public BaseJsonParser createJsonParser(InputStream inputStream, Charset charset) {
    // Null input fails here, before any reader or context is built.
    if (inputStream == null) throw new NullPointerException();
    return new ColorPalette(this, delegate.B88bbB888BB(inputStream));
  }

  @Override public BaseJsonParser createJsonParser(String str) {
    if (str == null) throw new NullPointerException();
    StringReader reader = new StringReader(str);
    IoContext context = JsonFactory.B88b8bB8bBbb(reader, true);
    // Flags are read per call, and each parser gets its own child of the factory's symbol table.
    boolean canonicalize = (delegate.BB8Bb8bBbB88 & 1 << ParcelUtils.ordinal(10)) != 0;
    boolean intern = (delegate.BB8Bb8bBbB88 & 1 << ParcelUtils.ordinal(9)) != 0;
    CharNameTable symbols = delegate.B88b8bB8bBbb.makeChild(canonicalize, intern);
    return new ColorPalette(this, new ActionLambda(context, delegate.BB8Bb8bBbB88, reader, symbols));
  }

  /**
   * A null token stays null. Any token not listed, such as NOT_AVAILABLE or an embedded object,
   * becomes NOT_AVAILABLE.
   */
  public static TokenKind mapToken(JsonToken token) {
    if (token == null) {
      return null;
    }
    switch (token) {
      case START_OBJECT:
        return TokenKind.START_OBJECT;
      case END_OBJECT:
        return TokenKind.END_OBJECT;
      case START_ARRAY:
        return TokenKind.START_ARRAY;
      case END_ARRAY:
        return TokenKind.END_ARRAY;
      case FIELD_NAME:
        return TokenKind.FIELD_NAME;
      case VALUE_STRING:
        return TokenKind.VALUE_STRING;
      case VALUE_NUMBER_INT:
        return TokenKind.VALUE_NUMBER_INT;
      case VALUE_NUMBER_FLOAT:
        return TokenKind.VALUE_NUMBER_FLOAT;
      case VALUE_TRUE:
        return TokenKind.VALUE_TRUE;
      case VALUE_FALSE:
        return TokenKind.VALUE_FALSE;
      case VALUE_NULL:
        return TokenKind.VALUE_NULL;
      default:
        return TokenKind.NOT_AVAILABLE;
    }
  }
}
