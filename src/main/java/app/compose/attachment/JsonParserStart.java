package app.compose.attachment;

import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/** Moves a JSON parser into its top-level object or array, through the parser's public calls. */
final class JsonParserStart {
    private JsonParserStart() {
    }

    /**
     * Returns the first field name (or END_OBJECT) of a top-level object, the first value token of
     * a top-level array, or the single token of a plain value.
     */
    static JsonToken startParsingObjectOrArray(JsonParser parser) throws IOException {
        JsonToken token = parser.getCurrentToken();
        // A parser not yet started has no current token, so it is advanced once; a parser already
        // positioned keeps its place.
        if (token == null) {
            token = parser.nextToken();
        }
        Preconditions.checkArgument(token != null, "no JSON input found");
        if (token == JsonToken.START_OBJECT) {
            token = parser.nextToken();
            // An object must open with a field name or close at once; any other token is rejected,
            // with the token as the message.
            Preconditions.checkArgument(token == JsonToken.FIELD_NAME || token == JsonToken.END_OBJECT, token);
        } else if (token == JsonToken.START_ARRAY) {
            token = parser.nextToken();
        }
        return token;
    }
}
