/*
 * Click handler for an expandable report section, sharing the expand and coordinates state with
 * the composable that owns them.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Toggles the expanded state and, once expanded, scrolls to the detail after a short delay
class ReportExpandClick(
    private val classId: Int,
    private val coroutineScope: CoroutineScope,
    private val expand: MutableState<Boolean>,
    private val scrollController: ScrollController?,
    private val coordinates: MutableState<LayoutCoordinates?>,
) :()->Unit {
    override operator fun invoke(): Unit {
            // Collapsing only flips the flag and starts no scroll.
            expand.value = expand.value.not()

            if (expand.value) when (classId){
            0 ->{
                coroutineScope.launch {
                    // The wait gives the expanded detail time to lay out, and coordinates are read
                    // only afterwards, so the position stored during those 500 ms is the one used.
                    delay(500)
                    // Nothing scrolls if no coordinates were recorded or no ScrollController was
                    // given.
                    coordinates.value?.let { coordinates -> scrollController?.scrollTo(coordinates) }
                }
            }
            else ->
                coroutineScope.launch {
                    delay(500)
                    coordinates.value?.let { coordinates -> scrollController?.scrollTo(coordinates) }
                }
        }
    }
}
