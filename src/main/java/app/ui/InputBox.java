package app.ui;

/** An input box's text, as the click lambdas of ai.textpreferences.ModuleDefinitions read it. */
public final class InputBox {
    public final CharSequence text;

    public InputBox(CharSequence text) {
        this.text = text;
    }

    /** Whether the box holds any text. */
    public boolean hasText() {
        // A null text counts as empty, so callers need no separate null check.
        return text != null && text.length() > 0;
    }
}
