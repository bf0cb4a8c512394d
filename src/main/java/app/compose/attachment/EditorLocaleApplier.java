/*
 * Copies a Compose locale list into the hint locales of an EditorInfo. The shared empty list
 * clears the hint locales. Any other list is converted one entry at a time to platform Locales and
 * then passed as a platform locale list.
 */
package app.compose.attachment;

import androidx.compose.ui.text.intl.LocaleList;


import app.util3.AndroidApiCompat;

import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state, so the single shared instance is used for every call.
 */
public final class EditorLocaleApplier {
    public static final EditorLocaleApplier instance = new EditorLocaleApplier();

    public final void applyLocales(EditorInfo editorInfo, LocaleList localeList) {
        // When the list equals the shared empty list, hint locales are cleared rather than
        // set.
        if (Intrinsics.areEqual(localeList, LocaleList.Companion.getEmpty())) {
            AndroidApiCompat.clearHintLocales(editorInfo);
            return;
        }
        // The capacity is the list's size when it is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        List list = localeList.getLocaleList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries keep their order, so the first Compose locale becomes the first hint locale.
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        AndroidApiCompat.setHintLocales(editorInfo, AndroidApiCompat.createLocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
