/*
 * Runs the download step and then moves on: it awaits downloadQrcode with the delivery number and
 * session id, and calls onContinue once that returns.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download

class AgentDownloadContinue(
    private val viewModel: AgentDownloadViewModel,
    private val deliveryNumber: String,
    private val sessionId: String,
    private val onContinue: () -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.downloadQrcode(deliveryNumber, sessionId)
        onContinue()
    }
}
