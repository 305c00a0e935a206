package fr.quanenix.franceidentite.core.ui.components

import androidx.camera.core.AspectRatio
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.animation.core.AnimatableKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.pager.`PagerStateKt$rememberPagerState$1$1`
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.core.util.Preconditions
import androidx.navigation.NavArgumentKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$Background`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$BlueFrance`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import okio.`ByteString$Companion`

class Link {

    fun TabScreen(
            i: Int,
            pageCount: () -> Int,
            currentPage: (Int) -> Unit,
            list: List<*>,
            impl: ComposableLambdaImpl,
            z: Boolean,
            impl1: ComposableLambdaImpl,
            z1: Boolean,
            impl2: PaddingValuesImpl,
            z2: Boolean,
            z3: Boolean,
            z4: Boolean,
            impl3: PaddingValuesImpl,
            z5: Boolean,
            impl4: ComposableLambdaImpl,
            impl5: ComposerImpl,
            i1: Int) {
        impl5.startRestartGroup(1771140547)
        val i2 = i1 or (if (impl5.changed(i)) 4 else 2) or (if (impl5.changedInstance(pageCount)) 32 else 16) or (if (impl5.changedInstance(list)) 2048 else 1024) or 906166272
        val impl7: PaddingValuesImpl
        val impl8: PaddingValuesImpl
        var z = z
        var z2 = z2
        var z3 = z3
        var z4 = z4
        var z5 = z5
        // Skip only when the composer allows it and every parameter reports unchanged; otherwise
        // the defaults are rebuilt below.
        if ((306783379 and i2) == 306783378 && impl5.skipping) {
            impl5.skipToGroupEnd()
            impl7 = impl2
            impl8 = impl3
        } else {
            val f = Sizes.M
            val impl9 = PaddingValuesImpl(f, f, f, f)
            impl8 = PaddingValuesImpl(f, f, f, f)
            // Moves the page and page-count change flags into the slots that the remembered
            // page-count provider expects.
            val i3 = (i2 shl 3 and 896) or (i2 and 14)
            val f1 = PagerStateKt.DefaultPositionThreshold
            val os = arrayOf<Any?>()
            val o = DefaultPagerState.Saver_2
            // The provider is rebuilt when the initial page or the page-count lambda changes, or
            // on first composition.
            val z6 = (((i3 and 14 xor 6) > 4 && impl5.changed(i)) || (i3 and 6) == 4) or impl5.changed(0.0f)
            val z7 = (((i3 and 896 xor 384) > 256 && impl5.changed(pageCount)) || (i3 and 384) == 256) or z6
            var o1 = impl5.rememberedValue()
            val policy = `Composer$Companion`.Empty
            if (z7 || o1 === policy) {
                o1 = `PagerStateKt$rememberPagerState$1$1`(i, pageCount)
                impl5.updateRememberedValue(o1)
            }
            val pagerState = AspectRatio.rememberSaveable(os, o, o1 as () -> Int, impl5, 0, 4) as DefaultPagerState
            // Written on every composition so the saved pager state always reads the latest
            // page-count lambda, even when it was restored rather than created here.
            pagerState.pageCountState.value = pageCount
            val lighter: Long
            // The background is the lighter blue on any page after the first, and the default
            // background on the first page.
            if (pagerState.currentPage > 0) {
                impl5.startReplaceGroup(276218061)
                val companion = DesignSystem.Companion
                lighter = (`ByteString$Companion`.getColors(impl5).blueFrance as `DesignSystem$Colors$BlueFrance`).lighter
            } else {
                impl5.startReplaceGroup(276219469)
                val companion = DesignSystem.Companion
                lighter = (`ByteString$Companion`.getColors(impl5).background as `DesignSystem$Colors$Background`).default_
            }
            impl5.end(false)
            // The change between the two colours is animated with linear easing instead of
            // switching at once.
            val animateColorAsState_euL9pac = SingleValueAnimationKt.animateColorAsState_euL9pac(lighter, AnimatableKt.`tween$default`(0, 0, EasingKt.LinearEasing, 3), impl5, 384, 8)
            impl5.startReplaceGroup(276224622)
            // The effect is recreated, and relaunched, only when a different pager state is
            // returned; it receives the pager state and the currentPage callback.
            val changed = impl5.changed(pagerState)
            var o2 = impl5.rememberedValue()
            if (changed || o2 === policy) {
                o2 = `Screen$TabScreen$1$1`(pagerState, currentPage, null)
                impl5.updateRememberedValue(o2)
            }
            val function: Function2<Any?, Any?, Any?> = o2 as Function2<Any?, Any?, Any?>
            impl5.end(false)
            AnchoredGroupPath.LaunchedEffect(impl5, pagerState, function)
            val value = (animateColorAsState_euL9pac.value as Color).value
            val impl10 = ThreadMap_jvmKt.rememberComposableLambda(-1277749760, `InputKt$Input$4`(impl, pagerState, list, 1), impl5)
            val impl11 = ThreadMap_jvmKt.rememberComposableLambda(-926828084, `Screen$Success$2`(pagerState, 2, impl4), impl5)
            val impl12 = impl9
            impl7 = impl12
            Preconditions.Screen_M_kI7f0("", null, null, null, impl10, true, null, value, impl1, z1, impl12, true, true, true, impl8, true, null, null, null, impl11, impl5, 906190902, 920350134, 76)
            // These flags are recorded as true so that a later restart passes the values that were
            // actually used here.
            z = true
            z2 = true
            z3 = true
            z4 = true
            z5 = true
        }
        // A null scope means nothing read in this group can invalidate it, so no restart block is
        // needed.
        val impl9 = impl5.endRestartGroup()
        if (impl9 != null) {
            // The restart block calls TabScreen again with the same arguments.
            impl9.block = `Screen$$ExternalSyntheticLambda6`(this, i, pageCount, currentPage, list, impl, z, impl1, z1, impl7, z2, z3, z4, impl8, z5, impl4, i1)
        }
    }

    fun Trailing(
            value: String,
            onValueChange: (String) -> Unit,
            interactionSource: MutableInteractionSourceImpl,
            impl: ComposerImpl,
            i: Int) {
        impl.startRestartGroup(1011962290)
        val i1 = i or (if (impl.changed(value)) 4 else 2) or (if (impl.changedInstance(onValueChange)) 32 else 16) or (if (impl.changed(interactionSource)) 256 else 128)
        if ((i1 and 147) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // Shifts the interactionSource change flags down into the first slot, which is where
            // the focus collector reads them.
            val state = ButtonKt.collectIsFocusedAsState(interactionSource, impl, (i1 shr 6) and 14)
            impl.startReplaceGroup(-1785334161)
            var o = impl.rememberedValue()
            val policy = `Composer$Companion`.Empty
            // Remembered with no keys, so this flag keeps its value for as long as this call stays
            // in the composition.
            if (o === policy) {
                // NeverEqualPolicy makes every write trigger recomposition, even when the same
                // value is written again.
                o = AnchoredGroupPath.mutableStateOf(java.lang.Boolean.FALSE, NeverEqualPolicy.`INSTANCE$3`)
                impl.updateRememberedValue(o)
            }
            val mutableState = o as MutableState<Boolean>
            impl.end(false)
            // The trailing content shows only when there is text and either the field is focused
            // or the remembered flag is set; an empty value always hides it.
            val z = if ((state.value as Boolean || (mutableState.value as Boolean)) && value.length > 0) true else false
            val impl2 = EnterExitTransitionKt.`fadeIn$default`(null, 3)
            impl.startReplaceGroup(-1785327977)
            var o1 = impl.rememberedValue()
            if (o1 === policy) {
                // The slide offset lambdas are remembered once, so the transitions are not given
                // new functions on each recomposition.
                o1 = `JsonKt$$ExternalSyntheticLambda2`(15)
                impl.updateRememberedValue(o1)
            }
            val function: Function1<Int, Int> = o1 as Function1<Int, Int>
            impl.end(false)
            val impl3 = impl2.plus(EnterExitTransitionKt.`slideInHorizontally$default`(1, function))
            val impl4 = EnterExitTransitionKt.`fadeOut$default`(null, 3)
            impl.startReplaceGroup(-1785325801)
            var o2 = impl.rememberedValue()
            if (o2 === policy) {
                o2 = `JsonKt$$ExternalSyntheticLambda2`(16)
                impl.updateRememberedValue(o2)
            }
            val function1: Function1<Int, Int> = o2 as Function1<Int, Int>
            impl.end(false)
            AnimatedContentKt.AnimatedVisibility(
                    z, null, impl3,
                    impl4.plus(EnterExitTransitionKt.`slideOutHorizontally$default`(1, function1)), null,
                    ThreadMap_jvmKt.rememberComposableLambda(447236234, `Input$Defaults$Trailing$3`(onValueChange, mutableState, 0), impl), impl, 200064, 18)
        }
        val impl2 = impl.endRestartGroup()
        if (impl2 != null) {
            impl2.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(this, value, onValueChange, interactionSource, i, 2)
        }
    }
}
