/*
 * Adapts a plain callback to a suspend function type, passing the validity timestamp straight to
 * onConfirm.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary

internal class SummaryCheckConfirmLambda(private val onConfirm: (Long) -> Unit) :
    suspend (Long) -> Unit {
    override suspend fun invoke(checkValidity: Long) {
        onConfirm(checkValidity)
    }
}
