/*
 * Composes the content shown inside an animated visibility: a full-width column that holds a box
 * and, below it, the scan message. The box stacks the camera preview, the caller's mask and, while
 * loading, a centered loader. Each layout node is emitted by hand in the same order: start a
 * reusable node, create it on first insertion or reuse it on recomposition, then set its measure
 * policy, composition locals, key hash and modifier. The box node is ended before the message is
 * added, so the message becomes the column's second child instead of being drawn over the camera.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.`DetailScreenKt$DetailScreen$1`

import kotlin.text.StringsKt__AppendableKt

import okio.`ByteString$Companion`

import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Content of the camera's animated visibility: the preview box with its mask and loader,
 * and the scan message below it.
 */
class CameraComponentAnimatedVisibilityContent(
    val modifier: Modifier,
    val message: Scan.Message?,
    val createAnalyzer: Function1<Any?, Any?>,
    val resolutionSelector: ResolutionSelector?,
    val mask: Function2<Any?, Any?, Any?>,
    val isLoading: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        e: Any?,
        composer: Any?,
        `$changed`: Any?,
    ): Any? {
        e as AnimatedVisibilityScope
        val impl = composer as ComposerImpl
        (`$changed` as Number).toInt()

        // Column filling the width.
        val columnModifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
        // Top arrangement with start alignment stacks the children vertically, so the camera box
        // comes first and the message sits beneath it.
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocals = impl.currentCompositionLocalScope()
        val columnMaterializedModifier = Actual_jvmKt.materializeModifier(impl, columnModifier)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        // On the first composition a new node is created; on recomposition the existing node is
        // reused, so it keeps its identity and state.
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Compiled.set_impl(impl, columnPolicy, setMeasurePolicy)
        val setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals
        Compiled.set_impl(impl, columnLocals, setResolvedLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is only written when the node is new or the remembered value differs, so an
        // unchanged hash costs no update.
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Compiled.set_impl(impl, columnMaterializedModifier, setModifier)

        // Box holding the camera preview, the mask and the loader.
        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = impl.compoundKeyHash
        val boxLocals = impl.currentCompositionLocalScope()
        // The box takes the caller's modifier, so the caller sizes the preview while the column
        // only fills the width.
        val boxMaterializedModifier = Actual_jvmKt.materializeModifier(impl, modifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Compiled.set_impl(impl, boxPolicy, setMeasurePolicy)
        Compiled.set_impl(impl, boxLocals, setResolvedLocals)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        Compiled.set_impl(impl, boxMaterializedModifier, setModifier)
        // Children of the TopStart box are drawn in call order, so the mask covers the preview and
        // the loader covers both.
        StringsKt__AppendableKt.CameraPreview(createAnalyzer, resolutionSelector, impl, 0)
        mask.invoke(impl, 0)
        // The replace group wraps the conditional loader so it can be added or removed when
        // isLoading changes; end(false) closes it.
        impl.startReplaceGroup(-422686608)
        if (isLoading) {
            val link = Link.`INSTANCE$2`
            val loaderModifier = with(BoxScopeInstance) { Modifier.align(Alignment.Center) }
            // The loader is tinted with grey_1000 from the theme colors.
            val grey = (`ByteString$Companion`.getColors(impl).grey as DesignSystem.Colors.Grey).`$grey_1000`
            Compiled.Loading_gKt5lHk(loaderModifier, 0, Color(grey.toULong()), impl, 0, 2)
        }
        impl.end(false)
        // Closes the box node, so the message below is attached to the column rather than the box.
        impl.end(true)

        // Scan message, sliding and fading in below the camera.
        val messageModifier = OffsetKt.padding_3ABfNKs(
            with(ColumnScopeInstance) { Modifier.align(Alignment.CenterHorizontally) },
            Sizes.M,
        )
        // The message is shown while it is non-null; when it turns null, the slide-out and
        // fade-out play together instead of the message vanishing at once.
        AnimatedContentKt.AnimatedVisibility(
            ColumnScopeInstance,
            message != null,
            messageModifier,
            EnterExitTransitionKt.`slideInVertically$default`(3, null)
                .plus(EnterExitTransitionKt.`fadeIn$default`(null, 3)),
            EnterExitTransitionKt.`slideOutVertically$default`(3, null)
                .plus(EnterExitTransitionKt.`fadeOut$default`(null, 3)),
            null,
            ThreadMap_jvmKt.rememberComposableLambda(-1109085751, `DetailScreenKt$DetailScreen$1`(3, message), impl),
            impl,
            1600518,
            16,
        )
        // Closes the column node, matching the first startReusableNode.
        impl.end(true)
        return Unit
    }
}
