package fr.quanenix.franceidentite.core.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import android.util.Xml
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.graphics.res.`AnimatedVectorPainterResources_androidKt$rememberAnimatedVectorPainter$1`
import androidx.compose.animation.graphics.res.AnimatorResources_androidKt
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.graphics.vector.AnimatedVectorTarget
import androidx.compose.animation.graphics.vector.Animator
import androidx.compose.animation.graphics.vector.compat.AndroidVectorResources
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.text.`AndroidCursorHandle_androidKt$CursorHandle$1`
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathParserKt
import androidx.compose.ui.graphics.vector.VectorApplier
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.`ContentScale$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.core.util.Preconditions
import androidx.navigation.NavArgumentKt
import androidx.room.util.DBUtil

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.`Labels$Companion`
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$Grey`

import okio.`ByteString$Companion`
import org.xmlpull.v1.XmlPullParserException

@Suppress("LargeClass", "LongMethod", "TooManyFunctions")
class Link {

    /**
     * Scaffolds a screen around a lazy list. Flags use two masks with 3 bits per argument, because
     * 17 arguments do not fit into one Int. The masks are changedFlags for title through
     * screenPadding and changedFlags1 for showTopBar onward.
     */
    fun LazyColumn_nki_ujM(
        title: String,
        header: ComposableLambdaImpl?,
        subtitle: String?,
        footer: ComposableLambdaImpl?,
        navigationIcon: ComposableLambdaImpl?,
        showBackButton: Boolean,
        scrollable: Boolean,
        backgroundColor: Long,
        screenPadding: PaddingValuesImpl?,
        showTopBar: Boolean,
        showBottomBar: Boolean,
        isLoading: Boolean,
        contentPadding: PaddingValuesImpl?,
        content: Function1<*, *>,
        composer: ComposerImpl,
        changedFlags: Int,
        changedFlags1: Int,
    ) {
        var isScrollable = scrollable
        // The group key must stay fixed; changing it makes the runtime treat this as a new group
        // and drop what was remembered inside it.
        composer.startRestartGroup(-599694857)
        // Each parameter owns a group of bits in the changed masks
        var dirty = if ((changedFlags and 6) == 0) {
            (if (composer.changed(title)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(header)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(footer)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(navigationIcon)) 16384 else 8192)
        }
        if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(showBackButton)) 131072 else 65536)
        }
        if ((changedFlags and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 1048576 else 524288)
        }
        // The isScrollable slot (bits 22-24) is marked static, so it never counts as changed.
        dirty = dirty or 0xc00000
        if ((changedFlags and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(backgroundColor)) 67108864 else 33554432)
        }
        if ((changedFlags and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(screenPadding)) 536870912 else 268435456)
        }
        var dirty1 = if ((changedFlags1 and 6) == 0) {
            changedFlags1 or (if (composer.changed(showTopBar)) 4 else 2)
        } else {
            changedFlags1
        }
        if ((changedFlags1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changed(showBottomBar)) 32 else 16)
        }
        if ((changedFlags1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changed(isLoading)) 256 else 128)
        }
        if ((changedFlags1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.changed(contentPadding)) 2048 else 1024)
        }
        if ((changedFlags1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(null)) 16384 else 8192)
        }
        if ((changedFlags1 and 0x30000) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(null)) 131072 else 65536)
        }
        if ((changedFlags1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(null)) 1048576 else 524288)
        }
        if ((changedFlags1 and 0xc00000) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(content)) 8388608 else 4194304)
        }
        // Skip only when every slot reads "same" or "static" (low change bit set) and bit 0, the
        // force flag, is clear. 0x12492492 covers the 10 slots of dirty; 0x492492 covers the 8
        // slots of dirty1.
        if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x492493) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // Bit 0 set means a restart whose defaults were already resolved; skipping the
            // defaults group keeps those values. Otherwise isScrollable is set to true.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                isScrollable = true
            }
            composer.endDefaults()
            // A fixed key makes the remembered lambda the same instance across recompositions, so
            // the callee sees listContent as unchanged.
            val listContent = ThreadMap_jvmKt.rememberComposableLambda(
                105065871,
                `TopBar$Dropdown$1`(contentPadding, header, footer, content, 1),
                composer,
            )
            // This repacks the slots into the callee's argument order. For example, dirty shr 9
            // moves navigationIcon (bits 13-15) to bits 4-6 and showBackButton (16-18) to 7-9.
            // dirty shl 21 moves showTopBar from bits 1-3 of dirty1 to 22-24.
            val shifted = dirty shr 9
            val shiftedLeft1 = dirty1 shl 21
            val shifted1 = dirty1 shr 9
            // In the second mask, 0x6006 marks the literal true (slot 0) and listContent (slot 4)
            // as static; the null arguments carry over their own slots from dirty1.
            Preconditions.Generic_pd_hi0k(
                title, navigationIcon, showBackButton, null, isScrollable, screenPadding, backgroundColor,
                showTopBar, showBottomBar, isLoading, true, null, null, null, listContent, composer,
                (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (shifted and 0xe000) or ((dirty shr 12) and 0x70000) or (0x380000 and (dirty shr 6)) or
                    (0x1c00000 and shiftedLeft1) or (0xe000000 and shiftedLeft1) or (shiftedLeft1 and 0x70000000),
                (shifted1 and 0x70) or 0x6006 or (shifted1 and 0x380) or (shifted1 and 0x1c00),
            )
        }
        // endRestartGroup returns null when nothing read during this call can trigger a
        // recomposition, so there is nothing to restart.
        val scope: RecomposeScopeImpl? = composer.endRestartGroup()
        if (scope != null) {
            // The restart block replays the call with the same arguments and the caller's original
            // flags.
            scope.block = `Screen$$ExternalSyntheticLambda5`(
                this, title, header, subtitle, footer, navigationIcon, showBackButton, isScrollable,
                backgroundColor, screenPadding, showTopBar, showBottomBar, isLoading, contentPadding, content,
                changedFlags, changedFlags1,
            )
        }
    }

    /**
     * Shows the looping loader. A default bit set in defaultFlags means the caller omitted that
     * argument, and the default is filled in below.
     */
    fun Loading_gKt5lHk(
        modifier: Modifier?,
        id: Int,
        color: Color?,
        composer: ComposerImpl,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        composer.startRestartGroup(-353196530)
        val modifierDefaulted = defaultFlags and 1
        var currentModifier = modifier
        var currentId = id
        var currentColor = color
        // A defaulted modifier is a constant, so its slot is marked static (6) without comparing.
        var dirty = if (modifierDefaulted != 0) {
            changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            // A defaulted id counts as unchanged here; its real value is only assigned in the
            // defaults block.
            dirty = dirty or (if ((defaultFlags and 2) == 0 && composer.changed(id)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if ((defaultFlags and 4) == 0 && composer.changed(color)) 256 else 128)
        }
        // 0x92 means all three slots are "same" and bit 0 is clear; 0x93 selects those bits.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // On a restart, clearing the slots of defaulted arguments resets them to
                // "uncertain", so nothing downstream trusts a stale "same".
                if ((defaultFlags and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((defaultFlags and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = `Modifier$Companion`.`$$INSTANCE`
                }
                if ((defaultFlags and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                    currentId = R.drawable.animated_loader
                }
                if ((defaultFlags and 4) != 0) {
                    // The default tint comes from the theme's grey loading color read from the
                    // composer, so it follows the current theme.
                    val loading = (`ByteString$Companion`.getColors(composer).grey as `DesignSystem$Colors$Grey`).loading
                    currentColor = Color(loading)
                    dirty = dirty and 0x380.inv()
                }
            }
            composer.endDefaults()
            composer.startReplaceGroup(410719469)
            var remembered = composer.rememberedValue()
            val empty = `Composer$Companion`.Empty
            if (remembered === empty) {
                // NeverEqualPolicy makes every write notify readers, even when the same Boolean is
                // written again.
                remembered = AnchoredGroupPath.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$3`)
                composer.updateRememberedValue(remembered)
            }
            val playAnimation = remembered as MutableState<*>
            composer.end(false)
            val unit = Unit
            composer.startReplaceGroup(410721499)
            var rememberedEffect = composer.rememberedValue()
            if (rememberedEffect === empty) {
                // The effect is remembered once and launched with the key Unit, so it starts once
                // when this enters the composition and is not restarted by recomposition.
                rememberedEffect = `Animation$Loading$1$1`(playAnimation, null)
                composer.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<*, *, *>
            composer.end(false)
            AnchoredGroupPath.LaunchedEffect(composer, unit, effect)
            // Slot 0 is forced static; only the id slot (bits 4-6) decides whether the resource is
            // reparsed.
            val idFlags = (dirty and 0x70) or 6
            val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            val resources = context.resources
            val theme = context.theme
            // Uncertain flags fall back to comparing currentId, and a "changed" flag (0x20) forces
            // a reparse. "Same" (0x10) and "static" (0x30) reuse the remembered vector.
            val idChanged = ((idFlags and 0x70) xor 0x30) > 32 && composer.changed(currentId) ||
                (idFlags and 0x30) == 32
            var rememberedVector = composer.rememberedValue()
            if (idChanged || rememberedVector === empty) {
                // Parse the animated-vector resource: its drawable and its animation targets
                val xml = resources.getXml(currentId)
                // The parser must sit on the root tag before the attribute set is read from it.
                AndroidVectorResources.seekToStartTag(xml)
                val set = Xml.asAttributeSet(xml)
                val attrs = AndroidVectorResources.STYLEABLE_ANIMATED_VECTOR_DRAWABLE
                // With no theme, attributes are resolved without theme values.
                val array: TypedArray = theme?.obtainStyledAttributes(set, attrs, 0, 0)
                    ?: resources.obtainAttributes(set, attrs)
                try {
                    val drawableId = array.getResourceId(0, 0)
                    val targets = ArrayList<AnimatedVectorTarget>()
                    xml.next()
                    // Event 2 is START_TAG and 3 is END_TAG. The loop stops at the closing
                    // animated-vector tag or at the end of the document.
                    while (!AndroidVectorResources.isAtEnd(xml) &&
                        (xml.eventType != 3 || xml.name != "animated-vector")
                    ) {
                        if (xml.eventType == 2 && xml.name == "target") {
                            val targetAttrs = AndroidVectorResources.STYLEABLE_ANIMATED_VECTOR_DRAWABLE_TARGET
                            val targetArray: TypedArray = theme?.obtainStyledAttributes(set, targetAttrs, 0, 0)
                                ?: resources.obtainAttributes(set, targetAttrs)
                            val target = try {
                                val name = targetArray.getString(0) ?: ""
                                val animator: Animator = AnimatorResources_androidKt.loadAnimatorResource(
                                    targetArray.getResourceId(1, 0),
                                    theme,
                                    resources,
                                )
                                AnimatedVectorTarget(name, animator)
                            } finally {
                                targetArray.recycle()
                            }
                            targets.add(target)
                        }
                        xml.next()
                    }
                    val value = TypedValue()
                    // resolveRefs true follows references to the final resource. Its
                    // changingConfigurations is passed to the vector loader.
                    resources.getValue(drawableId, value, true)
                    val vectorXml = resources.getXml(drawableId)
                    var next = vectorXml.next()
                    // Event 1 is END_DOCUMENT. A drawable with no start tag fails here instead of
                    // handing an empty parser to the loader.
                    while (next != 2 && next != 1) {
                        next = vectorXml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    val imageVector = ButtonKt.loadVectorResourceInner(
                        theme,
                        resources,
                        vectorXml,
                        value.changingConfigurations,
                    ).imageVector
                    rememberedVector = AnimatedImageVector(imageVector, targets)
                } finally {
                    array.recycle()
                }
                composer.updateRememberedValue(rememberedVector)
            }
            val animatedVector = rememberedVector as AnimatedImageVector
            val atEnd = playAnimation.value as Boolean
            val imageVector = animatedVector.imageVector
            val render = ThreadMap_jvmKt.rememberComposableLambda(
                10512245,
                `AnimatedVectorPainterResources_androidKt$rememberAnimatedVectorPainter$1`(atEnd, animatedVector),
                composer,
            )
            val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
            // Default size is in pixels. For example, a 24 dp wide vector at density 2 gives 48
            // px.
            val defaultSize = DBUtil.Size(
                density.toPx_0680j_4(imageVector.defaultWidth),
                density.toPx_0680j_4(imageVector.defaultHeight),
            )
            val viewportWidth = imageVector.viewportWidth
            // A NaN viewport dimension falls back to the default size in pixels.
            val width = if (viewportWidth.isNaN()) Size.getWidth_impl(defaultSize) else viewportWidth
            val viewportHeight = imageVector.viewportHeight
            val viewportSize = DBUtil.Size(
                width,
                if (viewportHeight.isNaN()) Size.getHeight_impl(defaultSize) else viewportHeight,
            )
            val tintColor = imageVector.tintColor
            val tintColorChanged = composer.changed(tintColor)
            val tintBlendMode = imageVector.tintBlendMode
            val tintChanged = tintColorChanged or composer.changed(tintBlendMode)
            var rememberedTint = composer.rememberedValue()
            val helper = BlendModeColorFilterHelper.INSTANCE
            if (tintChanged || rememberedTint === empty) {
                // 16 is the packed value of an unspecified color: no tint
                rememberedTint = if (tintColor != 16L) {
                    val platformFilter = helper.BlendModeColorFilter_xETnrds(tintColor, tintBlendMode)
                    BlendModeColorFilter(tintColor, tintBlendMode, platformFilter)
                } else {
                    null
                }
                composer.updateRememberedValue(rememberedTint)
            }
            val tintFilter = rememberedTint as BlendModeColorFilter?
            composer.startReplaceGroup(-1837510348)
            var rememberedPainter = composer.rememberedValue()
            if (rememberedPainter === empty) {
                val component = GroupComponent()
                rememberedPainter = VectorPainter(component)
                composer.updateRememberedValue(rememberedPainter)
            }
            val painter = rememberedPainter as VectorPainter
            PathParserKt.configureVectorPainter_T4PVSW8(
                painter,
                defaultSize,
                viewportSize,
                imageVector.name,
                tintFilter,
                true,
            )
            val compositionContext = AnchoredGroupPath.rememberCompositionContext(composer)
            val viewportChanged = composer.changed(viewportWidth) or composer.changed(viewportHeight)
            var rememberedComposition = composer.rememberedValue()
            if (viewportChanged || rememberedComposition === empty) {
                // A live composition already held by the painter is reused; a new one is created
                // only when there is none or it was disposed.
                var composition = painter.composition
                if (composition != null && !composition.isDisposed) {
                    rememberedComposition = composition
                } else {
                    val root = painter.vector.root
                    val applier = VectorApplier(root)
                    composition = CompositionImpl(compositionContext, applier)
                    rememberedComposition = composition
                }
                val vectorContent = `AndroidCursorHandle_androidKt$CursorHandle$1`(render, viewportSize)
                // Content is set again on every viewport change so the vector is drawn against the
                // new viewport size.
                composition.setContent(ComposableLambdaImpl(vectorContent, true, -824421385))
                composer.updateRememberedValue(rememberedComposition)
            }
            painter.composition = rememberedComposition as Composition
            composer.end(false)
            val contentScale = `ContentScale$Companion`.Fit
            // Blend mode 5 tints the image with the given color
            val colorFilter = if (currentColor != null) {
                val value = currentColor.value
                val platformFilter = helper.BlendModeColorFilter_xETnrds(value, 5)
                BlendModeColorFilter(value, 5, platformFilter)
            } else {
                null
            }
            ImageKt.Image(
                painter,
                null,
                currentModifier,
                null,
                contentScale,
                0.0f,
                colorFilter,
                composer,
                ((dirty shl 6) and 0x380) or 0x6030,
                40,
            )
        }
        val scope: RecomposeScopeImpl? = composer.endRestartGroup()
        if (scope != null) {
            scope.block = `Animation$$ExternalSyntheticLambda9`(
                this, currentModifier, currentId, currentColor, changedFlags, defaultFlags,
            )
        }
    }

    /**
     * Animates between messages. The displayed text, error state and focus are read inside the
     * content lambda.
     */
    fun Message(
        message: String?,
        description: String?,
        isError: Boolean,
        isFocused: Boolean,
        composer: ComposerImpl,
        changedFlags: Int,
    ) {
        composer.startRestartGroup(307192330)
        // Unlike the other functions, every argument is compared on every call, whatever the
        // incoming flags say.
        val dirty = changedFlags or (if (composer.changed(message)) 4 else 2) or
            (if (composer.changed(description)) 32 else 16) or
            (if (composer.changed(isError)) 256 else 128) or
            (if (composer.changed(isFocused)) 2048 else 1024)
        // 0x492 means all four slots are "same" and bit 0 is clear.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val labels = composer.consume(`Labels$Companion`.Local) as DefaultData
            composer.startReplaceGroup(-1707731250)
            var remembered = composer.rememberedValue()
            if (remembered === `Composer$Companion`.Empty) {
                // The transition spec is created once so AnimatedContent gets the same instance on
                // every recomposition.
                remembered = `JsonKt$$ExternalSyntheticLambda2`(14)
                composer.updateRememberedValue(remembered)
            }
            val transitionSpec = remembered as Function1<*, *>
            composer.end(false)
            AnimatedContentKt.AnimatedContent(
                message,
                null,
                transitionSpec,
                null,
                "Input animation",
                null,
                ThreadMap_jvmKt.rememberComposableLambda(
                    1563973684,
                    `Input$Defaults$Message$2`(isError, isFocused, labels, description),
                    composer,
                ),
                composer,
                (dirty and 0xe) or 0x186180,
                42,
            )
        }
        val scope: RecomposeScopeImpl? = composer.endRestartGroup()
        if (scope != null) {
            scope.block = `Input$Defaults$$ExternalSyntheticLambda4`(
                this, message, description, isError, isFocused, changedFlags,
            )
        }
    }
}
