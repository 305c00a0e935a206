/*
 * Draws the composable it receives, passing down the change bits it has worked out for it.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.compose.runtime.Composer

object ComposableSingletonsNfcDialogKtLambda3 : Function3<@ParameterName(name = "it") Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(
        it: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller left these bits unset, the composer is asked whether the instance
        // changed, and 4 is added if it did, 2 if not.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changedInstance(it)) {
                4
            } else {
                2
            }
        }
        // The bits masked by 19 must equal 18 and the composer must be skipping before the call is
        // skipped; otherwise it runs with only the bits kept by 14.
        if (dirty and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            it.invoke(composer, dirty and 14)
        }
    }
}
