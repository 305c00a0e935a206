package fr.quanenix.franceidentite.features.pin.modify.core

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.coroutines.flow.SharedFlow

/**
 * Changing the card's PIN: a session opened on the server, the new PIN written to the card, then
 * the change recorded.
 */
interface Modify {
    /** Emits once a change is complete. */
    val onComplete: SharedFlow<Unit>

    /** Opens the PIN change on the server; the card reader writes the new PIN in its session. */
    suspend fun initialize(): Authentication.Session

    /** The card holds the new PIN: the change is recorded in the history. */
    suspend fun complete()
}
