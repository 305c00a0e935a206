/*
 * Downloads the certification's QR code only when the request has none yet, raising
 * isLoadingQrCode while the download runs.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.logger.Logger

import java.util.concurrent.CancellationException

internal suspend fun downloadQrcodeLaunchSafe(model: QrCodeViewModel) {
    try {
        if (model.certification.request.value?.qrcode == null) {
            model.isLoadingQrCode.value = true
            try {
                model.certification.downloadQrCode()
            } catch (e: Throwable) {
                // Download failures are logged here and not passed to Error.trigger.
                Logger.error("can't retrieve MIE qrcode", e)
            } finally {
                // Runs in finally, so the loading flag is cleared whether the download succeeds or
                // fails.
                model.isLoadingQrCode.value = false
            }
        }
    } catch (e: CancellationException) {
        // cancellation is ignored
    } catch (e: Throwable) {
        // Any other error is reported here, while cancellation is dropped.
        Error.trigger(e)
    }
}
