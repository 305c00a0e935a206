/*
 * Keeps the latest address query and its search results for the UI, running each lookup in
 * viewModelScope and cancelling the previous one whenever a new query arrives.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.address.core.Address
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchViewModel(
    private val address: Address
) : ViewModel() {

    /**
     * Job of the most recent search, replaced on each non-null query.
     */
    var currentJob: Job? = null
    var initialized = false

    val currentRawAddress = DefaultLive<String>("")
    /**
     * Null until a search has succeeded.
     */
    val addresses = DefaultLive<List<Address.Location>?>(null)

    fun search(raw: String?) {
        // A null query changes nothing and leaves any running search alone.
        if (raw != null) {
            currentRawAddress.value = raw
            currentJob?.cancel()
            val viewModelScope = viewModelScope
            currentJob = viewModelScope.launch {
                try {
                    try {
                        val result = address.search(raw)
                        addresses.value = result
                    }
                    catch (ex: Throwable) {
                        Logger.warning(ex.message ?: "can't find address")
                    }
                } catch (ex: CancellationException) {
                    // cancelled searches are ignored
                } catch (ex: Throwable) {
                    fr.quanenix.franceidentite.core.error.Error.trigger(ex)
                }
            }
        }
    }
}
