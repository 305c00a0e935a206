package fr.quanenix.franceidentite.features.nfc.core.implementation

import android.content.Context
import android.nfc.NfcAdapter
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.nfc.core.Nfc

class DefaultNfc(
    val context: Context,
) : Nfc, Initializer.Provider {

    // Last of the start-up initializers: the app needs an NFC reader to read the ID card.
    override val initializer: Initializer = Initializer(7) {
        if (NfcAdapter.getDefaultAdapter(context) == null) {
            throw Nfc.NotSupportedException()
        }
    }
}
