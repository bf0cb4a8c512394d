/*
 * Applies one of two compositions drawn from a TransformChain: either the chain's operator result
 * feeds b888BBbb8b_2.b888BBbb8b along with the chain's base and scale, or that call runs on the
 * raw input first and the chain's transform is applied to its result.
 */
package math;

import com.facebook.appevents.b888BBbb8b_2;

public final class DoubleTransform implements DoubleOperator {

    // 0 runs the chain's operator before the scaling step; any other value runs the transform after it.
    public final int variant;

    public final TransformChain source;

    public DoubleTransform(TransformChain source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final double apply(double base) {
        switch (variant) {
            case 0: {
                return b888BBbb8b_2.b888BBbb8b(
                        source.operator.apply(base),
                        source.base,
                        source.scale
                );
            }
            // Any variant other than 0, negatives included, lands here.
            default: {
                return source.transform.apply(b888BBbb8b_2.b888BBbb8b(
                        base,
                        source.base,
                        source.scale
                ));
            }
        }
    }
}
