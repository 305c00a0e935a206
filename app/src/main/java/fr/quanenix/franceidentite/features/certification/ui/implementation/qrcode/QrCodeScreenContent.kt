/*
 * Lays out the QR code screen body in a column: a loader or the QR code details, set between two
 * Fill() calls, then a full-width certification code link. The QR code, number and expiration date
 * are passed on as State objects, so QrCodeContent reads their values itself. A click on the link
 * is handed to the view model along with the given context.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.features.certification.core.Certification

import okio.Fill

@Composable
internal fun ColumnScope.QrCodeScreenContent(
    isLoadingQrCode: State<Boolean>,
    qrcode: State<Certification.QrCode?>,
    viewModel: QrCodeViewModel,
    labels: Labels.Data,
    number: State<String?>,
    expirationDate: State<String?>,
    context: Context
) {
    Fill()
    // Shows a loader while the QR code is loading, the QR code content otherwise
    Link.Loading.Content(isLoadingQrCode.value) {
        QrCodeContent(
            qrcode = qrcode,
            viewModel = viewModel,
            labels = labels,
            number = number,
            expirationDate = expirationDate
        )
    }
    Fill()
    // The link is called by its full package path, the same path as the imported Link whose
    // Loading.Content is used above.
    fr.quanenix.franceidentite.core.ui.components.Link(
        label = Labels.CertificationCodeLink,
        modifier = Modifier.fillMaxWidth()
    ) {
        viewModel.onClickCertifactionCodeLink(context)
    }
}
