package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import org.koin.androidx.compose.koinViewModel

/**
 * A licence's retrieval that failed (its compiled form in DrivingLicenseErrorScreenCompiled.kt): the
 * label of its [errorCode] filled with the holder and the [neph], under the update's title when a
 * licence is held, else the import's; without such a label, the technical error. The FAQ's link;
 * its buttons start again or close, as back does.
 */
@Composable
fun DrivingLicenseErrorScreen(
    neph: String,
    errorCode: String?,
    onRestart: () -> Unit,
    onFinish: () -> Unit,
    model: DrivingLicenseErrorViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val userInformation by (model.userInformation as Live<String>).observe()
    BackHandler(onBack = onFinish)
    val description = Labels.find("license.error.$errorCode")?.with(userInformation + "\n" + neph)
    Screen(
        title = when {
            description == null -> Labels.WalletDocumentTechnicalErrorTitle
            model.hasLicense -> Labels.WalletDocumentUpdateErrorTitle
            else -> Labels.WalletDocumentImportErrorTitle
        },
        subtitle = description ?: Labels.VehicleRegistrationCertificateErrorTechnical,
        bottomBar = {
            Button(Labels.WalletDocumentErrorRetryButton, onClick = onRestart)
            Button(Labels.WalletDocumentErrorCloseButton, secondary = true, onClick = onFinish)
        },
    ) {
        Link(Labels.WalletDocumentErrorFaqLink) { openCustomTab(context, model.faqUrl) }
    }
}
