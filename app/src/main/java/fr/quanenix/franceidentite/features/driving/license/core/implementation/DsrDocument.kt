package fr.quanenix.franceidentite.features.driving.license.core.implementation

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.OnValueChangeLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.coroutine.async
import fr.quanenix.franceidentite.driving.registration.core.implementation.toObject
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet
import kotlinx.serialization.json.Json

/**
 * The licence of the licence file (DSR), the highest-priority driving document: decoded from the
 * 2D-Doc 105 that the issuance delivers, held in the wallet as its DRIVING_LICENSE_DSR document,
 * and each import or update told to the history.
 */
class DsrDocument(
    private val walletDelegate: Lazy<Wallet>,
    private val historyDelegate: Lazy<History>,
) : DefaultDrivingLicense.DrivingDocument {

    // The lazy definition MutableLazyProvider branch 17: the wallet's last DSR (null when none or
    // undecodable), each change written back to the wallet.
    private val documentDelegate: Lazy<Live<DrivingLicense.Document?>> = lazy {
        val lastDocument = (walletDelegate.value as DefaultWallet).getLastDocument("DRIVING_LICENSE_DSR")
        val live = DefaultLive(value = lastDocument?.data?.let { runCatching { Json.default.decodeFromString(Dsr.Document.serializer(), it) }.getOrNull() })
        @Suppress("UNCHECKED_CAST")
        OnValueChangeLive(live as Live<Any?>, DsrDocumentChangeListener(walletDelegate, 0)) as Live<DrivingLicense.Document?>
    }

    override val priority: Int
        get() = 1

    override val document: Live<DrivingLicense.Document?>
        get() = documentDelegate.value

    /** Only DOC_105 payloads are accepted; [date] is the issuance's, kept as its last refresh. */
    override suspend fun decode(cev: Cev.Document, cevValue: String?, date: String?): DrivingLicense.Document {
        if (cev.type != Cev.Document.Type.DOC_105) {
            Logger.error("Can't decode : $cev", null)
            throw IllegalStateException("can't decode data")
        }
        return Dsr.Document(cevValue!!, cev.header.toObject(), cev.information.toObject(), date)
    }

    /** A licence of the file is the holder's own: it needs no comparison. */
    override fun check(document: DrivingLicense.Document) = Unit

    /**
     * Other document types are ignored. The update flag is read before the value is replaced, or
     * it would always be true.
     */
    override fun save(document: DrivingLicense.Document) {
        if (document is Dsr.Document) {
            val update = this.document.value != null
            this.document.value = document
            async {
                historyDelegate.value.createEvent(
                    History.Event(type = if (update) "updateDrivingLicense" else "importDrivingLicense", status = "Success")
                )
            }
        }
    }

    override fun clear() {
        document.value = null
    }
}
