/*
 * Checks whether text is an email address using Android's built-in address pattern, requiring the
 * whole text to match rather than just a substring.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import android.util.Patterns;

import java.util.regex.Pattern;

public abstract class EmailValidator {

    public static final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    public static final boolean isValid(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return emailPattern.matcher(text).matches();
    }
}
