package fr.quanenix.franceidentite.features.connect.ui.implementation.verification.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link

/**
 * The identity verified for the login (its verification's Routes.Success, after FranceConnect's
 * reset; the source form of SuccessScreenCompiled.kt): the success, then the QR code to scan again;
 * its button and back leave the login ([onFinish]).
 */
@Composable
internal fun SuccessScreen(onFinish: () -> Unit) {
    BackHandler(onBack = onFinish)
    Link.Success(Labels.LoginVerificationTitle, Labels.LoginVerificationSuccessTitle, Labels.LoginVerificationSuccessMessage) {
        Button(Labels.LoginVerificationSuccessClose, expanded = true, onClick = onFinish)
    }
}
