package entries;

import android.os.Bundle;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Makes back-stack entries. */
public final class EntryFactory {
    private EntryFactory() {
    }

    public static navigation.ChatMessage create(Object context, navigation.BackStackEntry destination, Bundle args, Object hostState, Object owner) {
        // The entry is built from destination and args alone.
        return new navigation.ChatMessage(destination, args);
    }
}
