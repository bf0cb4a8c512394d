package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Makes Compose state holders. */
object StateFactory {
  /**
   * The policy decides whether a write counts as a change; under DEFAULT, writing an equal value
   * notifies no reader.
   */
  @JvmStatic fun <T> create(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}

/** The mutation policies StateFactory takes. */
object StatePolicy {
  /** Equal values (==) count as no change. */
  @JvmStatic val DEFAULT: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}
