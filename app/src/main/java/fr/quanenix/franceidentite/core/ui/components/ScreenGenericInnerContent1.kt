/*
 * Emits the generic screen's node tree directly through the composer. A root box is sized and
 * painted with backgroundColor, and inside it come the backStack layer, a column holding the top
 * bar and a content box, and the stack layer last so it draws above the rest. The content box
 * holds the content lambda, the optional top gradient, the optional notification and the bottom
 * bar area. bottomBarHeight is the shared state: an onSizeChanged callback writes the measured bar
 * height into it, and the content argument, the notification padding and the backdrop height read
 * it back. Every startReusableNode must be closed by end(true) and every startReplaceGroup by
 * end(false), in nesting order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.`FlowMeasurePolicy$maxMainAxisIntrinsicItemSize$1`
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Lays out the generic screen: a background box holding the back stack layer, a column with the top bar,
 * the content, the notification and the bottom bar, and finally the stack layer on top.
 */
internal class ScreenGenericInnerContent1(
    private val fullScreen: Boolean,
    private val backgroundColor: Long,
    private val backStack: ComposableLambdaImpl?,
    private val useStatusBarPadding: Boolean,
    private val stack: ComposableLambdaImpl?,
    private val topBar: Function2<Composer, Int, Unit>?,
    private val content: ComposableLambdaImpl,
    private val showTopBarGradient: Boolean,
    private val notification: ComposableLambdaImpl?,
    private val bottomBar: ComposableLambdaImpl?,
    private val bottomBarPadding: PaddingValuesImpl,
    private val useNavigationBarPadding: Boolean,
    private val useImePadding: Boolean,
    private val bottomBarHeight: ParcelableSnapshotMutableIntState,
    private val showBottomBarGradient: Boolean,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val composer = p1 as ComposerImpl
        // Skips only when the two low bits of p2 equal 2 and the composer allows skipping: p2 2
        // can skip, while p2 3 or 0 always re-emits.
        if ((p2 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val widthModifier = Modifier.fillMaxWidth(1f)
            // With fullScreen the root also fills the full height; otherwise it fills the width
            // and wraps its children vertically.
            val sizeModifier = if (fullScreen) widthModifier.fillMaxHeight(1f) else widthModifier
            val shape = RectangleShape
            // backgroundColor holds packed Color bits as a Long, so it is reinterpreted as ULong
            // to rebuild the Color; both gradients and the filler box use the same conversion.
            val rootModifier = sizeModifier.background(Color(backgroundColor.toULong()), shape)
            val topStart = Alignment.TopStart
            // Each node below follows the same sequence: read the key hash, locals and
            // materialized modifier before starting the node, create the node on first composition
            // or reuse it otherwise, then apply measure policy, locals, key hash and modifier.
            val rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
            val rootKeyHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalScope()
            val rootMaterialized = composer.materializeModifier(rootModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Compiled.set_impl(composer, rootPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Compiled.set_impl(composer, rootLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is only written on first insertion or when it differs from the value
            // remembered in the slot, so plain recompositions skip that update.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                `Datamodel$Message$$ExternalSyntheticOutline0`.m(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Compiled.set_impl(composer, rootMaterialized, setModifier)
            val boxScope = BoxScopeInstance
            composer.startReplaceGroup(-2000808422)
            // backStack is an earlier child of the TopStart box than the column, so it is drawn
            // underneath everything else; when it is null the replace group is left empty.
            backStack?.invoke(boxScope, composer, 6)
            composer.end(false)

            var columnModifier: Modifier = if (fullScreen) {
                Modifier.fillMaxSize()
            } else {
                Modifier
            }
            if (useStatusBarPadding) {
                // Only with useStatusBarPadding is the column modifier wrapped through composed;
                // otherwise the column keeps just its size modifier.
                columnModifier = Actual_jvmKt.composed(columnModifier, `FlowMeasurePolicy$maxMainAxisIntrinsicItemSize$1`(3, 5))
            }
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalScope()
            val columnMaterialized = composer.materializeModifier(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Compiled.set_impl(composer, columnPolicy, setMeasurePolicy)
            Compiled.set_impl(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                `Datamodel$Message$$ExternalSyntheticOutline0`.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Compiled.set_impl(composer, columnMaterialized, setModifier)
            val columnScope = ColumnScopeInstance
            composer.startReplaceGroup(-1017380555)
            val topBarContent = topBar
            // Kept in a local because the top gradient below is only drawn when a top bar was
            // actually given.
            topBarContent?.invoke(composer, 0)
            composer.end(false)

            // In fullScreen mode the content box takes weight 1f, so it gets whatever height the
            // column has left after the top bar; otherwise it wraps its content.
            val contentModifier = if (fullScreen) with(columnScope) { Modifier.weight(1f) } else Modifier
            val contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
            val contentKeyHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalScope()
            val contentMaterialized = composer.materializeModifier(contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Compiled.set_impl(composer, contentPolicy, setMeasurePolicy)
            Compiled.set_impl(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                `Datamodel$Message$$ExternalSyntheticOutline0`.m(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            Compiled.set_impl(composer, contentMaterialized, setModifier)
            val heightState = bottomBarHeight
            // The content lambda receives the current bottom bar height in pixels, for example 210
            // once the bar measured 210 px. Reading intValue during composition also makes this
            // scope recompose when the height changes.
            content.invoke(heightState.intValue, composer, 0)

            composer.startReplaceGroup(-131374826)
            // Needs both a top bar and showTopBarGradient. The gradient fades from the background
            // colour to the design system's transparent grey and is aligned to the top centre of
            // the content box, over the content.
            if (topBarContent != null && showTopBarGradient) {
                val gradientModifier = with(boxScope) { Modifier.align(Alignment.TopCenter) }
                val colors = listOf(Color(backgroundColor.toULong()), DesignSystem.Companion.getColors(composer).grey.transparent)
                Gradient(gradientModifier, colors, composer, 0, 0)
            }
            composer.end(false)

            composer.startReplaceGroup(-131361500)
            val bottomCenter = Alignment.BottomCenter
            val notificationContent = notification
            if (notificationContent != null) {
                // The notification is aligned to the bottom of the content box and lifted by the
                // stored bar height converted through Compiled.getPxToDp, so it sits above the
                // bottom bar area rather than under it.
                val notificationModifier = with(boxScope) { Modifier.align(bottomCenter) }.fillMaxWidth(1f)
                    .padding(bottom = Compiled.getPxToDp(heightState.intValue, composer))
                val notificationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                val notificationKeyHash = composer.compoundKeyHash
                val notificationLocals = composer.currentCompositionLocalScope()
                val notificationMaterialized = composer.materializeModifier(notificationModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Compiled.set_impl(composer, notificationPolicy, setMeasurePolicy)
                Compiled.set_impl(composer, notificationLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != notificationKeyHash) {
                    `Datamodel$Message$$ExternalSyntheticOutline0`.m(notificationKeyHash, composer, notificationKeyHash, setKeyHash)
                }
                Compiled.set_impl(composer, notificationMaterialized, setModifier)
                notificationContent.invoke(composer, 0)
                // end(true) closes the notification node; the end(false) after the if closes its
                // replace group, which stays empty when notification is null.
                composer.end(true)
            }
            composer.end(false)

            val empty = Composer.Empty
            val bottomBarContent = bottomBar
            // With a bottom bar, two siblings are emitted at the bottom centre: a backdrop column
            // whose height comes from the stored state, and a measured column that actually holds
            // bottomBar.
            if (bottomBarContent != null) {
                composer.startReplaceGroup(223247033)
                val barModifier = with(boxScope) { Modifier.align(bottomCenter) }
                    .height(Compiled.getPxToDp(heightState.intValue, composer))
                val barPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val barKeyHash = composer.compoundKeyHash
                val barLocals = composer.currentCompositionLocalScope()
                val barMaterialized = composer.materializeModifier(barModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Compiled.set_impl(composer, barPolicy, setMeasurePolicy)
                Compiled.set_impl(composer, barLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != barKeyHash) {
                    `Datamodel$Message$$ExternalSyntheticOutline0`.m(barKeyHash, composer, barKeyHash, setKeyHash)
                }
                Compiled.set_impl(composer, barMaterialized, setModifier)
                composer.startReplaceGroup(-1790808398)
                val gradient = showBottomBarGradient
                // The optional gradient goes first inside the backdrop, fading from transparent
                // grey to the background colour, and the filler below it takes the remaining
                // height.
                if (gradient) {
                    val colors = listOf(DesignSystem.Companion.getColors(composer).grey.transparent, Color(backgroundColor.toULong()))
                    Gradient(null, colors, composer, 0, 1)
                }
                composer.end(false)
                // Fills the space left above the measured bottom bar
                val fillerModifier = with(columnScope) { Modifier.fillMaxWidth(1f).weight(1f) }
                // The filler is painted with the background colour only when the gradient is
                // shown; otherwise it stays transparent.
                BoxKt.Box(if (gradient) fillerModifier.background(Color(backgroundColor.toULong()), shape) else fillerModifier, composer, 0)
                composer.end(true)

                val measuredModifier = with(boxScope) { Modifier.align(bottomCenter) }.fillMaxWidth(1f)
                composer.startReplaceGroup(-131310063)
                // The size callback is remembered in this slot: created once while the slot holds
                // Composer.Empty and reused afterwards, so onSizeChanged gets the same function
                // instance on every recomposition. It keeps the state object captured at first
                // composition.
                var onSizeChanged = composer.rememberedValue()
                if (onSizeChanged === empty) {
                    onSizeChanged = ScreenGenericInnerContentLambda0(heightState, 0)
                    composer.updateRememberedValue(onSizeChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val onBarSizeChanged = onSizeChanged as Function1<IntSize, Unit>
                composer.end(false)
                // onSizeChanged comes before padding(bottomBarPadding) and the inset modifiers, so
                // the reported size includes that padding and those insets, and this total is what
                // the backdrop, notification and content receive.
                var paddedModifier = measuredModifier.onSizeChanged(onBarSizeChanged).padding(bottomBarPadding)
                if (useNavigationBarPadding) {
                    paddedModifier = paddedModifier.navigationBarsPadding()
                }
                val barContentModifier = if (useImePadding) {
                    Actual_jvmKt.composed(paddedModifier, `FlowMeasurePolicy$maxMainAxisIntrinsicItemSize$1`(3, 3))
                } else {
                    paddedModifier
                }
                val barContentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                val barContentKeyHash = composer.compoundKeyHash
                val barContentLocals = composer.currentCompositionLocalScope()
                val barContentMaterialized = composer.materializeModifier(barContentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Compiled.set_impl(composer, barContentPolicy, setMeasurePolicy)
                Compiled.set_impl(composer, barContentLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != barContentKeyHash) {
                    `Datamodel$Message$$ExternalSyntheticOutline0`.m(barContentKeyHash, composer, barContentKeyHash, setKeyHash)
                }
                Compiled.set_impl(composer, barContentMaterialized, setModifier)
                // bottomBar runs in ColumnScope inside the padded column, so its items stack
                // vertically.
                bottomBarContent.invoke(columnScope, composer, 6)
                composer.end(true)
                // end(true) closes the bar content node and end(false) the bottom bar group; the
                // two branches use different group keys, so switching between them replaces the
                // slots instead of reusing them.
                composer.end(false)
            } else {
                // Without a bottom bar no backdrop is drawn, but an empty box carrying the
                // navigation bar and IME modifiers is still measured. The stored height then comes
                // from those modifiers alone and is 0 when neither flag is set.
                composer.startReplaceGroup(224803264)
                val measuredModifier = with(boxScope) { Modifier.align(bottomCenter) }.fillMaxWidth(1f)
                composer.startReplaceGroup(-131289743)
                var onSizeChanged = composer.rememberedValue()
                if (onSizeChanged === empty) {
                    // classId 1 only tells this callback apart from the bottom bar one; both store
                    // the height the same way.
                    onSizeChanged = ScreenGenericInnerContentLambda0(heightState, 1)
                    composer.updateRememberedValue(onSizeChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val onBarSizeChanged = onSizeChanged as Function1<IntSize, Unit>
                composer.end(false)
                var insetsModifier = measuredModifier.onSizeChanged(onBarSizeChanged)
                if (useNavigationBarPadding) {
                    insetsModifier = insetsModifier.navigationBarsPadding()
                }
                BoxKt.Box(if (useImePadding) {
                    Actual_jvmKt.composed(insetsModifier, `FlowMeasurePolicy$maxMainAxisIntrinsicItemSize$1`(3, 3))
                } else {
                    insetsModifier
                }, composer, 0)
                composer.end(false)
            }
            // These two end(true) calls close the content box and then the column, the reverse of
            // their opening order.
            composer.end(true)
            composer.end(true)

            composer.startReplaceGroup(-2000697734)
            // stack is the last child of the root box, so it is drawn above the column, the
            // notification and the bottom bar.
            stack?.invoke(boxScope, composer, 6)
            composer.end(false)
            // Closes the root box node opened at the start.
            composer.end(true)
        }
    }
}
