package searchspec;

import allmail.ai.email.app.search.SearchSpecification$SearchField;

/** One search condition: a field, how it is matched and the value. */
public final class ParcelableGroup {
    public final SearchSpecification$SearchField field;
    public final int attribute;
    public final String value;

    /**
     * All three values are fixed at construction, and attribute is kept as given.
     */
    public ParcelableGroup(SearchSpecification$SearchField field, int attribute, String value) {
        this.field = field;
        this.attribute = attribute;
        this.value = value;
    }
}
