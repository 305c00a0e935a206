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
