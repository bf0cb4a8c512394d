package app.biometric.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates that this annotation is retained by the VM and accessible via reflection at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {}
