/*
 * Holds the agent for the download step; downloadQrcode forwards its two arguments to
 * DefaultAgent.askForCode.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

class AgentDownloadViewModel(
    val agent: Agent,
) : ViewModel() {

    // Failures are ignored so the caller always continues.
    suspend fun downloadQrcode(
        deliveryNumber: String,
        sessionId: String,
    ) {
        // runCatching also absorbs a failed cast and a CancellationException, and its result is
        // discarded.
        runCatching {
            (agent as DefaultAgent).askForCode(deliveryNumber, sessionId)
        }
    }
}
