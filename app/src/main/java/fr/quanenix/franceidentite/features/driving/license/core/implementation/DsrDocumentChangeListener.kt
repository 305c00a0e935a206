package fr.quanenix.franceidentite.features.driving.license.core.implementation

import fr.quanenix.franceidentite.core.json.toJson
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.wallet.core.Wallet

/**
 * Keeps the wallet in step with a licence's live value ([kind] 0 the DSR, 1 the RIR): a new
 * document takes the place of the one of its type, null removes it.
 */
class DsrDocumentChangeListener(private val wallet: Lazy<Wallet>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val type = if (kind == 0) "DRIVING_LICENSE_DSR" else "DRIVING_LICENSE_RIR"
        wallet.value.removeDocuments(type)
        (value as DrivingLicense.Document?)?.let { wallet.value.addDocument(type, it.code, it.toJson()) }
    }
}
