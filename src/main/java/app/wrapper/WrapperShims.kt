package app.wrapper

import android.view.View
import androidx.collection.MutableScatterMap
import app.collection.ScatterConstants
import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * Slot i of keys and values belongs to the same entry. The map's internal arrays are reached
 * through ScatterConstants, so they are live, not copies, and writes go into the map.
 */
internal val MutableScatterMap<Any, Any>.keys: Array<Any?>
    @Suppress("UNCHECKED_CAST") get() = ScatterConstants.keys(this) as Array<Any?>
internal val MutableScatterMap<Any, Any>.values: Array<Any?>
    @Suppress("UNCHECKED_CAST") get() = ScatterConstants.values(this) as Array<Any?>
internal val MutableScatterMap<Any, Any>.control: LongArray get() = ScatterConstants.metadata(this)
internal fun MutableScatterMap<Any, Any>.indexOf(key: Any): Int = ScatterConstants.findInsertIndex(this, key)
internal fun MutableScatterMap<Any, Any>.removeAt(index: Int) { ScatterConstants.removeValueAt(this, index) }

/** The behavior's swipe direction and dismiss listener (package-private in material). */
internal val SwipeDismissBehavior<*>.dismissDirection: Int get() = com.google.android.material.behavior.SwipeDismissFields.direction(this)
/**
 * Null when the behavior has no dismiss listener.
 */
internal val SwipeDismissBehavior<*>.dismissListener: SwipeDismissBehavior.OnDismissListener?
    get() = com.google.android.material.behavior.SwipeDismissFields.listener(this)
