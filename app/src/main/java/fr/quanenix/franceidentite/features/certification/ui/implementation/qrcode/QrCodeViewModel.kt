package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.certification.core.Certification

class QrCodeViewModel(environment: Environment, val certification: Certification) : ViewModel() {
    val certificationUrl = environment.urls.certification

    /**
     * Each value follows the current request and turns null while no request exists.
     */
    val number: Live<String?> =
        certification.request.map { request ->
            request?.number
        }

    val expirationDate: Live<String?> =
        certification.request.map { request ->
            request?.expirationDate?.let {
                // Shown in short human form; null when the request has no expiration date.
                it.formatToHumanShortDate()
            }
        }

    val qrcode: Live<ByteArray?> =
        certification.request.map { request ->
            request?.qrcode
        }

    val isLoadingQrCode: DefaultLive<Boolean> = DefaultLive(false)
}
