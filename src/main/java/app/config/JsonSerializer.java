/*
 * Turns server settings into a JSON string, using one Gson instance that the serializer keeps and
 * reuses for every call.
 */
package app.config;

import app.mail.message.ServerSettings;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSerializer {
    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    public final String toJson(ServerSettings value) {
        String result = this.gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(result, "toJson(...)");
        return result;
    }
}
