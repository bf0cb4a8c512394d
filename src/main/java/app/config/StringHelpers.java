/*
 * Gathers unrelated static helpers: string joins and builder appends, converters between 1-based
 * ordinals and constant names, and Koin helpers that wrap a bean definition in a factory and index
 * it in a module. On an unknown ordinal, some name lookups throw NullPointerException through
 * throw null, while others return the four-letter text "null". The FromName methods invert the
 * lookups, so "XOAUTH2" maps to 4 and back to "XOAUTH2".
 */
package app.config;

import android.os.Bundle;

import java.util.HashMap;

import entry.EntryType;
import timing.Deadline;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import markers.VoidMarker;
import app.dialog.ParcelUtils;
import retry.RetryTimer;

public abstract class StringHelpers {
    public static String concat(String p0, String p1) {
        return p0 + p1;
    }

    /**
     * Unlike concat, a null first argument throws NullPointerException from the StringBuilder
     * constructor, whereas concat(null, "x") gives "nullx".
     */
    public static String concat2(String p0, String p1) {
        return new StringBuilder(p0).append(p1).toString();
    }

    /**
     * Ordinals start at 1, so 0 and anything above 8 give the text "null", not a null reference.
     */
    public static String folderTypeName(int ordinal) {
        switch (ordinal) {
            case 1: return "REGULAR";
            case 2: return "INBOX";
            case 3: return "OUTBOX";
            case 4: return "DRAFTS";
            case 5: return "SENT";
            case 6: return "TRASH";
            case 7: return "SPAM";
            case 8: return "ARCHIVE";
            default: return "null";
        }
    }

    /**
     * The check is inclusive: a deadline at 1000 counts as reached when currentTime is 1000.
     */
    public static boolean isTimeReached(Deadline deadline, long currentTime) {
        return currentTime >= deadline.timeMillis();
    }

    /**
     * Boxes the key through ParcelUtils before the lookup, then casts whatever the entries table
     * returns.
     */
    public static final EntryType lookupEntry(int key) {
        return (EntryType) EntryType.entries.get(ParcelUtils.boxInt(key));
    }

    public static String concat3(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    /**
     * Accepts ordinals 1 to 3 only; any other value throws NullPointerException, unlike
     * securityModeNameOrNull.
     */
    public static String securityModeName(int ordinal) {
        if (ordinal == 1) {
            return "NONE";
        } else if (ordinal == 2) {
            return "STARTTLS_REQUIRED";
        } else if (ordinal == 3) {
            return "SSL_TLS_REQUIRED";
        } else {
            throw null;
        }
    }

    /**
     * Covers ordinals 1 to 17; 0 or 18 throws NullPointerException.
     */
    public static String statusCodeName(int ordinal) {
        switch (ordinal) {
            case 1: return "OK";
            case 2: return "CANCELLED";
            case 3: return "UNKNOWN";
            case 4: return "INVALID_ARGUMENT";
            case 5: return "DEADLINE_EXCEEDED";
            case 6: return "NOT_FOUND";
            case 7: return "ALREADY_EXISTS";
            case 8: return "PERMISSION_DENIED";
            case 9: return "RESOURCE_EXHAUSTED";
            case 10: return "FAILED_PRECONDITION";
            case 11: return "ABORTED";
            case 12: return "OUT_OF_RANGE";
            case 13: return "UNIMPLEMENTED";
            case 14: return "INTERNAL";
            case 15: return "UNAVAILABLE";
            case 16: return "DATA_LOSS";
            case 17: return "UNAUTHENTICATED";
            default: throw null;
        }
    }

    public static void addWrappedSource(BeanDefinition src, Module registry) {
        // Koin's factory wrapper builds a new instance on each request. The wrapper is indexed
        // under the definition's primary type and is not returned.
        registry.indexPrimaryType(new FactoryInstanceFactory(src));
    }

    /**
     * Int arithmetic wraps: factor 1.0f has bits 1065353216, plus a = 0, times b = 31 overflows to
     * -1333788672.
     */
    public static int combineHash(float factor, int a, int b) {
        return (Float.floatToIntBits(factor) + a) * b;
    }

    /**
     * Builds a new mutable HashMap on each call, holding just the one entry.
     */
    public static HashMap singletonMap(Class key, RetryTimer value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Appends to the caller's builder, so the returned text includes what was already there; with
     * "n=" inside, 5 and ";" give "n=5;".
     */
    public static String appendInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String securityModeNameOrNull(int ordinal) {
        if (ordinal == 1) {
            return "NONE";
        } else if (ordinal == 2) {
            return "STARTTLS_REQUIRED";
        } else if (ordinal == 3) {
            return "SSL_TLS_REQUIRED";
        } else {
            return "null";
        }
    }

    public static String authTypeName(int ordinal) {
        switch (ordinal) {
            case 1: return "PLAIN";
            case 2: return "CRAM_MD5";
            case 3: return "EXTERNAL";
            case 4: return "XOAUTH2";
            case 5: return "AUTOMATIC";
            case 6: return "LOGIN";
            default: return "null";
        }
    }

    /**
     * Matching is exact and case-sensitive: "LOGIN" gives 6, "login" throws
     * IllegalArgumentException naming the input, and null throws NullPointerException before any
     * comparison.
     */
    public static int authTypeFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null"); 
        } else if (name.equals("PLAIN")) {
            return 1;
        } else if (name.equals("CRAM_MD5")) {
            return 2;
        } else if (name.equals("EXTERNAL")) {
            return 3;
        } else if (name.equals("XOAUTH2")) {
            return 4;
        } else if (name.equals("AUTOMATIC")) {
            return 5;
        } else if (name.equals("LOGIN")) {
            return 6;
        }
        throw new IllegalArgumentException("No enum constant allmail.ai.email.app.mail.AuthType.".concat(name));
    }

    /**
     * StringBuilder appends a null value as the text "null".
     */
    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Uses the same names as authTypeName, but an ordinal outside 1 to 6 throws
     * NullPointerException instead of returning "null".
     */
    public static String authTypeNameOrThrow(int ordinal) {
        switch (ordinal) {
            case 1: return "PLAIN";
            case 2: return "CRAM_MD5";
            case 3: return "EXTERNAL";
            case 4: return "XOAUTH2";
            case 5: return "AUTOMATIC";
            case 6: return "LOGIN";
            default: throw null;
        }
    }

    /**
     * Keeps the text from startIndex up to endOffset characters before the end, so (4, 0,
     * "report.txt") gives "report". It throws StringIndexOutOfBoundsException when the end falls
     * before the start.
     */
    public static String substringTrimEnd(int endOffset, int startIndex, String s) {
        return s.substring(startIndex, s.length() - endOffset);
    }

    /**
     * The prefix comes first in the result although it is the second argument: (42, "id=") gives
     * "id=42".
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Covers ordinals 1 to 10; any other value gives the text "null".
     */
    public static String jsonTokenTypeName(int ordinal) {
        switch (ordinal) {
            case 1:  return "BEGIN_ARRAY";
            case 2:  return "END_ARRAY";
            case 3:  return "BEGIN_OBJECT";
            case 4:  return "END_OBJECT";
            case 5:  return "NAME";
            case 6:  return "STRING";
            case 7:  return "NUMBER";
            case 8:  return "BOOLEAN";
            case 9:  return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String appendStrings(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Inverts securityModeName: "STARTTLS_REQUIRED" gives 2. Names are matched exactly, and an
     * unknown one throws IllegalArgumentException.
     */
    public static int connectionSecurityFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null"); 
        } else if (name.equals("NONE")) {
            return 1;
        } else if (name.equals("STARTTLS_REQUIRED")) {
            return 2;
        } else if (name.equals("SSL_TLS_REQUIRED")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant allmail.ai.email.app.mail.ConnectionSecurity.".concat(name));
    }

    public static String concat4(String p0, String p1, String p2, String p3) {
        return p0 + p1 + p2 + p3;
    }

    /**
     * Koin's single-instance wrapper creates its instance once and reuses it. The wrapper is
     * indexed under the primary type and also returned to the caller.
     */
    public static SingleInstanceFactory createAndRegister(BeanDefinition src, Module registry) {
        SingleInstanceFactory wrapped = new SingleInstanceFactory(src);
        registry.indexPrimaryType(wrapped);
        return wrapped;
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Any non-null marker is rejected as a failed cast.
    public static void requireNull(VoidMarker marker) {
        if (marker != null) {
            throw new ClassCastException();
        }
    }

    /** The separator and the index, as the settings keys of an account's identities end: ".0", ".1". */
    public static String suffix(int index, String separator) {
        return separator + index;
    }

    /**
     * Returns the builder rather than a string, so more parts can be appended.
     */
    public static StringBuilder startBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }
}
