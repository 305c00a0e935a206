package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class RetrieveUrlViewModel internal constructor(
    franceConnect: FranceConnect,
    environment: Environment,
) : ViewModel() {

    /**
     * Reference de FranceConnect.
     */
    private val franceConnect = franceConnect

    /**
     * Stream d'évènement transitant l'information d'un démarrage de la transaction FranceConnect
     * réussi.
     */
    val success = MutableSharedFlow<Unlock.Transaction>()

    /**
     * La valeur indiquant si la requête sur l'API de FranceConnect est en cours.
     */
    val isLoading = DefaultLive(value = false)

    /**
     * L'URL de l'instance FranceConnect paramétrée dans la configuration d'Environnement.
     */
    internal val franceConnectUrl = environment.urls.franceConnect

    /**
     * Méthode permettant de commencer en sécurité une transaction de FranceConnect.
     *
     * @param unlockId L'identifiant du déverrouillage, transmis au démarrage de la transaction.
     * @param transaction La transaction souhaitée à démarrer auprès de FranceConnect.
     */
    fun open(
        unlockId: String,
        transaction: Unlock.Transaction,
    ) {
        // The launched work is tied to viewModelScope and is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            try {
                // The flag is reset after a successful emit or a failure; cancellation leaves it
                // unchanged.
                isLoading.value = true
                val result = franceConnect.startTransaction(unlockId, transaction)
                    .let { it.copy(identityLocation = "$franceConnectUrl?token=${it.token}") }
                // success has no replay, so a result emitted while nothing collects is dropped.
                // emit suspends until the collectors have received it.
                success.emit(result)
                isLoading.value = false
            } catch (e: CancellationException) {
                // L'annulation de la coroutine n'est pas signalée comme une erreur.
            } catch (e: Throwable) {
                // The cancellation catch above must stay first, or ordinary cancellation would be
                // reported here as an error.
                isLoading.value = false
                Error.trigger(e)
            }
        }
    }
}
