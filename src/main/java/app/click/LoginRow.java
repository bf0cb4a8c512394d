package app.click;

/** One row of the login list: the text it shows and the sign-in service it starts. */
public final class LoginRow {
    public final String label;
    public final ProviderKind kind;

    public LoginRow(String label, ProviderKind kind) {
        this.label = label;
        this.kind = kind;
    }

    /**
     * Widgets that call toString show the label as it is.
     */
    @Override
    public String toString() {
        return label;
    }
}
