package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

/**
 * A registration's import or update that failed (written from its compiled form,
 * IDCardReaderExt's DrivingRegistrationErrorScreen): the message of its code, under the import's or
 * the update's title, else the technical error; its button and back finish.
 */
@Composable
internal fun DrivingRegistrationErrorScreen(mode: DrivingRegistration.Exception.Mode, errorCode: String?, onFinish: () -> Unit) {
    BackHandler(onBack = onFinish)
    val message = Labels.find("vehicle.registration.certificate.error.$errorCode")
    val title = when {
        message == null -> Labels.WalletDocumentTechnicalErrorTitle
        mode == DrivingRegistration.Exception.Mode.ADD -> Labels.WalletDocumentImportErrorTitle
        else -> Labels.WalletDocumentUpdateErrorTitle
    }
    Screen(
        title = title,
        subtitle = message ?: Labels.VehicleRegistrationCertificateErrorTechnical,
        bottomBar = { Button(Labels.WalletDocumentErrorCloseButton, onClick = onFinish) },
    )
}
