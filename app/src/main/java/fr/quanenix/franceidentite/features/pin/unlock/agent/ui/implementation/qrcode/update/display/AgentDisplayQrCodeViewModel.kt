package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import android.graphics.BitmapFactory
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import androidx.room.util.DBUtil

import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

import java.util.Base64

class AgentDisplayQrCodeViewModel(val agent: Agent, val biometric: Biometric) : ViewModel() {

    private val request = (agent as DefaultAgent).request

    /**
     * Only a processed request yields data, so the QR code and its expiry stay null while it is
     * still waiting.
     */
    private val data = request.map { requestState ->
        when (requestState) {
            is DefaultAgent.State.Loaded ->
                if (requestState.data.status == DefaultAgent.ResultDto.StatusDto.processed) {
                    requestState.data
                } else null
            else -> null
        }
    }

    /**
     * Unlike the data above, the phone number is formatted for any loaded request, processed or
     * not.
     */
    val number = request.map { requestState ->
        when (requestState) {
            is DefaultAgent.State.Loaded -> PhoneNumberUtils.formatNumber(requestState.data.phone, requestState.data.region)
            else -> null
        }
    }
    val qrcode = DBUtil.map(data) { it?.qrcode?.let { qrcode ->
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
    val expirationCodeDate = DBUtil.map(data) { it?.codeExpireAt?.let { expireAt -> "$expireAt" } }
    /**
     * Set only while a code request is in progress.
     */
    val isLoading = DefaultLive(false)
}
