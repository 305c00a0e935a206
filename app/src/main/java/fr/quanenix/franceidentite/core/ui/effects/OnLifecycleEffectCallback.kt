package fr.quanenix.franceidentite.core.ui.effects

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.`NavController$$ExternalSyntheticLambda0`
import androidx.navigation.compose.`NavHostKt$NavHost$27$1$invoke$$inlined$onDispose$1`

/**
 * Shared callback: [variant] 0 registers a lifecycle observer for a disposable effect,
 * any other value handles a text layout result by shrinking the font until the text fits.
 */
class OnLifecycleEffectCallback(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // firstState must hold a LifecycleOwner here, otherwise the cast throws.
                val lifecycle = (firstState.value as LifecycleOwner).lifecycle
                val observer = `NavController$$ExternalSyntheticLambda0`(2, secondState)
                lifecycle.addObserver(observer)
                // The returned disposable removes the observer, so the effect must hand it back to
                // be disposed.
                return `NavHostKt$NavHost$27$1$invoke$$inlined$onDispose$1`(lifecycle, 14, observer)
            }
            else -> {
                val result = arg as TextLayoutResult
                val multiParagraph = result.multiParagraph
                val state = firstState
                // Width overflow: the laid-out text is wider than the space available.
                if (result.size.width < multiParagraph.width) {
                    // too wide: retry with a 10% smaller font
                    val value = state.value as TextStyle
                    // Each pass scales by 0.9, e.g. 20sp becomes 18sp then 16.2sp, until the
                    // layout fits.
                    state.value = value.copy(fontSize = (state.value as TextStyle).fontSize * 0.9)
                } else if (!multiParagraph.didExceedMaxLines && !(result.size.height < multiParagraph.height)) {
                    // Fits in width, height and line count, so the second state is marked done and
                    // shrinking stops.
                    secondState.value = true
                } else {
                    // too tall: retry with a 10% smaller font
                    val value = state.value as TextStyle
                    state.value = value.copy(fontSize = (state.value as TextStyle).fontSize * 0.9)
                }
                return Unit
            }
        }
    }
}
