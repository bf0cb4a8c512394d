package text;

/** A selectable text's layout state: state.annotated.text is the text shown. */
public final class TextHolder {
    public final State state;

    public TextHolder(String text) {
        // The text is wrapped twice so readers reach it as state.annotated.text; all the fields
        // are final.
        this.state = new State(new Annotated(text));
    }

    public static final class State {
        public final Annotated annotated;

        public State(Annotated annotated) {
            this.annotated = annotated;
        }
    }

    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }
    }
}
