package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

import java.util.Base64
import kotlinx.coroutines.launch

class AgentDisplayQrCodeViewModel(val agent: Agent, val biometric: Biometric) : ViewModel() {

    private val request = (agent as DefaultAgent).request

    /** The request's code: its number, QR code and expiry, null while none was downloaded. */
    private val data = request.map { it?.code }

    /** The code's number, which the agent may type when the QR code can't be scanned. */
    val number = request.map { it?.code?.number }
    val qrcode = data.map { it?.qrcode?.let { qrcode ->
        try {
            // A payload that is not valid Base64 throws IllegalArgumentException and yields no
            // image instead of crashing.
            val bytes = Base64.getDecoder().decode(qrcode)
            // Returns null when the decoded bytes are not a readable image.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (ignore: IllegalArgumentException) {
            null
        }
    } }
    val expirationCodeDate = data.map { it?.expirationDate?.let { expireAt -> "$expireAt" } }
    /**
     * Set only while a code request is in progress.
     */
    val isLoading = DefaultLive(false)

    /** Asks the phone's unlock (biometrics) before the code shows; [isLocked] gets the outcome. */
    fun unlock(isLocked: (Boolean) -> Unit) {
        viewModelScope.launch { AgentDisplayQrCodeViewModelUnlockLaunchSafe(this@AgentDisplayQrCodeViewModel, isLocked)(this) }
    }

    /** Downloads the agent's code for the pre-activation [deliveryNumber] and its [sessionId]. */
    fun downloadQrcode(deliveryNumber: String, sessionId: String) {
        viewModelScope.launch { AgentDisplayQrCodeViewModelDownloadQrcodeLaunchSafe(this@AgentDisplayQrCodeViewModel, deliveryNumber, sessionId)(this) }
    }
}
