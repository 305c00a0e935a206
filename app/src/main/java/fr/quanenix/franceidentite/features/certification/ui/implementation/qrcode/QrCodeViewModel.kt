package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.utils.date.Formats
import fr.quanenix.franceidentite.features.certification.core.Certification

import java.util.Date

import kotlinx.datetime.Instant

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
            // The request holds the QR code's bytes in base64, as the server gives them.
            request?.qrcode?.let { Base64.decode(it, Base64.DEFAULT) }
        }

    val isLoadingQrCode: DefaultLive<Boolean> = DefaultLive(false)

    /** Opens the certification's web page, where an appointment at a town hall is asked for. */
    fun onClickCertifactionCodeLink(context: Context) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(certificationUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A date as the app shows a day (Formats.day, dd/MM/yyyy). */
private fun Instant.formatToHumanShortDate(): String = Formats.day.format(Date(toEpochMilliseconds()))
