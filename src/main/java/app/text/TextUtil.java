/*
 * Static text helpers: a membership test on a sorted array, ASCII whitespace and blank checks, URL
 * resolution against a base, and a pool of reusable StringBuilders. obtainBuilder and
 * releaseBuilder work as a pair: take a builder, append to it, then release it to get the string
 * and return the builder to the Stack that BUILDER_POOL supplies.
 */
package app.text;

import app.migration.ButtonLayout;

import app.wrapper.Lazy;


import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Stack;
import java.util.regex.Pattern;

public abstract class TextUtil {
    /**
     * SPACES[n] is a string of n spaces, for n from 0 to 20.
     */
    public static final String[] SPACES = {"", " ", "  ", "   ", "    ", "     ", "      ", "       ", "        ", "         ", "          ", "           ", "            ", "             ", "              ", "               ", "                ", "                 ", "                  ", "                   ", "                    "};
    public static final Pattern LEADING_PATTERN = Pattern.compile("");
    public static final Pattern BLANK_PATTERN = Pattern.compile("");
    public static final Pattern TRAILING_PATTERN = Pattern.compile("");

    public static final Lazy BUILDER_POOL = new Lazy(3);

    /**
     * Precondition: strArr must be sorted in natural String order, because binarySearch gives
     * undefined results otherwise; a hit at any index returns true.
     */
    public static boolean containsSorted(String str, String[] strArr) {
        return Arrays.binarySearch(strArr, str) >= 0;
    }

    public static StringBuilder obtainBuilder() {
        Stack stack = (Stack) BUILDER_POOL.get();
        // An empty pool yields a fresh builder with an initial capacity of 8192; otherwise the
        // most recently released builder is returned.
        return stack.empty() ? new StringBuilder(8192) : (StringBuilder) stack.pop();
    }

    public static boolean isWhitespace(int i) {
        // True only for space, tab, line feed, form feed and carriage return; other Unicode spaces
        // count as non-whitespace.
        return i == 32 || i == 9 || i == 10 || i == 12 || i == 13;
    }

    /**
     * Null and empty strings count as blank; otherwise any character that isWhitespace rejects
     * makes the string non-blank.
     */
    public static boolean isBlank(String str) {
        if (str != null && str.length() != 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!isWhitespace(str.codePointAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String releaseBuilder(StringBuilder sb) {
        ButtonLayout.checkNotNull(sb);
        String sb2 = sb.toString();
        // A builder that grew past 8192 characters is replaced by a fresh one so the pool keeps no
        // oversized buffer; for example, a builder holding 10000 characters is not reused.
        if (sb.length() > 8192) {
            sb = new StringBuilder(8192);
        } else {
            sb.delete(0, sb.length());
        }
        Stack stack = (Stack) BUILDER_POOL.get();
        stack.push(sb);
        // Caps the pool at 8 builders: if the stack already held 8, the builder just pushed is
        // popped again.
        while (stack.size() > 8) {
            stack.pop();
        }
        return sb2;
    }

    public static URL resolveUrl(URL url, String str) throws MalformedURLException {
        String replaceAll = TRAILING_PATTERN.matcher(str).replaceAll("");
        if (replaceAll.startsWith("")) {
            replaceAll = url.getPath() + replaceAll;
        }
        URL url2 = new URL(url, replaceAll);
        String replaceFirst = LEADING_PATTERN.matcher(url2.getFile()).replaceFirst("");
        if (url2.getRef() != null) {
            replaceFirst = new StringBuilder(replaceFirst).append("").append(url2.getRef()).toString();
        }
        // Rebuilds the URL from the resolved protocol, host and port with the rewritten file part,
        // which includes the ref when present.
        return new URL(url2.getProtocol(), url2.getHost(), url2.getPort(), replaceFirst);
    }
}
