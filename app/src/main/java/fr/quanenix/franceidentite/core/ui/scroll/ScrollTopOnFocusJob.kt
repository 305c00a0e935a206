/*
 * Waits 500 ms, then scrolls to the coordinates held in state at that moment, using Sizes.XL
 * padding. Cancellation ends the job quietly, and other errors go to Error.trigger.
 */
package fr.quanenix.franceidentite.core.ui.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun scrollTopOnFocusJob(
  focusCoordinatesState: MutableState<LayoutCoordinates?>,
  scrollController: ScrollController?,
) {
  try {
    delay(500L)
    // Nothing happens if no coordinates were recorded or no ScrollController is provided.
    focusCoordinatesState.value?.let { focusCoordinates ->
      scrollController?.scrollTo(focusCoordinates, Sizes.XL)
    }
  } catch (e: CancellationException) {
    // NOTE: Cancellation is ignored.
    return
  } catch (error: Throwable) {
    Error.trigger(error)
  }
}
