package gdpr;

/** Consent tool ordinal to the switch case that builds it: 1 default tool, 2 alternate tool. */
public final class ConsentToolMappings {
    public static final int[] ordinalToCase = {1, 2};

    private ConsentToolMappings() {
    }
}
