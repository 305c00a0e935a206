package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import org.koin.androidx.compose.koinViewModel

/**
 * A registration's import or update that failed (written from its compiled form,
 * IDCardReaderExt's DrivingRegistrationErrorScreen): the message of its code, filled with the
 * holder's name and gender, under the import's or the update's title, else the technical error;
 * the link to the FAQ; its button and back finish.
 */
@Composable
internal fun DrivingRegistrationErrorScreen(
    mode: DrivingRegistration.Exception.Mode,
    errorCode: String?,
    onFinish: () -> Unit,
    model: DrivingRegistrationErrorViewModel = koinViewModel(),
) {
    BackHandler(onBack = onFinish)
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val userInformation = (model.userInformation as Live<String>).observe()
    val message = Labels.find("vehicle.registration.certificate.error.$errorCode")?.with(userInformation.value)
    val title = when {
        message == null -> Labels.WalletDocumentTechnicalErrorTitle
        mode == DrivingRegistration.Exception.Mode.ADD -> Labels.WalletDocumentImportErrorTitle
        else -> Labels.WalletDocumentUpdateErrorTitle
    }
    Screen(
        title = title,
        subtitle = message ?: Labels.VehicleRegistrationCertificateErrorTechnical,
        bottomBar = { Button(Labels.WalletDocumentErrorCloseButton, onClick = onFinish) },
    ) {
        Link(Labels.WalletDocumentErrorFaqLink) { openCustomTab(context, model.faqUrl) }
    }
}
