package app.di2;

import app.contacts.ContactEmailLookup;

/** Holds the contact lookup by e-mail address (ModuleDefinitions index 21). */
public final class ContactLookupHolder {
    public final ContactEmailLookup lookup;

    /**
     * The lookup is stored as given, null included.
     */
    public ContactLookupHolder(ContactEmailLookup lookup) {
        this.lookup = lookup;
    }
}
