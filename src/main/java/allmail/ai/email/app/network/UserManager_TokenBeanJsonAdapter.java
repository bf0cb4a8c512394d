/*
 * Converts UserManager.TokenBean to and from JSON for Moshi. Reading walks the object's keys,
 * matches each against three expected names by index, skips unknown keys, and rejects null values
 * or any missing key. Writing emits all three keys in a fixed order. One int adapter serves both
 * int fields.
 */
package allmail.ai.email.app.network;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class UserManager_TokenBeanJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final Options options;

    public UserManager_TokenBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here drives fromJson: 0 is watch_status, 1 is watch_expired and 2 is
        // valid.
        this.options = Options.of("watch_status", "watch_expired", "valid");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "watchStatus");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "watchExpired");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        Long l = null;
        Integer num2 = null;
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options; both the name and its value are then
            // skipped.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                num = (Integer) this.intAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("watchStatus", "watch_status", reader);
                }
            } else if (selectName == 1) {
                l = (Long) this.longAdapter.fromJson(reader);
                if (l == null) {
                    throw Util.unexpectedNull("watchExpired", "watch_expired", reader);
                }
            } else if (selectName == 2 && (num2 = (Integer) this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("subStatus", "valid", reader);
            }
        }
        reader.endObject();
        // Presence is checked only after the object closes, so an absent key fails here with
        // missingProperty; for example {"watch_status":1,"watch_expired":5} fails on valid.
        if (num == null) {
            throw Util.missingProperty("watchStatus", "watch_status", reader);
        }
        int intValue = num;
        if (l == null) {
            throw Util.missingProperty("watchExpired", "watch_expired", reader);
        }
        long longValue = l.longValue();
        if (num2 == null) {
            throw Util.missingProperty("subStatus", "valid", reader);
        }
        return new UserManager.TokenBean(intValue, longValue, num2.intValue());
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        UserManager.TokenBean tokenBean = (UserManager.TokenBean) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (tokenBean == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("watch_status");
        this.intAdapter.toJson(writer, Integer.valueOf(tokenBean.watchStatus));
        writer.name("watch_expired");
        this.longAdapter.toJson(writer, Long.valueOf(tokenBean.watchExpired));
        writer.name("valid");
        this.intAdapter.toJson(writer, Integer.valueOf(tokenBean.subStatus));
        writer.endObject();
    }

    public String toString() {
        // Capacity 43 fits the output exactly: 21 characters for "GeneratedJsonAdapter(", 21 for
        // "UserManager.TokenBean" and one for ")".
        StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UserManager.TokenBean");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
