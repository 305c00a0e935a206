package fr.quanenix.franceidentite.features.driving.license.core.implementation

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.OnValueChangeLive
import fr.quanenix.franceidentite.core.live.merge
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.coroutine.async
import fr.quanenix.franceidentite.driving.registration.core.implementation.toObject
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet
import kotlinx.serialization.json.Json

/**
 * The licence of the licence file (DSR), the highest-priority driving document: decoded from the
 * 2D-Doc 105 that the issuance delivers, held in the wallet as its DRIVING_LICENSE_DSR document,
 * and each import or update told to the history. The RIR (its Koin definition injects it) is the
 * licence held while no DSR is: its document, check and save go through this one.
 */
class DsrDocument(
    private val walletDelegate: Lazy<Wallet>,
    private val historyDelegate: Lazy<History>,
    private val rirDelegate: Lazy<RirDocument>,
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

    private val licenceDelegate: Lazy<Live<DrivingLicense.Document?>> = lazy {
        (documentDelegate.value + rirDelegate.value.document).merge { dsr, rir -> dsr ?: rir }
    }

    override val document: Live<DrivingLicense.Document?>
        get() = licenceDelegate.value

    /** Only DOC_105 payloads are accepted; [date] is the issuance's, kept as its last refresh. */
    override suspend fun decode(cev: Cev.Document, cevValue: String?, date: String?): DrivingLicense.Document {
        if (cev.type != Cev.Document.Type.DOC_105) {
            Logger.error("Can't decode : $cev", null)
            throw IllegalStateException("can't decode data")
        }
        return Dsr.Document(cevValue!!, cev.header.toObject(), cev.information.toObject(), date)
    }

    /** A licence of the file is the holder's own: it needs no comparison; a RIR is checked by its own. */
    override fun check(document: DrivingLicense.Document) {
        if (document is Rir.Document) rirDelegate.value.check(document)
    }

    /**
     * A RIR is kept by its own; other document types are ignored. The update flag is read before
     * the value is replaced, or it would always be true.
     */
    override fun save(document: DrivingLicense.Document) {
        if (document is Dsr.Document) {
            val update = this.document.value != null
            documentDelegate.value.value = document
            async {
                historyDelegate.value.createEvent(
                    History.Event(type = if (update) "updateDrivingLicense" else "importDrivingLicense", status = "Success")
                )
            }
        } else if (document is Rir.Document) {
            rirDelegate.value.save(document)
        }
    }

    override fun clear() {
        documentDelegate.value.value = null
        rirDelegate.value.clear()
    }
}
