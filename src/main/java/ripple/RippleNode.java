package ripple;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A ripple's modifier node: its colour comes from colorSource, else from the composition's locals. */
public class RippleNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /**
     * Implementing CompositionLocalConsumerModifierNode lets the node read the composition's
     * locals when colorSource gives no colour.
     */
    public final color.ColorSource colorSource;

    public RippleNode(color.ColorSource colorSource) {
        this.colorSource = colorSource;
    }
}
