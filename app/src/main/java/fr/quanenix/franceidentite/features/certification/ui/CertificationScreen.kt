package fr.quanenix.franceidentite.features.certification.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.certification.ui.implementation.CertificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.Routes
import fr.quanenix.franceidentite.features.certification.ui.implementation.card.CardScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls.CityHallsScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.email.EmailEditionScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.email.EmailScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.guide.GuideScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The certification of the identity at a town hall: the town halls' step, the guide, the e-mail
 * checked, the card, the request made (its QR code's generation), then the request's QR code to show
 * there; a request under way opens on its QR code. [onBack] leaves from the town halls' step, the
 * card and the e-mail's change, [onClose] from the QR code.
 */
@Composable
fun CertificationScreen(onBack: () -> Unit, onClose: () -> Unit) {
    val model = koinViewModel<CertificationViewModel>()
    Router(initialRoute = model.initialRoute) {
        screen(Routes.CityHalls::class.java) { CityHallsScreen(onBack = onBack, onContinue = { navigate(Routes.Guide) }) }
        screen(Routes.Guide::class.java) { GuideScreen { navigate(Routes.Email) } }
        screen(Routes.Email::class.java) { EmailScreen(onEdit = { navigate(Routes.EmailEdition) }) { navigate(Routes.CardScreen()) } }
        screen(Routes.EmailEdition::class.java) { EmailEditionScreen(onClose = onBack) }
        screen(Routes.CardScreen::class.java) { CardScreen(onBack = onBack, onSuccess = { navigate(Routes.DownloadQrCode) }) }
        screen(Routes.DownloadQrCode::class.java) { DownloadQrCodeScreen { navigate(Routes.QrCode) { clear = true } } }
        screen(Routes.QrCode::class.java) { QrCodeScreen(onClose = onClose) }
    }
}
