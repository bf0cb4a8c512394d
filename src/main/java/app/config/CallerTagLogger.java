/*
 * Implements Logger3 on top of Timber, tagging each message with the simple name of the class that
 * called the logger. tagFromCaller walks a fresh stack trace past the frames of the logging
 * classes and strips any numeric anonymous-class suffix. It also shortens long tags on older
 * Android before handing the result to Timber. Each log method must call it right before
 * forwarding, because Timber applies an explicit tag only to the next log call on that thread.
 */
package app.config;

import android.os.Build;
import app.core.Logger2;
import app.core.Logger3;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Before each log call it sets every sink's tag from the calling class, then forwards the call to
 * Timber.
 */
public final class CallerTagLogger implements Logger3 {
    /**
     * Matches one or more trailing $<digits> groups, as in MainActivity$1$2, so lambdas and
     * anonymous classes are tagged with their enclosing class name.
     */
    public static final Pattern ANONYMOUS_CLASS_SUFFIX = Pattern.compile("(\\$\\d+)+$");
    /**
     * Frames from these classes are skipped when searching the stack, so the tag names the code
     * that logged rather than the logging machinery.
     */
    public static final Set LOGGER_CLASS_NAMES = SetsKt.setOf(new String[]{Timber.Forest.class.getName(), Timber.class.getName(), Timber.Tree.class.getName(), Timber.DebugTree.class.getName(), CallerTagLogger.class.getName(), Logger2.class.getName()});

    // Tags every sink with the first caller on the stack outside the logging classes
    public static void tagFromCaller() {
        // A new Throwable captures the current stack, with this method's own frame first.
        StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");

        for (StackTraceElement element : stackTrace) {
            if (!LOGGER_CLASS_NAMES.contains(element.getClassName())) {
                String className = element.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                // Example: app.ui.MainActivity$1 becomes MainActivity$1 here, then MainActivity
                // once the suffix is removed; a name with no dot is kept whole.
                String tag = StringsKt.substringAfterLast(className, '.', className);
                Matcher matcher = ANONYMOUS_CLASS_SUFFIX.matcher(tag);
                if (matcher.find()) {
                    tag = matcher.replaceAll("");
                }
                // Android before API 26 limits log tags to 23 characters, so longer tags are cut
                // only on those versions.
                if (tag.length() > 23 && Build.VERSION.SDK_INT < 26) {
                    tag = tag.substring(0, 23);
                    Intrinsics.checkNotNullExpressionValue(tag, "substring(...)");
                }

                Timber.Forest.tag(tag);
                return;
            }
        }

        // Reached only when every frame on the stack belongs to one of the skipped classes.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Every log method sets the tag first, then forwards a copy of the argument array at the
     * Timber priority its name matches: e for errors and exceptions, w for warnings, wtf for
     * fatal, and v and d for verbose and debug.
     */
    @Override
    public final void logExceptionTagged(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.e(exception, message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logThrowable(Throwable exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.e(exception, message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logThrowableWarning(Throwable exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.w(exception, message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logException(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.e(exception, message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logWarning(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.w(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logFatal(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.wtf(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logError(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.e(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logVerbose(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.v(message, Arrays.copyOf(args, args.length));
    }

    @Override
    public final void logDebug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        tagFromCaller();
        Timber.Forest.d(message, Arrays.copyOf(args, args.length));
    }
}
