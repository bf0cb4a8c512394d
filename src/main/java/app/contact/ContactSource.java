/*
 * Bundles a ContentResolver with a ContactEmailLookup so that both travel as one dependency, held
 * by ContactHolder.
 */
package app.contact;

import android.content.ContentResolver;

import app.contacts.ContactEmailLookup;

public final class ContactSource {
    public final ContentResolver resolver;
    public final ContactEmailLookup repository;

    public ContactSource(ContentResolver resolver, ContactEmailLookup repository) {
        this.resolver = resolver;
        this.repository = repository;
    }
}
