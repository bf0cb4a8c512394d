package person;

/** The sender as a notification shows them: name and, once loaded, an icon. */
public final class PersonDetails {
    public Object name;
    public Object icon;

    /** The mask tells which fields start at their defaults; all of them do. */
    public PersonDetails(int defaultsMask) {
    }
}
