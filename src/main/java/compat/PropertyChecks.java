package compat;

/** Kotlin's check for a lateinit property read before it was set. */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws Kotlin's UninitializedPropertyAccessException naming the property, so it
        // never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
