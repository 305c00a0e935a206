package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.core.implementation.DefaultUnlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.api.FranceConnectApi

/**
 * The unlock through the outside web login, over the unlock API: the server reloads the reset
 * token of the unlock as the login starts, and the history keeps the unlock's event.
 */
internal class DefaultFranceConnect(
    network: Lazy<Any>,
    historyLazy: Lazy<History>,
) : DefaultUnlock(network), FranceConnect {

    private val history by historyLazy

    private val franceConnectApi by lazy { (network.value as Network).createApi(FranceConnectApi::class.java, Network.Settings.Internal) }

    override suspend fun initializeTransaction(): Unlock.Transaction = initializeTransaction(null)

    override suspend fun startTransaction(unlockId: String, transaction: Unlock.Transaction): Unlock.Transaction {
        val response = franceConnectApi.reload(FranceConnectApi.Reload.Body(unlockId))
        history.createEvent(History.Event(type = "unlockPinFranceConnect", status = "InProgress"), listOf())
        return transaction.copy(token = response.sessionId)
    }

    override suspend fun complete(token: String) {
        history.finishEvent("unlockPinFranceConnect")
    }
}
