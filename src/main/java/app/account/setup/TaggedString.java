/*
 * Value holder whose equality and hash depend only on value, with the fixed tag "600" put in front
 * when it is printed.
 */
package app.account.setup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a string value and prints it as "600 - value".
 */
public final class TaggedString implements LinkedNode {
    public final String value;

    public TaggedString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedString)) return false;

        TaggedString that = (TaggedString) o;

        if (!"600".equals("600")) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // 53430 * 31 is 1656330, so a null value hashes to 1656330 and any other value adds its
        // hashCode().
        return 53430 * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        List<String> arrayList;
        arrayList = ArraysKt.asList(new String[]{"600", value});
        // Joins the tag and the value with " - ": value "abc" prints as "600 - abc" and a null
        // value as "600 - null".
        return CollectionsKt.joinToString(arrayList, " - ", "", "", -1, "...", null);
    }
}
