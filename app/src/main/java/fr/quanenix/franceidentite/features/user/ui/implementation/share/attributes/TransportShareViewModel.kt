/*
 * Gives the gyro share screen the user's info, whether a travel identity exists, and a code
 * controller. All three are fixed when the model is built.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import fr.quanenix.franceidentite.features.user.core.User

/** The shared identity's card and its travel identity, created or not (ScreenLambda0 25). */
class TransportShareViewModel(user: User, transport: Transport) : ViewModel() {
    val userInfo: Live<User.Info?> = user.info
    /**
     * Requires transport to be a DefaultTransport; any other implementation throws
     * ClassCastException here.
     */
    val hasTransportId: Live<Boolean> = (transport as DefaultTransport).isCreated.value
    /**
     * Each model owns its own controller, which the gyro card's back face receives.
     */
    val codeController = Transport.CodeController()
}
