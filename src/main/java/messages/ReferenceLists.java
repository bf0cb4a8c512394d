package messages;

import java.util.ArrayList;
import java.util.List;

import mail.Sync;

/** Message references as the string list that intents carry ("messageReferences"). */
public final class ReferenceLists {
    private ReferenceLists() {
    }

    /**
     * Order and size are kept. Every element must be a Sync, or the cast throws.
     */
    public static ArrayList<String> toArrayList(List references) {
        ArrayList<String> strings = new ArrayList<>(references.size());
        for (Object reference : references) {
            strings.add(((Sync) reference).toReferenceString());
        }
        return strings;
    }
}
