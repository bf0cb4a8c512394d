package android.support.v4.media.session

import accounts.Account
import accounts.AccountHelpers
import accounts.DebugFlags
import app.config.EmailValidator
import app.config.Identity
import accounts.ImportFinisher
import accounts.NotificationChannelManager
import accounts.Preferences
import accounts.ServerSettingsSerializer
import animation.Converters
import animation.DeferredAnimations
import animation.Transition
import app.AppHolder
import arrays.ArrayUtils
import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedChannel
import channels.OverflowPolicy
import collection.StateList
import common.BodyPart
import common.Builders
import compat.KeyEventComponent
import compat.UnhandledKeyEventManager
import compat.ViewElevation
import compat.ViewHelper
import container.Container
import content.ContentItemLambda
import content.ContentMeasurePolicy
import content.ContentScope
import content.ContentTransform
import content.RestartLambda
import content.SizeModifier
import content.SizeTransform
import core.Ids
import corners.CornerShape
import functions.BinaryFunction
import functions.UnaryFunction
import gestures.PointerBlock
import globals.ContainerHolder
import handlers.AsyncHandlers
import importing.K9SettingsFileElement
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.InsetSides
import layout.InsetsHolder
import layout.InsetsHolders
import layout.InsetsPaddingElement
import layout.Spacers
import layout.TypeChecks
import locals.Locals
import logging.Logger
import mail.MailServerSettings
import mail.Multipart
import mail.Part
import node.NodeOps
import ops.OperationArgs
import parameters.Parameters
import pointer.PointerInputs
import preferences.StorageEditor
import restart.RestartBlock
import result.Failure
import result.UnitValue
import runtime.Applier
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableValue
import runtime.RuntimeSupport
import runtime.Sentinel
import scatter.ScatterDefaults
import scatter.ScatterMap
import app.mail.message.ServerSettings
import settings.AccountDescription
import settings.AccountSettings
import settings.AccountSettingsDescription
import settings.AccountSettingsFileElement
import settings.FolderElement
import settings.FolderSettings
import settings.GlobalSettings
import settings.IdentityElement
import settings.IdentitySettings
import settings.ImportCallback
import settings.ImportResults
import settings.ImportedSettings
import settings.InvalidDataException
import settings.InvalidSettingValueException
import settings.Storage
import shape.CutCorner
import shape.RoundedCorner
import shape.ShapeDrawable
import shared.SharedState
import sync.FolderSyncer
import app.config.StringHelpers
import ui.Alignment
import ui.Alignments
import ui.Modifier
import ui.ModifierSupport
import ui.Modifiers
import ui.WrappedModifier
import unit.Density
import updates.KeyHashUpdater
import values.SettingsMap
import com.google.android.gms.common.api.Status
import com.tencent.mmkv.MMKV
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Stack
import java.util.UUID
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaDrm
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window

/*
 * Copies of served libraries' code that stood in SettingsImporter.kt beside the settings import, moved
 * here unchanged and left out of the build (pom.xml excludes this file): Compose animation's
 * AnimatedContent and a Box with window insets (animatedContent, insetsOverlay), Compose runtime's
 * internal Operations argument pushes (pushIntArgument, pushObjectArgument), kotlinx.coroutines'
 * Channel() factory (createChannel), androidx.core's KeyEventDispatcher.dispatchKeyEvent and
 * ViewCompat's UnhandledKeyEventManager (dispatchKeyEvent, onUnhandledKeyEvent) and Material's
 * MaterialShapeUtils (createCornerShape, setParentAbsoluteElevation). Callers use the libraries.
 */
internal object SettingsImporterCopies {
        /**
         * Each reflection lookup is tried once per process; its Fetched flag records that the
         * attempt was made. A missing member is therefore not searched for on every key event.
         * These are plain fields with no locking.
         */
        private var onMenuKeyEventMethod: Method? = null
        private var onMenuKeyEventMethodFetched = false
        private var dialogKeyListenerField: Field? = null
        private var dialogKeyListenerFieldFetched = false

        // Family 1 gives a cut corner; 0 and every other value fall back to a rounded corner.
        @JvmStatic
        fun createCornerShape(cornerFamily: Int): CornerShape {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCorner(0)
                }
                return CutCorner()
            }
            return RoundedCorner(0)
        }

        /**
         * Keeps one content slot per visible state of the transition, keyed by contentKey, inside
         * a single layout node measured by ContentMeasurePolicy. The node's modifier gains a size
         * animation while the clip flag is set.
         */
        @JvmStatic
        fun animatedContent(
            transition: Transition, modifier: Modifier, transitionSpec: UnaryFunction,
            contentAlignment: Alignment, contentKey: UnaryFunction, content: ComposableLambda,
            composer: ComposerImpl, changed: Int
        ) {
            // The group key must stay the same across compositions, or remembered slots below no
            // longer line up.
            composer.startRestartGroup(-114689412)
            var dirty: Int
            // Each parameter owns a 3-bit slot in changed. A zero slot means the caller gave no
            // answer, so the composer is asked and the slot's 4-bit or 2-bit (shifted per slot)
            // records changed or unchanged; for modifier that is 32 or 16.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(transitionSpec)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(contentAlignment)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(contentKey)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 131072 else 65536
            }
            // 0x12493 picks bit 0 and the middle bit of each of the six slots; 74898 (0x12492)
            // needs bit 0 clear and every middle bit set, so the group is skipped only when all
            // six arguments are known to be unchanged.
            if ((0x12493 and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                var currentModifier: Modifier = Modifiers.EMPTY
                val density = composer.consume(Locals.DENSITY) as Density
                // transitionBits == 4 means the transition argument changed, which forces the
                // remembered scope, state list and content map to be rebuilt.
                val transitionBits = dirty and 0xe
                val empty = ComposerConstants.EMPTY
                // Each rememberedValue call reads the next slot, and EMPTY (compared by identity)
                // marks a slot never written. The remember steps below must run in this same order
                // on every pass; adding, removing or reordering one shifts every later value.
                var rememberedScope = composer.rememberedValue()
                if (transitionBits == 4 || rememberedScope === empty) {
                    rememberedScope = ContentScope(transition, contentAlignment)
                    composer.updateRememberedValue(rememberedScope)
                }
                val rootScope = rememberedScope as ContentScope
                var rememberedList = composer.rememberedValue()
                if (transitionBits == 4 || rememberedList === empty) {
                    // A fresh list starts with only the transition's current state visible.
                    val initialStates = arrayOf<Any?>(transition.transitionState.currentState())
                    val stateList = StateList()
                    stateList.addAll(ArrayUtils.toList(initialStates))
                    composer.updateRememberedValue(stateList)
                    rememberedList = stateList
                }
                val currentlyVisible = rememberedList as StateList
                var rememberedMap = composer.rememberedValue()
                if (transitionBits == 4 || rememberedMap === empty) {
                    val emptyGroup = ScatterDefaults.EMPTY_GROUP
                    rememberedMap = ScatterMap()
                    composer.updateRememberedValue(rememberedMap)
                }
                val contentMap = rememberedMap as ScatterMap
                val containsCurrent = currentlyVisible.contains(transition.transitionState.currentState())
                val transitionState = transition.transitionState
                // If the current state has dropped out of the visible list, the list is reset to
                // hold just that state.
                if (!containsCurrent) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transitionState.currentState())
                }
                val currentState = transitionState.currentState()
                val targetState = transition.targetState
                // Once the transition has settled, the visible list collapses to the single
                // current state and the new alignment is applied.
                if (currentState == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transitionState.currentState()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transitionState.currentState())
                    }
                    if (contentMap.size != 1 || contentMap.containsKey(transitionState.currentState())) {
                        contentMap.clear()
                    }
                    rootScope.contentAlignment = contentAlignment
                }
                // While moving, the target joins the visible list. If an entry with the same
                // contentKey exists it is replaced, so each key has at most one slot.
                if (transitionState.currentState() != targetState.value &&
                    !currentlyVisible.contains(targetState.value)
                ) {
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.invoke(iterator.next()) == contentKey.invoke(targetState.value)) {
                            break
                        }
                        index++
                    }
                    // -1 marks that no visible entry matched the target's key.
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                }
                // The content map is rebuilt from the visible list unless it already holds both
                // the target and the current state.
                if (contentMap.containsKey(targetState.value) && contentMap.containsKey(transitionState.currentState())) {
                    // Each branch opens a replace group under its own key. Switching between reuse
                    // and rebuild therefore replaces the group's slots instead of misreading them.
                    composer.startReplaceGroup(915535767)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(912931457)
                    contentMap.clear()
                    val size = currentlyVisible.size
                    var i = 0
                    while (i < size) {
                        val stateForContent = currentlyVisible[i]
                        // Each visible state gets a remembered content lambda built from that
                        // state.
                        contentMap.set(
                            stateForContent,
                            ComposableLambdas.remember(
                                885640742,
                                ContentItemLambda(
                                    transition, stateForContent, transitionSpec, rootScope,
                                    currentlyVisible, content
                                ),
                                composer
                            )
                        )
                        i++
                    }
                    composer.end(false)
                }
                val segment = transition.segment()
                val scopeChanged = composer.changed(rootScope)
                // The content transform is recomputed only when the transition segment or the
                // scope changes.
                val transformInvalid = composer.changed(segment) or scopeChanged
                var rememberedTransform = composer.rememberedValue()
                if (transformInvalid || rememberedTransform === empty) {
                    rememberedTransform = transitionSpec.invoke(rootScope) as ContentTransform
                    composer.updateRememberedValue(rememberedTransform)
                }
                val contentTransform = rememberedTransform as ContentTransform
                // A second changed call reads its own slot, so it cannot be replaced by
                // scopeChanged without shifting the later slots.
                val scopeChangedAgain = composer.changed(rootScope)
                var rememberedClipped = composer.rememberedValue()
                if (scopeChangedAgain || rememberedClipped === empty) {
                    // With structural equality, writing the value it already holds does not
                    // invalidate its readers.
                    rememberedClipped = RuntimeSupport.mutableStateOf(false, Sentinel.STRUCTURAL_EQUALITY)
                    composer.updateRememberedValue(rememberedClipped)
                }
                val sizeAnimationClipped = rememberedClipped as MutableValue
                // The same State object is kept across passes while its value tracks the latest
                // sizeTransform.
                val sizeTransform = RuntimeSupport.rememberUpdatedState(contentTransform.sizeTransform, composer)
                val scopeTransition = rootScope.transition
                // A settled transition clears the clip flag; a moving one sets it only if a size
                // transform exists, and otherwise keeps the last value.
                if (scopeTransition.transitionState.currentState() == scopeTransition.targetState.value) {
                    sizeAnimationClipped.value = false
                } else if (sizeTransform.value != null) {
                    sizeAnimationClipped.value = true
                }
                // The size animation modifier is added only while the clip flag is set.
                if (sizeAnimationClipped.value as Boolean) {
                    composer.startReplaceGroup(249037309)
                    val converter = Converters.INT_SIZE
                    val sizeAnimation = DeferredAnimations.create(rootScope.transition, converter, null, composer, 0, 2)
                    val animationChanged = composer.changed(sizeAnimation)
                    var rememberedModifier = composer.rememberedValue()
                    if (animationChanged || rememberedModifier === empty) {
                        // With no size transform, or one that clips, currentModifier is wrapped
                        // before the size modifier is appended.
                        val transform = sizeTransform.value as SizeTransform?
                        if (transform == null || transform.clip) {
                            currentModifier = com.facebook.appevents.b8BbB8B8b_2.bbBB8BBBb(currentModifier)
                        }
                        rememberedModifier = currentModifier.then(SizeModifier(rootScope, sizeAnimation, sizeTransform))
                        composer.updateRememberedValue(rememberedModifier)
                    }
                    currentModifier = rememberedModifier as Modifier
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(249353726)
                    composer.end(false)
                }
                // The caller's modifier comes first in the chain, so it sits outside the size
                // animation.
                val fullModifier = modifier.then(currentModifier)
                var rememberedPolicy = composer.rememberedValue()
                // The measure policy is created on the first pass only and reused afterwards.
                if (rememberedPolicy === empty) {
                    rememberedPolicy = ContentMeasurePolicy(rootScope)
                    composer.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as ContentMeasurePolicy
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materialize(fullModifier, composer)
                val factory = NodeOps.CONSTRUCTOR
                // Node creation requires the composer's applier to be an Applier; otherwise this
                // fails before any node is started.
                if (composer.applier !is Applier) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // This opens the node group that the final end(true) closes; everything in between
                // writes to this node or its children.
                composer.startReusableNode()
                // A new node is created only while inserting; on later passes the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeSupport.applyUpdate(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                RuntimeSupport.applyUpdate(composer, NodeOps.SET_LOCALS, localMap)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written on insert, or when it differs from the remembered one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeSupport.applyUpdate(composer, NodeOps.SET_MODIFIER, materialized)
                composer.startReplaceGroup(-1491001814)
                val visibleCount = currentlyVisible.size
                // Each visible state sits in a group keyed by its contentKey, so its content keeps
                // its identity when the list order changes.
                for (i in 0 until visibleCount) {
                    val state = currentlyVisible[i]
                    composer.startKeyedGroup(1908315325, contentKey.invoke(state), null, 0)
                    // A visible state missing from the content map gets an empty replace group
                    // under a different key instead of content.
                    val item = contentMap.get(state) as BinaryFunction?
                    if (item == null) {
                        composer.startReplaceGroup(-971711888)
                    } else {
                        composer.startReplaceGroup(1908317105)
                        // Passing 0 gives no changed bits, so the content asks the composer about
                        // each of its arguments.
                        item.invoke(composer, 0)
                    }
                    composer.end(false)
                    // There are two ends per state: the first closes the replace group, the second
                    // the keyed group.
                    composer.end(false)
                }
                // The first end closes the replace group opened before the loop; end(true) closes
                // the node.
                composer.end(false)
                composer.end(true)
            }
            // endRestartGroup returns null when no restart is needed; otherwise recomposition
            // calls this function again with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(
                    transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed
                )
            }
        }

        @JvmStatic
        fun insetsOverlay(modifier: Modifier, composer: ComposerImpl, changed: Int) {
            var currentModifier = modifier
            composer.startRestartGroup(1760619741)
            // (changed or 6) and 3 equals 2 or (changed and 1), so skipping needs bit 0 of changed
            // clear and a skipping composer.
            if (((changed or 6) and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = Modifiers.EMPTY
                val measurePolicy = BoxPolicies.create(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materialize(currentModifier, composer)
                val factory = NodeOps.CONSTRUCTOR
                if (composer.applier !is Applier) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeSupport.applyUpdate(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                RuntimeSupport.applyUpdate(composer, NodeOps.SET_LOCALS, localMap)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeSupport.applyUpdate(composer, NodeOps.SET_MODIFIER, materialized)
                val sides = InsetSides(3, 4)
                Spacers.spacer(ModifierSupport.combine(WrappedModifier(sides), InsetSides(3, 3)), composer)
                val viewMap = InsetsHolder.VIEW_MAP
                val insetsHolder = InsetsHolders.current(composer)
                val paddedModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(
                    InsetsPaddingElement(insetsHolder.insets), 1.0f
                )
                // With a Unit key, the pointerInput block is never restarted by a key change.
                val pointerKey = UnitValue.INSTANCE
                composer.startReplaceGroup(51115592)
                var rememberedBlock = composer.rememberedValue()
                // The pointer block is created once and reused, so the pointerInput key and block
                // stay stable across compositions.
                if (rememberedBlock === ComposerConstants.EMPTY) {
                    rememberedBlock = PointerBlock(2, null)
                    composer.updateRememberedValue(rememberedBlock)
                }
                val pointerBlock = rememberedBlock as BinaryFunction
                composer.end(false)
                Spacers.spacer(PointerInputs.pointerInput(paddedModifier, pointerKey, pointerBlock), composer)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Recomposition reruns with the original changed bits.
                scope.updateBlock = RestartBlock(changed, 1, currentModifier)
            }
        }

        // The mask marks arguments left at their defaults; -1 is the conflated capacity and -2 the default buffer.
        @JvmStatic
        fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: OverflowPolicy): BufferedChannel {
            var bufferCapacity = capacity
            var overflow = onBufferOverflow
            // Bit 1 of the mask forces capacity 0; bit 2 forces SUSPEND. For example,
            // createChannel(5, 2, p) gives BufferedChannel(5) whatever p is.
            if ((defaultsMask and 1) != 0) {
                bufferCapacity = 0
            }
            if ((defaultsMask and 2) != 0) {
                overflow = OverflowPolicy.SUSPEND
            }
            val channel: BufferedChannel
            // -2 is the default buffer: with SUSPEND it uses DEFAULT_CAPACITY, otherwise it
            // becomes a one-slot ConflatedChannel with the given policy. For example,
            // createChannel(-2, 0, DROP_LATEST) gives ConflatedChannel(1, DROP_LATEST). Negative
            // capacities other than -1 and -2 reach the constructors unchecked.
            if (bufferCapacity != -2) {
                if (bufferCapacity != -1) {
                    channel = if (bufferCapacity != 0) {
                        // Int.MAX_VALUE capacity always builds an unbounded BufferedChannel, and
                        // the overflow policy is not used.
                        if (bufferCapacity != Int.MAX_VALUE) {
                            // Any other positive capacity keeps its size. A non-SUSPEND policy
                            // selects ConflatedChannel with that policy.
                            if (overflow == OverflowPolicy.SUSPEND) BufferedChannel(bufferCapacity, null)
                            else ConflatedChannel(bufferCapacity, overflow, null)
                        } else {
                            BufferedChannel(Int.MAX_VALUE, null)
                        }
                    } else {
                        // Capacity 0 with a non-SUSPEND policy becomes a one-slot
                        // ConflatedChannel, since a zero buffer has nothing to drop.
                        if (overflow == OverflowPolicy.SUSPEND) BufferedChannel(0, null)
                        else ConflatedChannel(1, overflow, null)
                    }
                } else {
                    // Conflated capacity accepts only SUSPEND and always maps to one slot that
                    // drops the oldest value.
                    if (overflow != OverflowPolicy.SUSPEND) {
                        throw IllegalArgumentException(
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                        )
                    }
                    channel = ConflatedChannel(1, OverflowPolicy.DROP_OLDEST, null)
                }
            } else if (overflow == OverflowPolicy.SUSPEND) {
                val emptyMarker = BufferedChannel.NO_VALUE
                channel = BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY, null)
            } else {
                channel = ConflatedChannel(1, overflow, null)
            }
            return channel
        }

        @JvmStatic
        fun pushIntArgument(args: OperationArgs, parameter: Int, value: Int) {
            // Each parameter owns one bit, so pushing the same parameter twice for one operation
            // is reported as an error. Int shifts use only the low five bits, so only parameters 0
            // to 31 get distinct bits.
            val mask = 1 shl parameter
            val pushed = args.pushedIntMask
            if ((pushed and mask) != 0) {
                RuntimeSupport.runtimeError("Already pushed argument " + args.currentOperation().intParamName(parameter))
                throw NullPointerException()
            }
            args.pushedIntMask = mask or pushed
            // The current operation's int arguments fill the last `ints` slots. With intArgsSize
            // 10, ints 3 and parameter 1, the value goes to index 8.
            args.intArgs[args.intArgsSize - args.currentOperation().ints + parameter] = value
        }

        @JvmStatic
        fun dispatchKeyEvent(
            component: KeyEventComponent?, root: View?, callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            // handled starts true, so the Activity and Dialog paths report true unless
            // event.dispatch runs and returns false.
            var handled = true
            var menuHandled = false
            // With no component nothing is dispatched, even on API 28 and up.
            if (component == null) {
                return false
            }
            // From API 28 on, the component's own dispatch is used and the compat path below is
            // skipped.
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            // For an activity, user interaction is reported before anything else sees the event.
            if (callback is Activity) {
                callback.onUserInteraction()
                val window = callback.window
                // Feature 8 is the action bar window feature and key code 82 is the menu key; the
                // action bar gets the menu key first through its onMenuKeyEvent.
                if (window.hasFeature(8)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == 82 && actionBar != null) {
                        // The method found for the first action bar's class is reused for every
                        // later action bar. A failed lookup is cached as null.
                        if (!onMenuKeyEventMethodFetched) {
                            try {
                                onMenuKeyEventMethod =
                                    actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            onMenuKeyEventMethodFetched = true
                        }
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            // If the call fails, menuHandled stays false and the event goes on to
                            // the window.
                            try {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        // If the action bar consumed the menu key, the window never sees the
                        // event.
                        if (menuHandled) {
                            return handled
                        }
                    }
                }
                // The window gets the event first, then the pre-hierarchy unhandled listeners, and
                // only then does the event's own dispatch decide the result.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!ViewHelper.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                        // The activity is its own KeyEvent.Callback, so its onKeyDown and onKeyUp
                        // decide the result.
                        handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                if (!dialogKeyListenerFieldFetched) {
                    try {
                        // The dialog's key listener is read from its private field; if the field
                        // is missing or unreadable, dispatch goes on as though no listener were
                        // set.
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField = field
                        // The field is private, so it must be made accessible before get can read
                        // it.
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogKeyListenerFieldFetched = true
                }
                val keyListenerField = dialogKeyListenerField
                val listener: DialogInterface.OnKeyListener?
                if (keyListenerField != null) {
                    listener = try {
                        keyListenerField.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    listener = null
                }
                // A listener returning true consumes the event, and the result stays true.
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewHelper.dispatchUnhandledBeforeHierarchy(decorView, event)) {
                            handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return handled
            }
            // For any other callback, the pre-hierarchy unhandled listeners on root run before the
            // component; the result is false only when neither handled the event.
            return if ((root == null || !ViewHelper.dispatchUnhandledBeforeHierarchy(root, event)) &&
                !component.superDispatchKeyEvent(event)
            ) false else handled
        }

        @JvmStatic
        fun pushObjectArgument(args: OperationArgs, parameter: Int, value: Any?) {
            // Same bookkeeping as pushIntArgument, applied to the object arguments.
            val mask = 1 shl parameter
            val pushed = args.pushedObjectMask
            if ((pushed and mask) != 0) {
                RuntimeSupport.runtimeError(
                    "Already pushed argument " + args.currentOperation().objectParamName(parameter)
                )
                throw NullPointerException()
            }
            args.pushedObjectMask = mask or pushed
            // With objectArgsSize 6, objects 2 and parameter 0, the value goes to index 4.
            args.objectArgs[args.objectArgsSize - args.currentOperation().objects + parameter] = value
        }

        @JvmStatic
        fun onUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            val viewMap = ViewHelper.VIEW_MAP
            val sdkInt = Build.VERSION.SDK_INT
            var handled = false
            // From API 28 on this always returns false.
            if (sdkInt < 28) {
                val viewsWithListeners = UnhandledKeyEventManager.VIEWS_WITH_LISTENERS
                // The manager lives in the view's tag, so its captured keys and last event persist
                // between calls for that view.
                var manager = view.getTag(Ids.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.childrenWithListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedEvent = null
                    view.setTag(Ids.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.lastDispatchedEvent
                // The same event object is handled once per view; a weak reference is used so it
                // does not keep the event alive.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastDispatchedEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = android.util.SparseArray()
                    }
                    val capturedKeys = manager.capturedKeys
                    var currentReceiver: WeakReference<*>? = null
                    // Action 1 is key up. It removes the captured receiver for that key code, so
                    // the capture ends with the release.
                    if (event.action == 1) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            currentReceiver = capturedKeys.valueAt(index) as WeakReference<*>
                            capturedKeys.removeAt(index)
                        }
                    }
                    // For key down and other actions, or when key up found no capture, the
                    // receiver is looked up without being removed.
                    if (currentReceiver == null) {
                        currentReceiver = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (currentReceiver != null) {
                        val receiver = currentReceiver.get() as View?
                        if (receiver != null && receiver.isAttachedToWindow) {
                            val listeners = receiver.getTag(Ids.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    TypeChecks.check(listeners[lastIndex])
                                    throw NullPointerException()
                                }
                            }
                        }
                        // The result is true whenever a receiver reference was found for the key,
                        // even if it has been cleared.
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ShapeDrawable) {
            // When no overlay provider is enabled nothing runs, and the stored parent elevation
            // keeps its last value.
            val overlayProvider = drawable.drawableState.overlayProvider
            if (overlayProvider != null && overlayProvider.enabled) {
                var parent = view.parent
                // The sum starts at 0 with the parent, so the view's own elevation is never
                // counted.
                var elevation = 0.0f
                // Adds the elevation of every View ancestor, so parents at 2 and 4 give 6.
                while (parent is View) {
                    val viewMap = ViewHelper.VIEW_MAP
                    elevation += ViewElevation.get(parent)
                    parent = parent.getParent()
                }
                val state = drawable.drawableState
                // Z is updated only when the summed elevation has changed, and only while the
                // overlay provider is enabled.
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    drawable.updateZ()
                }
            }
        }

}
