package observe;

/** A state that a StateObserver watches; equal states count as no change. */
public interface ObservedState {
}
