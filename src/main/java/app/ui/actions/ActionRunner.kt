/*
 * Dispatches on an integer kind to one of many small, unrelated actions, each of which casts a
 * single untyped target to the type that branch expects. ActionRunner is a zero-argument function
 * object, so a caller stores the target and kind and can run the action later. Results vary by
 * branch: Unit, a Boolean, a built platform object, the target itself, or a 0/1 float. Branch 2
 * works on one shared ScreenStateHolder.EMPTY scope. Branch 11 runs a depth-first search that ends
 * at the first focus target it finds.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.bumptech.glide.bBBbBB8B8_2
import com.facebook.appevents.b888BBbb8b_2
import editor.FocusSession
import editor.TextEditor
import focus.FocusMode
import focus.FocusRequests
import focus.FocusTarget
import geometry.FloatPacking
import input.InputTarget
import interaction.ClickCallback
import interaction.NodeWalker
import kotlin.jvm.internal.Lambda
import launch.ActionCallbacks
import launch.LaunchEntry
import coroutines.MeasureResult
import node.Node
import org.koin.core.parameter.ParametersHolder
import platform.ContextUtils
import app.drawables.DrawableIds as ResourceIds
import app.ripple.ElementRef
import app.ui.actions.SelectionNode as RippleNode
import scope.NodeScope
import screen.ScreenState
import session.Session
import vector.MutableNodeVector

/**
 * Runs one of several small actions on [target], picked by [kind].
 */
class ActionRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Every cast is unchecked, so a kind paired with the wrong target type throws
     * ClassCastException. Kind 13 and the last branch are the exceptions: they accept any target,
     * including null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Passes the scheduler's action to its callback.
        0 -> {
            val idle = target as SettleScheduler
            idle.callback.invalidate(idle.action)
            Unit
        }

        // Dismisses the popup if there is one.
        1 -> {
            (target as ScreenStateHolder).popup?.dismiss()
            Unit
        }

        // Runs the block on the shared scope, then stores the applied result.
        2 -> {
            // EMPTY is one shared scope, so every kind-2 run mutates the same object and
            // overwrites its result.
            val scope = ScreenStateHolder.EMPTY
            (target as (NodeScope) -> Any?).invoke(scope)
            // This runs after the block so that apply sees any changes the block made to value,
            // state or flags.
            scope.result = scope.transaction.apply(scope.value, scope.state, scope.flags)
            Unit
        }

        // The span's session.
        3 -> (target as Span).session as Session

        // Measures the target.
        4 -> (target as MeasureResult).measure()

        // Builds a launch entry from the callbacks.
        5 -> {
            val ctx = target as ActionCallbacks
            LaunchEntry(ctx.callback, ctx.ref)
        }

        6 -> ContextUtils.context(target as Context)

        // Toggles the boolean state.
        7 -> {
            val selection = target as RippleNode
            // The stored value must be a Boolean. Any other type fails the cast.
            selection.state.value = !(selection.state.value as Boolean)
            Unit
        }

        8 -> {
            NodeTraversal.clear(target as ElementRef)
            Unit
        }

        // The owner's target while the bounds are specified, else null.
        9 -> {
            val created = target as ScreenState
            // Both tests must pass. The packed bounds value must differ from the fixed constant,
            // and FloatPacking must not report it as unspecified.
            if (created.bounds.value.packed != 9205357640488583168L &&
                !FloatPacking.isUnspecified(created.bounds.value.packed)
            ) {
                created.owner.target
            } else {
                null
            }
        }

        // Runs the click action.
        10 -> {
            (target as ClickCallback).action.invoke()
            // Returns true whatever the action did.
            true
        }

        // Walks the children of the walker's node and requests focus on the first focus target found.
        11 -> {
            val walker: Node = target as NodeWalker
            // The walk starts at walker.node itself. Only when current becomes null does the loop
            // fall into the child search below.
            var current: Node? = walker.node
            var stack: MutableNodeVector? = null
            // found doubles as the delegate counter in the fan-out and as the 0/1 result.
            var found: Int
            while (true) {
                val mode = FocusMode.DEFAULT
                found = 0
                if (current == null) {
                    val root = walker.node
                    check(root.isAttached) { "visitChildren called on an unattached node" }
                    // branches is used as a LIFO stack with an initial capacity of 16. Removing
                    // from the end makes the search depth-first.
                    val branches = MutableNodeVector(arrayOfNulls<Node>(16))
                    val child = root.child
                    if (child == null) {
                        NodeTraversal.addChildren(branches, root)
                    } else {
                        branches.add(child)
                    }
                    search@ while (branches.isNotEmpty()) {
                        var branch: Node? = branches.removeAt(branches.size - 1) as Node
                        // If a branch's aggregate kind set lacks bit 0x400, the code pushes that
                        // branch's children and moves to the next entry.
                        if (branch!!.aggregateChildKindSet and 0x400 == 0) {
                            NodeTraversal.addChildren(branches, branch)
                            continue
                        }
                        // Follows the branch's child chain until a node whose own kind set has the
                        // bit.
                        while (branch != null) {
                            if (branch.kindSet and 0x400 != 0) {
                                var pending: MutableNodeVector? = null
                                var visiting: Node? = branch
                                while (visiting != null) {
                                    if (visiting is FocusTarget) {
                                        // A focusable target gets requestFocus. Otherwise
                                        // requestChildFocus is called with 7 and the default mode.
                                        // Either way the boolean result becomes 1 or 0.
                                        found = if (visiting.focusProperties().canFocus) {
                                            if (FocusRequests.requestFocus(visiting)) 1 else 0
                                        } else {
                                            if (FocusRequests.requestChildFocus(visiting, 7, mode)) 1 else 0
                                        }
                                        // The first FocusTarget ends the whole search, even if its
                                        // request returned false.
                                        break@search
                                    }
                                    if (visiting.kindSet and 0x400 != 0 && visiting is DelegatingNode) {
                                        var delegate = visiting.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if (delegate.kindSet and 0x400 != 0) {
                                                // With exactly one matching delegate the walk steps
                                                // straight into it. A second match pushes both the
                                                // first and the new one. Example: for matches A, B
                                                // and C, pending gets A, B, C, and the next pop
                                                // gives C.
                                                if (++count == 1) {
                                                    visiting = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = MutableNodeVector(arrayOfNulls<Node>(16))
                                                    }
                                                    if (visiting != null) {
                                                        pending.add(visiting)
                                                        visiting = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next node from pending. The walk of this branch
                                    // ends when that yields null.
                                    visiting = NodeTraversal.pop(pending)
                                }
                                // Only the first node with the bit in this child chain is
                                // explored.
                                break
                            }
                            branch = branch.child
                        }
                    }
                    // The child search runs at most once and then leaves the outer loop.
                    break
                }
                if (current is FocusTarget) {
                    found = if (current.focusProperties().canFocus) {
                        if (FocusRequests.requestFocus(current)) 1 else 0
                    } else {
                        if (FocusRequests.requestChildFocus(current, 7, mode)) 1 else 0
                    }
                    break
                }
                // Same fan-out as the inner walk, counted with found. found is reset to 0 at the
                // top of the next pass.
                if (current.kindSet and 0x400 != 0 && current is DelegatingNode) {
                    var delegate = current.delegate
                    while (delegate != null) {
                        if (delegate.kindSet and 0x400 != 0) {
                            if (++found == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = MutableNodeVector(arrayOfNulls<Node>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (found == 1) {
                        continue
                    }
                }
                // A null here sends the next pass into the child search rooted at walker.node.
                current = NodeTraversal.pop(stack)
            }
            // True only when a focus request returned true.
            found != 0
        }

        // Debug text for the parameters.
        12 -> "| >> parameters ${target as ParametersHolder?} "

        // The target itself.
        13 -> target

        // The input method service for the span's view.
        14 -> ((target as Span).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // An input connection on the target's view.
        15 -> BaseInputConnection((target as InputTarget).view, false)

        // Clears the session's target and tears it down.
        16 -> {
            val slot = target as FocusSession
            // The target is cleared before the cancel, detach and clear calls, which run in that
            // order.
            slot.target = null
            NodeTraversal.cancel(slot)
            NodeTraversal.detach(slot)
            NodeTraversal.clear(slot)
            true
        }

        // Clears the editor's focus and tears it down.
        17 -> {
            val ref = target as TextEditor
            // Same teardown order as kind 16, applied to the editor.
            ref.focus = null
            NodeTraversal.cancel(ref)
            NodeTraversal.detach(ref)
            NodeTraversal.clear(ref)
            true
        }

        // A close button image.
        18 -> {
            val activity = target as ApsInterstitialActivity
            val close = ImageView(activity)
            // The drawable is loaded through the imported Glide helper, using the activity and the
            // mraid_close id.
            close.setImageDrawable(bBBbBB8B8_2.bbBB8BBBb(activity, ResourceIds.mraid_close))
            close
        }

        // 1 when the computed phase is above 0.01, else 0.
        else -> {
            // A null target or a null scope skips the computation and gives phase 0.
            val pulse = target as Span?
            val dialog = pulse?.scope()
            // A zero bounds size is excluded so that the division below never divides by zero.
            val phase = if (dialog != null && dialog.bounds.size() != 0f) {
                val bounds = dialog.bounds
                val remaining = bounds.size() - dialog.offset.size()
                // Example: a bounds size of 100 and an offset size of 30 give remaining 70. If the
                // helper returns 70, phase is 1 - 0.7 = 0.3, so the result is 1.0f.
                1 - b888BBbb8b_2.B8(remaining, bounds.size(), 0f) / bounds.size()
            } else {
                0f
            }
            // Returns a float flag, 1.0f or 0f, rather than a Boolean.
            if (phase > 0.01f) 1.0f else 0f
        }
    }
}
