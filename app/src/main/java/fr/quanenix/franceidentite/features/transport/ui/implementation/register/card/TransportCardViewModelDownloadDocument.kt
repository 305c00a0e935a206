/*
 * Downloads the document using the session's login challenge, then signals completion through
 * onFinish.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register.card

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import java.util.concurrent.CancellationException

internal suspend fun TransportCardViewModel.downloadDocumentSafe() {

    try {
        (transport as DefaultTransport)
            .downloadDocument(
                code = session.loginChallenge
            )
        onFinish.emit(Unit)
    } catch (cancellation: CancellationException) {
        // cancellation is silently ignored
    } catch (error: Throwable) {
        // Any other failure, including one thrown by onFinish.emit, goes to Error.trigger.
        // Cancellation never reaches this branch because its catch comes first.
        Error.trigger(error)
    }
}
