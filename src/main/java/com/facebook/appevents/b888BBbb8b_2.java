package com.facebook.appevents;

import android.text.TextUtils;

/**
 * A shortened helper class of the first commit; only its members that building files call are here.
 */
public final class b888BBbb8b_2 {
    private b888BBbb8b_2() {
    }

    /**
     * Plain text as an HTML fragment: the HTML special characters escaped and each line break
     * (CRLF, CR or LF) a {@code <br>}.
     */
    /** Called by lifecycle.CleanupHandler before its refresh; its body is not in the first commit. */
    public static void B8bb8888888() {
    }

    public static String bb(String text) {
        // Escaping runs first so the inserted <br> tags stay unescaped; \r\n is matched before \r,
        // so "a\r\nb" gives one break, "a<br>b".
        return TextUtils.htmlEncode(text).replaceAll("\r\n|\r|\n", "<br>");
    }

    /** The composable app.dispatch3.ResumeDispatcher kind 1 re-invokes: the owner's content. */
    public static void B88b8bB8bBbb(owners.Owner owner, androidx.compose.ui.Modifier modifier, data.Database database,
            kotlin.jvm.functions.Function2 child, androidx.compose.runtime.Composer composer, int changed) {
        owner.content(modifier, database, child, composer, changed);
    }

    /** value kept between min and max (app.dispatch.DispatchLambda kind 18). */
    public static int B8BB8bb(int value, int min, int max) {
        // An empty range throws rather than picking a bound; when min equals max, that value is
        // returned.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // For the range 0 to 10, a value of 15 gives 10 and -3 gives 0.
        return Math.max(min, Math.min(max, value));
    }

    /** value kept between the two bounds (in either order). */
    public static float B8(float value, float bound1, float bound2) {
        // With bounds 10 and 0, a value of 7 gives 7 and 12 gives 10.
        return Math.max(Math.min(bound1, bound2), Math.min(Math.max(bound1, bound2), value));
    }

    /**
     * The destination and the graphs holding it, innermost first (navigation's hierarchy), for
     * DispatchLambda kind 5.
     */
    public static Iterable<navigation.BackStackEntry> BbB8bBB(navigation.BackStackEntry destination) {
        java.util.List<navigation.BackStackEntry> chain = new java.util.ArrayList<>();
        // Follows receiver links until one is not a BackStackEntry, so a null receiver ends the
        // chain.
        for (Object d = destination; d instanceof navigation.BackStackEntry; d = ((navigation.BackStackEntry) d).receiver) {
            chain.add((navigation.BackStackEntry) d);
        }
        // A null destination gives an empty list; otherwise the destination itself comes first.
        return chain;
    }
}
