package fr.quanenix.franceidentite.features.driving.ui.implementation.license.share

import fr.quanenix.franceidentite.features.nfc.core.Nfc

/**
 * resetStatus picks the branch once, at construction, not per call.
 */
internal class LicenseShareRestartAction(
    private val viewModel: LicenseShareViewModel,
    private val resetStatus: Boolean,
) : () -> Unit {

    override operator fun invoke() {
        // Either clears the read status or starts a new proving attempt
        if (resetStatus) {
            // Going back to None drops the last read result without starting a new proof.
            viewModel.status.value = Nfc.ReadStatus.None
        } else {
            viewModel.start()
        }
    }
}
