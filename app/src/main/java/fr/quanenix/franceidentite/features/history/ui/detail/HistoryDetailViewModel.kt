package fr.quanenix.franceidentite.features.history.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.history.core.History
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/** The detail of one event of the history, drawn by the composer of its type; it can be deleted. */
class HistoryDetailViewModel(
    val history: History,
    val composers: List<History.Event.Composer>,
) : ViewModel() {
    /** The event shown, with its attributes, once [load] has read it. */
    val detail = DefaultLive<History.EventWithAttributes?>(null)

    fun load(identifier: Long) =
        viewModelScope.launch {
            try {
                detail.value = history.getDetailedEvent(identifier)
            } catch (e: CancellationException) {
                // Cancellation is expected when the scope ends
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }

    fun deleteEvent(event: History.Event) =
        viewModelScope.launch {
            try {
                history.deleteEvents(listOf(event.id))
            } catch (e: CancellationException) {
                // Cancellation is expected when the scope ends
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
}
