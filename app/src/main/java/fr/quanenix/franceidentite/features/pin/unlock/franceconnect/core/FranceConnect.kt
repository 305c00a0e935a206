package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

/**
 * Unlocking the card's PIN through the outside web login: the card read under a new unlock
 * transaction, the login started for the unlock, the card's reset once the login passed.
 */
interface FranceConnect : Unlock {
    /** A new unlock transaction, under which the card is read. */
    suspend fun initializeTransaction(): Unlock.Transaction

    /** Starts the web login of the unlock [unlockId]; the transaction it gives carries the login's token. */
    suspend fun startTransaction(unlockId: String, transaction: Unlock.Transaction): Unlock.Transaction

    /** Ends the unlock of [token] once the card's new PIN is written. */
    suspend fun complete(token: String)
}
