package fr.quanenix.franceidentite.features.transport.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.SerialName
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
        /** The device key the document is bound to (Base32, X.509): the QR code's signature is checked with it. */
        @SerialName("clé publique du mobile")
        val devicePublicKey: String? = null,
    )

    /** Asks the QR code on screen to be generated again (a new ephemeral key each time). */
    class CodeController {
        val onRefresh = MutableSharedFlow<Unit>()
    }
}
