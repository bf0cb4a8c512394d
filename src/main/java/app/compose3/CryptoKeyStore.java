/*
 * Supplies the localized labels used in quoted-message headers when composing: Cc, send date,
 * From, To and Subject. Each getter reads one string resource from the stored Context. It then
 * passes the string through a Kotlin null check, which throws NullPointerException instead of
 * returning null. The constructor stores the Context and, on API 31 and later, also consults
 * DeviceConfig's key names against its default settings.
 */
package app.compose3;

import android.content.Context;
import android.os.Build;

import app.handler.DeviceConfig;

import app.resid.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoKeyStore {
    public final Context context;

    public CryptoKeyStore(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= 31 && !DeviceConfig.keyNames[0].equals(DeviceConfig.defaultSettings().keyName)) {
            DeviceConfig.fallbackKeyNames[0].equals(DeviceConfig.defaultSettings().keyName);
        }
    }

    public final String getCcHeader() {
        String string = this.context.getString(StringResourceIds.message_compose_quote_header_cc);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getSendDateHeader() {
        String string = this.context.getString(StringResourceIds.message_compose_quote_header_send_date);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getFromHeader() {
        String string = this.context.getString(StringResourceIds.message_compose_quote_header_from);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getToHeader() {
        String string = this.context.getString(StringResourceIds.message_compose_quote_header_to);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getSubjectHeader() {
        String string = this.context.getString(StringResourceIds.message_compose_quote_header_subject);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
