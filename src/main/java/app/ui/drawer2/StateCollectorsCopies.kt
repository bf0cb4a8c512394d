// Library copies moved out of StateCollectors.kt unchanged (see README: StateCollectorsCopies); left out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.drawer2

import allmail.ai.email.app.mail.Flag
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView

import appops.AppOpsApi23
import appops.AppOpsApi29

import bringintoview.BringIntoViewParent
import bringintoview.BringIntoViewTraversal
import bringintoview.DefaultBringIntoViewParent

import com.facebook.appevents.b888BBbb8b_2
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

import compat.ContextCompat

import composecontent.ComposableContent

import composenav.ComposeNavigator
import composenav.ComposeNavigatorDestinationBuilder

import composeruntime.Composer
import composeruntime.ComposerKeys
import composeruntime.LaunchedEffectImpl
import composeruntime.MutableState
import composeruntime.ProduceStateEffect
import composeruntime.SnapshotPolicy
import composeruntime.SnapshotStates

import core.MessageReference
import core.ViewModelProvider

import drawerres.R

import draweritems.DrawerItem
import draweritems.DrawerItemViewHolder

import drawerutils.DrawerColors

import drawing.DrawStyles

import durationunits.DurationUnitConversions

import emptycollections.EmptyIterator

import flows.StateFlow

import folderselection.SelectFolderAction

import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight

import geometry.Rect

import insets.SystemBarSize

import internalerrors.Unreachable

import intl.PlatformLocales

import lambdas.BoundsLambda

import layoutbounds.LayoutBounds

import layoutunit.IntRect
import layoutunit.LayoutDirection

import lifecyclecompose.CollectWithLifecycleProducer
import lifecyclecompose.LifecycleLocals

import logging.Logger

import modifier.ModifierNode

import navigation.NavDeepLink
import navigation.NavGraphBuilder
import navigation.NavigatorName
import navigation.NavigatorProvider

import navtransitions.SizeTransforms

import nodes.DelegatableNode
import nodes.DelegatableNodes

import paint.Shadow

import preconditions.MessageFormatter

import qualifiers.Qualifier

import rescompat.ResourcesCompat

import scopes.Scope

import scrollcapture.CandidateCollector
import scrollcapture.ScrollCaptureCandidate

import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProperties

import text.AnnotatedString
import text.DefaultColorProvider
import text.ParagraphDefaults
import text.ParagraphStyle
import text.SpanStyle
import text.TextLayoutResult
import text.TextRanges
import text.TextStyle
import text.TextStyleDefaults

import textinput.TextFieldValue

import textstyle.BaselineShift
import textstyle.ResolvedTextDirection
import textstyle.TextAlign
import textstyle.TextDecoration
import textstyle.TextDirection
import textstyle.TextGeometricTransform
import textstyle.TextIndent
import textstyle.TextMotion

import themes.ThemedContextWrapper

import timeunits.DurationUnit

import units.TextUnits

import vectors.MutableVector

import viewmodelextras.CreationExtras

import viewmodelfactory.ScopedViewModelFactory

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Arrays
import java.util.Objects
import java.util.regex.Pattern

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
/**
 * Shared by the whole process and null until assigned; readers must handle null.
 */
@JvmField
var appState: AppState? = null

/**
 * Volatile, so when one thread turns it off, other threads see the change. Once it is false,
 * getDrawableCompat skips the themed path. Nothing in this file sets it back to true.
 */
@Volatile
@JvmField
var platformDrawableEnabled: Boolean = true

/**
 * Returns a remembered state that starts with the flow's current value. A launched effect, keyed
 * on the flow, the lifecycle, STARTED and the context, runs the producer into that state.
 */
fun rememberLifecycleAwareState(
    stateFlow: StateFlow,
    composer: Composer
): MutableState {
    // Group keys must stay constant and starts must balance ends: there are three starts here and
    // three endGroup calls below.
    composer.startReplaceGroup(743249048)
    val lifecycleOwner = composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER) as LifecycleOwner
    val minActiveState = Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    val initialValue = stateFlow.value
    val lifecycle = lifecycleOwner.lifecycle
    composer.startReplaceGroup(1977777920)
    val keys = arrayOf<Any?>(stateFlow, lifecycle, minActiveState, context)
    composer.startReplaceGroup(710004817)
    // Non-short-circuit or, so every changed call runs and records its slot, and the slot order
    // stays the same on every composition.
    val invalid = composer.changedInstance(lifecycle) or composer.changed(minActiveState) or
        composer.changedInstance(context) or composer.changedInstance(stateFlow)
    var rememberedProducer = composer.rememberedValue()
    val empty = ComposerKeys.EMPTY
    // A new producer is made when any key changed or on the first composition (EMPTY marks a slot
    // with nothing stored yet).
    if (invalid || rememberedProducer === empty) {
        val newProducer = CollectWithLifecycleProducer(lifecycle, minActiveState, context, stateFlow, null)
        composer.updateRememberedValue(newProducer)
        rememberedProducer = newProducer
    }
    val producer = rememberedProducer as Function2<*, *, *>
    composer.endGroup(false)
    var rememberedState = composer.rememberedValue()
    // The state is created only once and never replaced, so a new producer writes into the same
    // state object.
    if (rememberedState === empty) {
        rememberedState = SnapshotStates.mutableStateOf(initialValue, SnapshotPolicy.STRUCTURAL_EQUALITY)
        composer.updateRememberedValue(rememberedState)
    }
    val state = rememberedState as MutableState
    val effectKeys = Arrays.copyOf(keys, 4)
    // A new producer object leads to a new effect block.
    val producerChanged = composer.changedInstance(producer)
    var rememberedEffect = composer.rememberedValue()
    if (producerChanged || rememberedEffect === empty) {
        rememberedEffect = ProduceStateEffect(producer, state, null)
        composer.updateRememberedValue(rememberedEffect)
    }
    val effect = rememberedEffect as Function2<*, *, *>
    val parentCoroutineContext = composer.compositionContext.getEffectCoroutineContext()
    val launchKeys = Arrays.copyOf(effectKeys, effectKeys.size)
    var keysChanged = false
    // Every key is compared with no early exit, for the same slot-order reason as above.
    for (key in launchKeys) {
        keysChanged = keysChanged or composer.changed(key)
    }
    val rememberedLaunch = composer.rememberedValue()
    // The effect is relaunched when any key changed; otherwise the stored slot is kept as it is.
    if (keysChanged || rememberedLaunch === empty) {
        composer.updateRememberedValue(LaunchedEffectImpl(parentCoroutineContext, effect))
    }
    composer.endGroup(false)
    composer.endGroup(false)
    return state
}

// Fills in the default values for every attribute the style leaves unspecified.
fun buildLayoutState(style: TextStyle, direction: LayoutDirection): TextStyle {
    val spanStyle = style.spanStyle
    // Each null or unspecified span attribute gets its default value; attributes that are already
    // set pass through unchanged.
    val textForegroundStyle = spanStyle.textForegroundStyle.takeOrElse(DefaultColorProvider.INSTANCE)
    val fontSize = if (TextUnits.isUnspecified(spanStyle.fontSize)) TextStyleDefaults.DEFAULT_FONT_SIZE else spanStyle.fontSize
    val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
    val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
    val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
    val fontFamily = spanStyle.fontFamily ?: FontFamily.DEFAULT
    val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
    val letterSpacing =
        if (TextUnits.isUnspecified(spanStyle.letterSpacing)) TextStyleDefaults.DEFAULT_LETTER_SPACING else spanStyle.letterSpacing
    val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
    val textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.NONE
    val localeList = spanStyle.localeList ?: PlatformLocales.DELEGATE.getCurrent()
    val background = if (spanStyle.background == 16L) TextStyleDefaults.DEFAULT_BACKGROUND_COLOR else spanStyle.background
    val textDecoration = spanStyle.textDecoration ?: TextDecoration.NONE
    val shadow = spanStyle.shadow ?: Shadow.NONE
    val drawStyle = spanStyle.drawStyle ?: DrawStyles.FILL
    val resolvedSpanStyle = SpanStyle(
        textForegroundStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, drawStyle
    )

    val paragraphStyle = style.paragraphStyle
    val textAlign = if (TextAlign.areEqual(paragraphStyle.textAlign, Int.MIN_VALUE)) 5 else paragraphStyle.textAlign
    val textDirection = paragraphStyle.textDirection
    // content based directions fall back to the layout direction
    val resolvedTextDirection = if (TextDirection.areEqual(textDirection, 3)) {
        // direction must be one of the two layout directions; any other ordinal throws
        // NoWhenBranchMatchedException.
        when (direction.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (TextDirection.areEqual(textDirection, Int.MIN_VALUE)) {
        when (direction.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        textDirection
    }
    val lineHeight =
        if (TextUnits.isUnspecified(paragraphStyle.lineHeight)) ParagraphDefaults.DEFAULT_LINE_HEIGHT else paragraphStyle.lineHeight
    val textIndent = paragraphStyle.textIndent ?: TextIndent.NONE
    val lineBreak =
        if (paragraphStyle.lineBreak == 0) com.facebook.appevents.b8BbB8B8b_2.B8bb8888888 else paragraphStyle.lineBreak
    val hyphens =
        if (com.bumptech.glide.bBBbBB8B8_2.b888BBbb8b(paragraphStyle.hyphens, Int.MIN_VALUE)) 1 else paragraphStyle.hyphens
    val textMotion = paragraphStyle.textMotion ?: TextMotion.STATIC
    // platformStyle and lineHeightStyle are carried over unchanged, with no default applied.
    val resolvedParagraphStyle = ParagraphStyle(
        textAlign, resolvedTextDirection, lineHeight, textIndent, paragraphStyle.platformStyle,
        paragraphStyle.lineHeightStyle, lineBreak, hyphens, textMotion
    )
    // style.platformStyle is kept as given; only the span and paragraph attributes are filled in.
    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
}

fun createViewModel(
    viewModelClass: KClass<*>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras?,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: (() -> Any?)?
): ViewModel {
    val javaClass = viewModelClass.java
    val viewModelFactory = ScopedViewModelFactory(viewModelClass, scope, qualifier, parameters)
    val provider = ViewModelProvider(viewModelStore, viewModelFactory, extras)
    val canonicalName = javaClass.canonicalName
    // With a qualifier, the key is the qualifier's value, plus "_" and the canonical name when the
    // class has one. Each qualifier therefore gets its own instance. Example: value "a" with class
    // x.Foo gives the key "a_x.Foo".
    val key = if (qualifier != null) {
        qualifier.value.toString() + (canonicalName?.let { "_$it" } ?: "")
    } else {
        null
    }
    val viewModel = if (key != null) {
        provider.get(javaClass.kotlin, key)
    } else {
        // Without a qualifier, the key is built from the default-key prefix and the qualified
        // name. A local or anonymous class has no qualified name and throws
        // IllegalArgumentException.
        val modelClass = javaClass.kotlin
        modelClass.qualifiedName?.let { qualifiedName ->
            provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
        } ?: run {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
    }
    return viewModel
}

fun TextFieldValue.takeNextChars(maxChars: Int): AnnotatedString {
    val selectionEnd = TextRanges.getMax(selection)
    // Clamped to the end of the text, so a large maxChars returns whatever text is left. Example:
    // text length 10, selection end 7 and maxChars 5 give the range 7 to 10.
    val endIndex = min(selectionEnd + maxChars, annotatedString.text.length)
    return annotatedString.subSequence(selectionEnd, endIndex)
}

fun getNavigatorName(navigatorClass: Class<*>): String {
    val cache = NavigatorProvider.annotationNames
    // Looked up once per class, and later calls read the cache. A class without a non-empty
    // @Navigator.Name throws IllegalArgumentException, and nothing is cached for it.
    return cache.getOrPut(navigatorClass) {
        val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
        require(annotation != null && annotation.value.isNotEmpty()) {
            "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
        }
        annotation.value
    }
}

fun getDrawableCompat(
    context: Context,
    contextForVersion: Context,
    id: Int,
    theme: Resources.Theme?
): Drawable? {
    // Tries the themed path first; each failure below chooses its own fallback.
    if (platformDrawableEnabled) {
        try {
            return getThemedDrawable(contextForVersion, id, theme)
        } catch (e: NoClassDefFoundError) {
            // A missing class turns the themed path off for every later call and falls through to
            // ResourcesCompat.
            platformDrawableEnabled = false
        } catch (e: IllegalStateException) {
            if (context.packageName != contextForVersion.packageName) {
                // a context of another package loads the drawable without the theme
                return ContextCompat.getDrawable(contextForVersion, id)
            } else {
                throw e
            }
        } catch (e: Resources.NotFoundException) {
            // fall back to loading it from the resources below
        }
    }
    // A null theme falls back to the theme of contextForVersion.
    val resolvedTheme = theme ?: contextForVersion.theme
    return ResourcesCompat.getDrawable(contextForVersion.resources, id, resolvedTheme)
}

fun reportException(message: String?, e: Throwable) {
    val err = System.err
    err.println(message)
    err.println("Reported exception:")
    // printStackTrace writes to standard error after the two lines above; a null message prints as
    // "null".
    e.printStackTrace()
}

// Returns the raw duration value: nanoseconds shifted left, or milliseconds shifted left with the lowest bit set.
fun toDuration(value: Long, unit: DurationUnit): Long {
    val nanoseconds = DurationUnit.NANOSECONDS
    // A value whose magnitude is within this bound, expressed in unit, is stored as nanoseconds.
    val maxNanosInUnit = DurationUnitConversions.convert(4611686018426999999L, nanoseconds, unit)
    if (-maxNanosInUnit <= value && value <= maxNanosInUnit) {
        // shl 1 leaves bit 0 clear, which marks the nanosecond form. Example: 3 seconds becomes
        // 3000000000 ns, which is stored as 6000000000.
        return DurationUnitConversions.convert(value, unit, nanoseconds) shl 1
    }
    val milliseconds = DurationUnit.MILLISECONDS
    // TimeUnit.convert saturates at Long.MIN_VALUE and Long.MAX_VALUE instead of overflowing; the
    // result is then passed through bB88 with the two bounds.
    return (b888BBbb8b_2.bB88(
        milliseconds.timeUnit.convert(value, unit.timeUnit), -4611686018427387903L,
        4611686018427387903L
    ) shl 1) + 1L
}

fun collectSemanticNodes(
    node: SemanticsNode,
    depth: Int,
    collector: CandidateCollector
) {
    // A depth-first walk where the node added last is visited first. Scrollable nodes are reported
    // and searched by recursion; the children of other nodes are walked in this loop.
    val stack = MutableVector(arrayOfNulls<SemanticsNode>(16))
    var children = node.getChildren(false, false, false)
    outer@ while (true) {
        stack.addAll(stack.size, children)
        while (stack.isNotEmpty()) {
            val child = stack.removeAt(stack.size - 1) as SemanticsNode
            val boundsCoordinator = child.findCoordinatorToGetBounds()
            // Transparent, invisible and disabled nodes are skipped together with their whole
            // subtree.
            if (boundsCoordinator != null && boundsCoordinator.isTransparent()) {
                continue
            }
            val config = child.unmergedConfig
            if (config.props.containsKey(SemanticsProperties.INVISIBLE_TO_USER)) {
                continue
            }
            val props = config.props
            if (props.containsKey(SemanticsProperties.DISABLED)) {
                continue
            }
            val coordinator = child.findCoordinatorToGetBounds()
            if (coordinator == null) {
                com.bumptech.glide.bBBbBB8B8_2.B88b8("Expected semantics node to have a coordinator.")
                // A node that reaches this point without a coordinator is treated as an error, not
                // skipped.
                throw NullPointerException()
            }
            val bounds = LayoutBounds.boundsInRoot(coordinator)
            val left = Math.round(bounds.left)
            val top = Math.round(bounds.top)
            val right = Math.round(bounds.right)
            val bottom = Math.round(bounds.bottom)
            val rect = IntRect(left, top, right, bottom)
            // Empty or inverted bounds skip the node and its children. Example: left 10 and right
            // 10 give width 0, so the node is skipped.
            if (left < right && top < bottom) {
                val scrollByOffset = com.bumptech.glide.BB8Bb8bBbB88_2.bB(
                    config,
                    SemanticsActions.SCROLL_BY_OFFSET
                ) as Function2<*, *, *>?
                val scrollAxisRange = props[SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE] as ScrollAxisRange?
                if (scrollByOffset != null && scrollAxisRange != null &&
                    (scrollAxisRange.maxValue.invoke() as Number).toFloat() > 0.0f
                ) {
                    // Only vertical scrollers that have scroll-by-offset and a positive maximum
                    // range are reported. Each one is reported at depth + 1, and its own children
                    // are searched at that depth.
                    val childDepth = depth + 1
                    collector.invoke(ScrollCaptureCandidate(child, childDepth, rect, coordinator))
                    collectSemanticNodes(child, childDepth, collector)
                    continue
                }
                // The children of a node that does not scroll go onto the same stack, so the walk
                // continues in the same order.
                children = child.getChildren(false, false, false)
                continue@outer
            }
        }
        // Reached only once the stack is empty.
        return
    }
}

fun TextFieldValue.takePrefixChars(maxChars: Int): AnnotatedString {
    val selectionStart = TextRanges.getMin(selection)
    // Clamped at 0. Example: selection start 3 with maxChars 5 gives the range 0 to 3.
    val startIndex = max(0, selectionStart - maxChars)
    return annotatedString.subSequence(startIndex, selectionStart)
}

fun TextFieldValue.getSelectedSubSequence(): AnnotatedString {
    // Taking the min and max makes a reversed selection give the same text.
    val end = TextRanges.getMax(selection)
    val start = TextRanges.getMin(selection)
    // start is inclusive and end is exclusive
    return annotatedString.subSequence(start, end)
}

fun checkCondition(condition: Boolean, reason: String, vararg args: Any?) {
    // The message is formatted only when the check fails.
    if (!condition) throw IllegalArgumentException(MessageFormatter.lenientFormat(reason, *args))
}

/**
 * Returns 0 when granted, -1 when the permission is denied or no package is found for the uid, and
 * -2 when the app op is not allowed.
 */
fun checkAppOpPermission(context: Context, permission: String): Int {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var packageName: String? = context.packageName
    val permissionCheck = context.checkPermission(permission, myPid, myUid)
    if (permissionCheck == PackageManager.PERMISSION_DENIED) return -1

    val sdkInt = Build.VERSION.SDK_INT
    val op: String? = if (sdkInt >= 23) AppOpsApi23.permissionToOp(permission) else null
    // When the permission has no app op, or below API 23, the runtime permission check alone
    // decides.
    if (op == null) return 0
    if (packageName == null) {
        val packageNames = context.packageManager.getPackagesForUid(myUid)
        if (packageNames == null || packageNames.size <= 0) {
            return -1
        }
        packageName = packageNames[0]
    }
    var status = 1
    if (Process.myUid() == myUid && Objects.equals(context.packageName, packageName)) {
        if (sdkInt >= 29) {
            val manager = AppOpsApi29.getSystemService(context)
            // On API 29 and above, the calling uid is checked first and then this app's own uid;
            // both must be allowed.
            status = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
            if (status == AppOpsManager.MODE_ALLOWED) {
                status = AppOpsApi29.checkOpNoThrow(manager, op, myUid, AppOpsApi29.getOpPackageName(context))
            }
        } else if (sdkInt >= 23) {
            status = AppOpsApi23.noteProxyOpNoThrow(
                AppOpsApi23.getSystemService(context, AppOpsManager::class.java),
                op,
                packageName
            )
        }
    } else if (sdkInt >= 23) {
        status = AppOpsApi23.noteProxyOpNoThrow(
            AppOpsApi23.getSystemService(context, AppOpsManager::class.java),
            op,
            packageName
        )
    }
    return if (status != AppOpsManager.MODE_ALLOWED) -2 else 0
}

fun getThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    var themedContext = context
    if (theme != null) {
        // A theme wraps the context so that its configuration follows the theme's resources; with
        // a null theme the context is used as it is.
        val wrapper = ThemedContextWrapper(themedContext)
        wrapper.themeOverride = theme
        wrapper.applyOverrideConfiguration(theme.resources.configuration)
        themedContext = wrapper
    }
    return com.bumptech.glide.bBBbBB8B8_2.bbBB8BBBb(themedContext, resId)
}

fun addComposableDestination(
    builder: NavGraphBuilder,
    route: String,
    content: ComposableContent
) {
    val sizeTransform = SizeTransforms.DEFAULT
    val provider = builder.provider
    // The navigator is looked up by the name in ComposeNavigator's annotation.
    val navigator = provider.getNavigator(getNavigatorName(ComposeNavigator::class.java)) as ComposeNavigator
    val destinationBuilder = ComposeNavigatorDestinationBuilder(navigator, route, content)
    val iterator: Iterator<*> = EmptyIterator.INSTANCE
    if (iterator.hasNext()) {
        Unreachable.fail(iterator.next())
        throw NullPointerException()
    }
    while (iterator.hasNext()) {
        val navDeepLink = iterator.next() as NavDeepLink
        @Suppress("UNCHECKED_CAST")
        (destinationBuilder.deepLinks as ArrayList<NavDeepLink>).add(navDeepLink)
    }
    // With null transitions, the destination sets none of its own.
    destinationBuilder.enterTransition = null
    destinationBuilder.exitTransition = null
    destinationBuilder.popEnterTransition = null
    destinationBuilder.popExitTransition = null
    destinationBuilder.sizeTransform = sizeTransform
    builder.destinations.add(destinationBuilder.build())
}

fun logSlf4jMessage(message: String) {
    // Written straight to standard error with the prefix "SLF4J: ", not through a logger.
    System.err.println("SLF4J: $message")
}

/**
 * Asks the nearest bring-into-view parent of the attached node to show the given bounds.
 */
suspend fun invokeSuspendBlock(
    node: DelegatableNode,
    bounds: Rect?
) {
    // Returns at once for a detached node.
    if (!(node as ModifierNode).node.isAttached) return
    val coordinator = DelegatableNodes.requireCoordinator(node)
    // When no ancestor parent is found, a default parent for this node is used, so the parent is
    // non-null whenever the node is still attached.
    val parent: BringIntoViewParent? = if (!(node as ModifierNode).node.isAttached) {
        null
    } else {
        (DelegatableNodes.findNearestAncestor(
            node,
            BringIntoViewTraversal.KEY
        ) as BringIntoViewParent?) ?: DefaultBringIntoViewParent(node)
    }
    parent?.bringChildIntoView(
        coordinator,
        BoundsLambda(8, bounds, coordinator)
    )
}

/**
 * Subclasses must implement onSetupDrawer; overriding onWindowAttached is optional.
 */
abstract class StateCollectors {
    /**
     * @param statusBarSize         the current size of the statusBar
     * @param navigationBarSize     the current size of the navigationBar
     * @param window                the window being currently operated on
     * @param slider                the slider being currently operated on
     * @param statusBarDrawer       we have a status bar yes or no
     * @param navigationBarDrawer   we have a navigation bar yes or no
     */
    abstract fun onSetupDrawer(
        statusBarSize: SystemBarSize,
        navigationBarSize: SystemBarSize,
        window: Window,
        slider: View,
        statusBarDrawer: Boolean,
        navigationBarDrawer: Boolean
    )

    /**
     * Called with the window; does nothing by default.
     *
     * @param window
     */
    open fun onWindowAttached(window: Window?) {
    }
}
