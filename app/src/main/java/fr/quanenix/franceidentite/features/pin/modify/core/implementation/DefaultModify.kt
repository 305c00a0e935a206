/*
 * Opens a PIN change session on the server. Once the card holds the new PIN, it records an
 * updatePin success event in the history and signals onComplete.
 */
package fr.quanenix.franceidentite.features.pin.modify.core.implementation

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.modify.core.Modify
import fr.quanenix.franceidentite.features.pin.modify.core.api.ModifyApi
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultModify(
    network: Lazy<Network>,
    history: Lazy<History>,
) : Modify {

    private val modifyApi by lazy { network.value.createApi(ModifyApi::class.java, Network.Settings.Internal) }
    private val history by history

    /**
     * One extra buffer slot lets emit return at once for a slow collector; with no collector, the
     * value is dropped.
     */
    override val onComplete = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override suspend fun initialize(): Authentication.Session =
        Authentication.Session(id = modifyApi.initialize().sessionId)

    override suspend fun complete() {
        // Recorded before the emit, so a failing createEvent leaves onComplete silent.
        history.createEvent(History.Event(type = "updatePin", status = "Success"))
        onComplete.emit(Unit)
    }
}
