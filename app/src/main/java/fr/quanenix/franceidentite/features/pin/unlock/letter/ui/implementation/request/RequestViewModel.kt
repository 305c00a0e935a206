/*
 * Loads the sending address for a letter-based PIN unlock and publishes it, with its transaction
 * token, on a shared flow for the screen to consume. It also exposes an error flag taken from the
 * letter's request state.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RequestViewModel(
    val letter: Letter,
) : ViewModel() {

    /**
     * There is no replay, so an emission is lost if nothing is collecting at that moment; the
     * screen must collect before getAddress runs.
     */
    val address: MutableSharedFlow<AddressTransaction> = MutableSharedFlow()
    /**
     * Null while the letter has no request; otherwise it mirrors that request's isError.
     */
    val hasError: Live<Boolean?> = letter.request.map { it?.isError }

    fun getAddress(transactionToken: String) {
        viewModelScope.launch {
            try {
                // Reuse the address already known from the pin request, otherwise fetch it
                val pinRequestAddress = letter.request.value
                    ?.sendingAddress
                    ?.takeIf { !it.raw.isNullOrBlank() }
                    ?: letter.getUserAddress(transactionToken)
                address.emit(AddressTransaction(pinRequestAddress, transactionToken))
            } catch (cancellationException: CancellationException) {
                // Do nothing
            } catch (throwable: Throwable) {
                // Any other failure, such as from getUserAddress, goes to Error.trigger and
                // nothing is emitted.
                Error.trigger(throwable)
            }
        }
    }

    /**
     * Keeps the address and the token it was obtained with together in a single emission.
     */
    data class AddressTransaction(
        val address: Unlock.PinRequest.SendingAddress,
        val transactionToken: String,
    )
}
