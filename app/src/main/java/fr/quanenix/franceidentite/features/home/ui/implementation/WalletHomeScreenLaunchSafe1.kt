package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * Waits briefly, then scrolls to the homepage cards
 * @param cardsCoordinates: Coordinates of the homepage cards
 * @param scrollController: Scroll controller
 */
suspend fun walletHomeScreenLaunchSafe1(
    cardsCoordinates: MutableState<LayoutCoordinates?>,
    scrollController: ScrollController?
) {
    // Cancellation ends the wait silently. Any other failure goes to Error.trigger instead of
    // propagating.
    try {
        // If the coordinates are still null after the delay, or there is no controller, nothing
        // scrolls.
        delay(500)
        val coordinates = cardsCoordinates.value
        if (coordinates != null && scrollController != null) {
            scrollController.scrollTo(coordinates, Sizes.M)
        }
    } catch (_: CancellationException) {
    } catch (e: Throwable) {
        Error.trigger(e)
    }
}
