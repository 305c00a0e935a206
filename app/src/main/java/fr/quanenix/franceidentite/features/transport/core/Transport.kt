package fr.quanenix.franceidentite.features.transport.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.Serializable

/**
 * The train-travel identity: a document issued once (a CEV bound to a key of the device), shown
 * to the controllers as a QR code that only they can read.
 */
interface Transport {

    /** The civil status that the issued document carries, as the detail screen shows it. */
    @Serializable
    data class Data(
        val name: String = "",
        val firstnames: String = "",
        val usageName: String? = null,
        val birthdate: String = "",
    )

    /** Asks the QR code on screen to be generated again (a new ephemeral key each time). */
    class CodeController {
        val onRefresh = MutableSharedFlow<Unit>()
    }
}
