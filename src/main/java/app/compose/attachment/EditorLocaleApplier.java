package app.compose.attachment;

import B88Bbb.B88bbB888BB_2;
import B88Bbb.BB8Bb8bBbB88_2;

import app.util3.AndroidApiCompat;

import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditorLocaleApplier {
    public static final EditorLocaleApplier instance = new EditorLocaleApplier();

    public final void applyLocales(EditorInfo editorInfo, BB8Bb8bBbB88_2 localeList) {
        // When the list equals the shared constant B8bB888b, hint locales are cleared rather than
        // set.
        if (Intrinsics.areEqual(localeList, BB8Bb8bBbB88_2.B8bB888b)) {
            AndroidApiCompat.clearHintLocales(editorInfo);
            return;
        }
        // Locales keep the order of localeList; two entries give a two-element array.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        List list = localeList.B8bb8888888;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((B88bbB888BB_2) it.next()).B88b8bB8bBbb);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Arrays.copyOf hands over a copy, so the created list does not share localeArr.
        AndroidApiCompat.setHintLocales(editorInfo, AndroidApiCompat.createLocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
