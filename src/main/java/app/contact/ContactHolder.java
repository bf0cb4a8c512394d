/*
 * Wraps one ContactSource, which it exposes as the final field state.
 */
package app.contact;

public final class ContactHolder {
    public final ContactSource state;

    public ContactHolder(ContactSource contactSource) {
        this.state = contactSource;
    }
}
