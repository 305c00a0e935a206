/*
 * Runs downloadLaunchSafe in viewModelScope, so the download is cancelled when the view model is
 * cleared.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun launchDownload(viewModel: DownloadQrCodeViewModel) {
    viewModel.viewModelScope.launch { viewModel.downloadLaunchSafe() }
}
