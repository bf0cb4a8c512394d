package app.holder;

/*
 * Stand-in for Google datatransport's runtime internals (not served): a builder of the dropped-events metrics, sized for the log sources.
 */
import java.util.ArrayList;
import java.util.List;

public final class UriTaskHolder {
    public final List<Object> entries;

    public UriTaskHolder(int capacity) {
        this.entries = new ArrayList<>(capacity);
    }
}
