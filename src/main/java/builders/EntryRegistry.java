package builders;

/** A registry of entries, built empty. */
public final class EntryRegistry {
}
