/*
 * Loads history events into an observable list once at creation and offers actions to delete some
 * or all events and to switch database encryption. Each action runs as a view-model-scope
 * coroutine, updates the in-memory list before calling the store, and sends unexpected failures to
 * Error.trigger while cancellation ends quietly.
 */
package fr.quanenix.franceidentite.features.history.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HistoryListViewModel(
    val history: History,
    val composers: List<History.Event.Composer>,
) : ViewModel() {
    val events = DefaultLive(value = listOf<History.Event>())

    /**
     * Evaluated at construction outside any try, so a history that is not a DefaultHistory throws
     * here, before loading starts.
     */
    val isEncryptionEnabled: Live<Boolean> = (history as DefaultHistory).isEncrypted

    val onError = MutableSharedFlow<Unit>()
    /**
     * Starts true and is set false only when cipherDatabase finishes; nothing here sets it back to
     * true.
     */
    val isCipherLoading = DefaultLive(true)

    init {
        viewModelScope.launch {
            try {
                val defaultHistory = history as DefaultHistory
                events.value = defaultHistory.getEvents()
            } catch (e: CancellationException) {
                // Cancellation is expected when the scope ends
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    fun cipherDatabase(isEncrypted: Boolean) =
        viewModelScope.launch {
            try {
                // Failures of the switch become an onError signal instead of reaching
                // Error.trigger; cancellation is rethrown so the outer handler swallows it.
                try {
                    val defaultHistory = history as DefaultHistory
                    defaultHistory.cipherDatabase(isEncrypted)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onError.emit(Unit)
                } finally {
                    // Runs on success, failure and cancellation alike.
                    isCipherLoading.value = false
                }
            } catch (e: CancellationException) {
                // Cancellation is expected when the scope ends
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }

    fun clearAll() =
        viewModelScope.launch {
            try {
                // Cleared before the store call, so the screen empties at once.
                events.value = listOf()
                val defaultHistory = (history as DefaultHistory)
                defaultHistory.clearAll()
            } catch (e: CancellationException) {
                // Cancellation is expected when the scope ends
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }

    fun deleteEvents(deletedEvents: List<History.Event>) =
        viewModelScope.launch {
            try {
                val list = events.value.toMutableList()
                // Matches events by equality here, while the store deletes them by id.
                list.removeAll(deletedEvents)
                events.value = list
                val defaultHistory = (history as DefaultHistory)
                defaultHistory.deleteEvents(deletedEvents.map { it.id })
            } catch (e: CancellationException) {
                // Cancellation is expected when the scope ends
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
}
