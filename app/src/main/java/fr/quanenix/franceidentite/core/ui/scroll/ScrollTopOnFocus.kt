/*
 * Provides a modifier that records an element's latest layout coordinates. Each time the element
 * gains focus, it launches a coroutine that scrolls the element toward the top through the
 * ScrollController found in the composition.
 */
package fr.quanenix.franceidentite.core.ui.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public fun Modifier.scrollTopOnFocus(): Modifier =
  composed {
    val coroutineScope = rememberCoroutineScope()
    // neverEqualPolicy makes every layout callback store its coordinates even when they compare
    // equal, so the job always reads the newest object.
    val coordinatesState = remember { mutableStateOf<LayoutCoordinates?>(null, neverEqualPolicy()) }
    var coordinates by coordinatesState
    val scrollController = ScrollController.Local.current

    onGloballyPositioned { coordinates = it }
      .onFocusChanged { focusState ->
        focusState.onFocusChanged(coordinatesState, scrollController, coroutineScope)
      }
  }

// Scrolls the focused element to the top of the scroll container.
private fun FocusState.onFocusChanged(
  coordinatesState: MutableState<LayoutCoordinates?>,
  scrollController: ScrollController?,
  coroutineScope: CoroutineScope,
) {
  // Losing focus launches nothing and does not cancel a running job; each new focus gain starts
  // another job.
  if (isFocused) {
    coroutineScope.launch { scrollTopOnFocusJob(coordinatesState, scrollController) }
  }
}
