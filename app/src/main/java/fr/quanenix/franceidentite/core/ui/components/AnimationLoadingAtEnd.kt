package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that marks the loading animation as having reached its end.
 */
internal fun handleAnimationAtEnd(
    atEndState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    atEndState.value = true
}
