/*
 * Wraps either an HTTP response or a state for encoding a serializable value into a map, depending
 * on the constructor used. The HttpURLConnection constructor reads the status code, message and
 * header pairs at once, and openBody later reads the body from that same connection. The other
 * constructor turns the encode methods into a builder: encodeElementIndex stores the current
 * element index, and each primitive encode routes through encodeValue into encodeTypedValue, which
 * writes the serialized strings under that element's name. encodeToMap drives the whole pass and
 * returns the collected map.
 */
package app.encoding;

import app.biometric.api.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import descriptor.ElementDescriptor;

import mapping.MapConverter;

import support.SerializerRegistry;

import navigation.CollectionNavType;

import navigation.NavType;

import kotlin.collections.CollectionsKt;

import defaults.ListDefaults;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpResponseEncoder {
    public final Object source;
    public final Object message;
    public final Object names;
    public final Object values;
    /**
     * Holds the HTTP status code in connection mode, and in encoder mode the index of the element
     * being written, starting at -1 until encodeElementIndex sets it.
     */
    public int statusCode;

    public HttpResponseEncoder(HttpURLConnection connection) throws IOException {
        this.names = new ArrayList();
        this.values = new ArrayList();
        this.source = connection;

        statusCode = connection.getResponseCode();
        // getResponseCode returns -1 when the response is not valid HTTP, and that case is stored
        // as 0.
        if (statusCode == -1) statusCode = 0;

        message = connection.getResponseMessage();

        // HttpURLConnection reports the status line under a null key, which the null check below
        // skips.
        Map<String, List<String>> headers = connection.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String name = entry.getKey();
            if (name != null) {
                // Names and values stay parallel lists, so a header sent twice with two values
                // adds two entries, each name at the same index as its value.
                for (String value : entry.getValue()) {
                    if (value != null) {
                        ((List) names).add(name);
                        ((List) values).add(value);
                    }
                }
            }
        }
    }

    public void encodeInt(int value) { encodeValue(Integer.valueOf(value)); }

    public void encodeBoolean(boolean value) { encodeValue(Boolean.valueOf(value)); }

    public void encodeByte(byte value) { encodeValue(Byte.valueOf(value)); }

    public SerializerRegistry getDescriptor() { return (SerializerRegistry) names; }

    /**
     * Encoder mode: source is the serializer and message is the typeMap from argument names to
     * NavTypes, which encodeTypedValue reads.
     */
    public HttpResponseEncoder(ResultCallback serializersModule, LinkedHashMap typeMap) {
        this.source = serializersModule;
        this.message = typeMap;
        names = ListDefaults.EMPTY;
        values = new LinkedHashMap();
        statusCode = -1;
    }

    public void encodeChar(char value) { this.encodeValue(Character.valueOf(value)); }

    public ResponseBody openBody() {
        HttpURLConnection connection = (HttpURLConnection) source;
        InputStream inputStream;
        try {
            // getInputStream throws for error responses, so the body then comes from the error
            // stream instead; with neither stream, openBody returns null.
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            inputStream = connection.getErrorStream();
        }
        return inputStream == null ? null : new ResponseBody(this, inputStream);
    }

    public void encodeEnum(ElementDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        this.encodeValue(Integer.valueOf(index));
    }

    public void encodeFloat(float value) { this.encodeValue(Float.valueOf(value)); }

    public void encodeElementIndex(ElementDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Only records the index; the next encoded value is stored under this element's name.
        this.statusCode = index;
    }

    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encodeValue(value);
    }

    public void encodeDouble(double value) { this.encodeValue(Double.valueOf(value)); }

    public void encodeSerializableValue(ResultCallback serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        serializer.dispatch(this, value);
    }

    public void encodeValue(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.encodeTypedValue(value);
    }

    public void encodeTypedValue(Object value) {
        // Needs encodeElementIndex to have run first, since statusCode picks the element name used
        // as the map key.
        String key = ((ResultCallback)source).getMetadata().getElementName(this.statusCode);
        NavType navType = (NavType)((Map)message).get(key);

        List serializedList;
        if (navType == null) {
            String errorMessage = "Cannot find NavType for argument " + key + ". Please provide NavType through typeMap.";
            throw new IllegalStateException(errorMessage.toString());
        } else {
            // A collection type can yield several strings for one value, while any other type
            // gives a one-item list of serializeAsValue's result.
            if (navType instanceof CollectionNavType) {
                serializedList = ((CollectionNavType)navType).serializeAsValues(value);
            } else {
                serializedList = CollectionsKt.listOf(navType.serializeAsValue(value));
            }

            ((LinkedHashMap)values).put(key, serializedList);
        }
    }

    public void encodeLong(long value) { this.encodeValue(Long.valueOf(value)); }

    public void encodeShort(short value) { this.encodeValue(Short.valueOf(value)); }

    public void encodeSerializable(ResultCallback serializer, Object value) { encodeSerializableValue(serializer, value); }

    public Map encodeToMap(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only valid after the serializer constructor, since source must be a ResultCallback here.
        encodeSerializableValue((ResultCallback)source, value);
        return MapConverter.toMap((LinkedHashMap)values);
    }
}
