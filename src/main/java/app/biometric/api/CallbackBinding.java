package app.biometric.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Attaches a class to the annotated element; {@link ResultCallback} by default. */
@Retention(RetentionPolicy.RUNTIME)
public @interface CallbackBinding {
    /**
     * Runtime retention keeps this readable by reflection; when omitted it resolves to
     * ResultCallback.
     */
    Class<?> with() default ResultCallback.class;
}
