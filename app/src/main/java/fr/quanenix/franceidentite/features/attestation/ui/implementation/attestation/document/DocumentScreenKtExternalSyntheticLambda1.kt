package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document

class DocumentScreenKtExternalSyntheticLambda1(
    private val viewModel: DocumentViewModel,
    private val classId: Int,
) : () -> Unit {

    // classId 0 shares the document, any other value saves it
    override fun invoke() {
        // Only 0 shares; every other classId, including unexpected values, falls through to
        // saving.
        when (classId) {
            0 -> viewModel.onShare()
            else -> viewModel.onSave()
        }
    }
}
