package click;

/** A native ad's load listener: its owner and kind. */
public class ClickListener {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
