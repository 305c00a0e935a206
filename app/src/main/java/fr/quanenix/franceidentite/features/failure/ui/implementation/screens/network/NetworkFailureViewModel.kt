package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi

/**
 * The network failure's view model (declared nowhere; Koin builds it with no argument): the
 * server's result code of the current error's 442 answer, read from its body as the
 * authentication reads it (`{"Result": …}`), for its label `error.idcluster.<code>`. Which codes
 * mean a bad card or a holder too young no file names: both flags stay false.
 */
class NetworkFailureViewModel : ViewModel() {
    @JvmField
    val code: String? = Error.current.findCause<Network.HttpException>()?.response?.peekBody(Long.MAX_VALUE)?.string()
        ?.takeIf { it.isNotBlank() }
        ?.let { runCatching { it.parseJson<AuthenticationApi.ValidateTransaction.Error>().result }.getOrNull() }

    @JvmField
    val isBadCardError: Boolean = false

    @JvmField
    val isTooYoungError: Boolean = false
}
