package app.account.setup;

import android.content.res.Resources;

/** One security choice in the set-up's security spinner: its label is the string with this id. */
public final class SecurityTypeLabel {

    public final int resId;

    public final Resources resources;

    public SecurityTypeLabel(int resId, Resources resources) {
        this.resId = resId;
        this.resources = resources;
    }

    /** ArrayAdapter shows an item by its toString, so this text is the spinner label. */
    @Override
    public String toString() {
        // Looked up on every call, so it follows the resources' configuration; an unknown id
        // throws NotFoundException.
        return resources.getString(resId);
    }
}
