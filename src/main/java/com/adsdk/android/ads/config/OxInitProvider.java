/*
 * Content provider used only for its onCreate hook: when the platform creates it, it stores the
 * provider's context in the static AdSdkConfig.context for later use. Every data operation is a
 * no-op that checks the uri for null and returns 0 or null, so no data is ever served or changed.
 */
package com.adsdk.android.ads.config;

import kotlin.jvm.internal.Intrinsics;

import app.ads.config.AdSdkConfig;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class OxInitProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final boolean onCreate() {
        Context context = AdSdkConfig.context;
        Context context2 = getContext();
        // Throws if the provider has no context, so AdSdkConfig.context is never set to null here.
        Intrinsics.checkNotNull(context2);
        AdSdkConfig.context = context2;
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
