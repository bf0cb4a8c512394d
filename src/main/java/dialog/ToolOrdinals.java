package dialog;

/** The stored number of a consent tool (1 MAX, 2 UMP): its position, from 0. */
public final class ToolOrdinals {
    private ToolOrdinals() {
    }

    public static int ordinalOf(int tool) {
        // For example, tool 2 (UMP) gives 1, and tool 0 gives -1.
        return tool - 1;
    }
}
