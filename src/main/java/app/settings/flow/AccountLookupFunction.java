/*
 * Function object whose behaviour is fixed by kind. Kind 0 maps a NotificationSettings to a copy
 * carrying key. Any other kind tests whether a BaseNativeAd's field equals key ignoring case, and
 * returns the Boolean result.
 */
package app.settings.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.config.NotificationSettings;
import app.effects.BaseNativeAd;

import kotlin.text.StringsKt;

public final class AccountLookupFunction implements Function1 {
	public final int kind;
	public final String key;

	public AccountLookupFunction(String key, int kind) {
		this.kind = kind;
		this.key = key;
	}

	@Override
	public Object invoke( Object value) {
		switch (kind) {
			case 0: {
				var notificationSettings = (NotificationSettings) value;
				Intrinsics.checkNotNullParameter(notificationSettings, "it");
				return NotificationSettings.copy(notificationSettings, true, key, null, null, 12);
			}
			case 1: {
				var settings = (BaseNativeAd) value;
				Intrinsics.checkNotNullParameter(settings, "field");
				// The match ignores case, so a field of "Work" matches a key of "work"; the result
				// is boxed because invoke returns Object.
				return StringsKt.equals(settings.field, key, true);
			}
			default: {
				var settings = (BaseNativeAd) value;
				Intrinsics.checkNotNullParameter(settings, "field");
				return StringsKt.equals(settings.field, key, true);
			}
		}
	}
}
