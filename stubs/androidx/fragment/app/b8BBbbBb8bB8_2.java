package androidx.fragment.app;

/**
 * Stand-in for DefaultSpecialEffectsController's AnimationInfo (internal in the served fragment
 * library): an animation effect running on its operation.
 */
public class b8BBbbBb8bB8_2 {
    public final BB88b_2 BB8Bb8bBbB88;

    public b8BBbbBb8bB8_2(BB88b_2 operation) {
        this.BB8Bb8bBbB88 = operation;
        operation.B88b8bB8bBbb.running.add(this);
    }
}
