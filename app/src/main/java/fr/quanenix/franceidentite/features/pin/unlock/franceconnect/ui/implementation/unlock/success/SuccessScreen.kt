package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.androidx.compose.koinViewModel

/**
 * The web login passed (declared nowhere; written from UnlockScreenComposables, its singletons and
 * its button): the identity is checked; continuing confirms the email under the unlock's session
 * ([onConfirmEmail] with the unlock's id) while it is not validated, else goes on to [onUnlock].
 */
@Composable
fun SuccessScreen(model: SuccessViewModel?, onConfirmEmail: (String) -> Unit, onUnlock: () -> Unit) {
    val viewModel = model ?: koinViewModel()
    val isEmailValidated = viewModel.isEmailValidated.observe()
    val isEmailConfirmed = remember { mutableStateOf(false) }
    isEmailConfirmed.value = isEmailValidated.value == true
    val unlockId = Unlock.UnlockProvider.Local.current?.unlockId
    Screen(
        title = Labels.ResetPinIdentityVerifierSuccessTitle,
        subtitle = Labels.ResetPinIdentityVerifierSuccessSubtitle,
        topBar = { lambda_1.invoke(currentComposer, 0) },
        bottomBar = { SuccessScreenKtSuccessScreen1Confirm(isEmailConfirmed, unlockId, onConfirmEmail, onUnlock) },
        content = { lambda_2.invoke(this, currentComposer, 0) },
    )
}
