package valuecallbacks;

/** Fills an animation frame's values. */
public interface AnimationValues {
}
