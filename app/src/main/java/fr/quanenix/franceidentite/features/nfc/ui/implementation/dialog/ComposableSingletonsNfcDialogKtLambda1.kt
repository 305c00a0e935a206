/*
 * Draws one of two link composables, chosen by a fixed id: id 0 draws Link.NfcReading and any
 * other id draws Link.NfcFinished. The companion keeps one shared instance for each id.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.components.Link

class ComposableSingletonsNfcDialogKtLambda1(val classId: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        when (classId) {
            0 -> {
                // The draw is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping; for example, changed 2 while skipping jumps to the group
                // end, while changed 0 always draws.
                if ((changed and 0x3 != 0x2) || !composer.skipping) {
                    Link.NfcReading(null, composer, 0x0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x3 != 0x2) || !composer.skipping) {
                    Link.NfcFinished(null, composer, 0x0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {

        val INSTANCE: Function2<Composer, Int, Unit> = ComposableSingletonsNfcDialogKtLambda1(0)

        val INSTANCE1: Function2<Composer, Int, Unit> = ComposableSingletonsNfcDialogKtLambda1(1)
    }
}
