/*
 * Runs the connect initialization for the given input, then sends the resulting attributes to one
 * of the view model's three flows.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity

import java.util.concurrent.CancellationException

/**
 * Initializes the connect request and routes it to certification, invalid identity or continuation.
 */
internal suspend fun LoadingViewModel.initializeLoading(input: Connect.Data.Input) {
    try {
        val attributes = (connect as DefaultConnect).initialize(input)
        when {
            // A verification requirement is checked before any identity check, and the request is
            // completed with false before the certification flow fires.
            attributes.requireVerification != null -> {
                (connect as DefaultConnect).complete(false)
                onCertification.emit(attributes)
            }
            // Without a stored identity the flow continues directly, so checkValidity only runs
            // when an identity exists.
            !(identity as DefaultIdentity).hasIdentity.value -> {
                onContinue.emit(attributes)
            }
            !(identity as DefaultIdentity).checkValidity() ->{
                onInvalidIdentity.emit(attributes)
            }
            else -> onContinue.emit(attributes)
        }
    } catch (cancellation: CancellationException) {
        //Ignored
    }catch (error: Throwable){
        // Cancellation is swallowed silently, and every other failure goes to the shared error
        // handler, so nothing is emitted.
        Error.trigger(error)
    }
}
