package vectors;

import java.util.Arrays;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A growable stack of chain nodes. */
public final class NodeStack {
    public modifiers.ModNode[] content;
    public int size;

    public NodeStack(modifiers.ModNode[] content) {
        this.content = content;
    }

    public void push(modifiers.ModNode node) {
        if (size == content.length) {
            // Doubles, to at least 16: a full empty array becomes 16 slots, a full 16 becomes 32.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    /** Takes the top node off; null when empty. */
    public modifiers.ModNode pop() {
        if (size == 0) {
            return null;
        }
        modifiers.ModNode node = content[--size];
        // The slot is cleared so the popped node can be collected.
        content[size] = null;
        return node;
    }
}
