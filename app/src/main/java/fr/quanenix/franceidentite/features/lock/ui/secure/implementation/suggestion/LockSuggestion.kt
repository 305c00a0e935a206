package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.androidx.compose.koinViewModel

/**
 * The lock's suggestion (the lock's Suggestion, which called it as LockSuggestion(null)): the
 * bottom notification that offers the app lock, shown once after enrollment.
 */
@Composable
fun LockSuggestion(model: LockSuggestionViewModel?) {
    val viewModel = model ?: koinViewModel<LockSuggestionViewModel>()
    val controller = rememberBottomNotificationController()
    // The source form of EditScreenAction 18.
    LaunchedEffect(viewModel) {
        // La suggestion n'est proposée qu'une seule fois
        if (viewModel.lock.allowSuggestion) {
            viewModel.lock.allowSuggestion = false
            controller.show()
        }
    }
    controller.LockSuggestion()
}

/**
 * The suggestion's notification (its restart lambda is EncryptionErrorBottomLambda's last branch):
 * the lock's switch and what it does (the source form of the NFC dialog dispatcher's branch 9), then the
 * close.
 */
@Composable
fun BottomNotificationController.LockSuggestion() {
    val model = koinViewModel<LockSuggestionViewModel>()
    // The switch reflects the lock, and a toggle is sent to the model, so the state changes only
    // through the model.
    val isEnabled = model.lock.isEnabled().observe()
    BottomNotification(
        this,
        header = Labels.EnrollmentBiometricTitle,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(Labels.EnrollmentBiometricSwitchTitle, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                Space(Sizes.M)
                Switch(
                    checked = isEnabled.value,
                    onCheckedChange = { model.enableLock(it) },
                    modifier = Modifier.padding(start = Sizes.S),
                    colors = SwitchDefaults.colors(checkedThumbColor = DesignSystem.colors.blueFrance.strong),
                )
            }
            Space(Sizes.XS)
            Text(Labels.EnrollmentBiometricDescription, color = DesignSystem.colors.grey.strong)
        },
        actions = { Button(Labels.EnrollmentBiometricButtonClose, expanded = true) { dismiss() } },
    )
}
