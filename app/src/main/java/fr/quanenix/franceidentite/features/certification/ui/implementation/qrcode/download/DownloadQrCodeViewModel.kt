package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.certification.core.Certification
import java.util.concurrent.CancellationException

/** The QR code's generation once the card passed the request's login: the request made by its code. */
internal class DownloadQrCodeViewModel(private val certification: Certification) : ViewModel() {

    /** True once the request is made, its QR code with it. */
    val isDownloaded = DefaultLive(false)

    init {
        launchDownload(this)
    }

    suspend fun downloadLaunchSafe() {
        try {
            certification.download()
            isDownloaded.value = true
        } catch (e: CancellationException) {
            // cancellation is ignored
        } catch (e: Throwable) {
            Error.trigger(e)
        }
    }
}
