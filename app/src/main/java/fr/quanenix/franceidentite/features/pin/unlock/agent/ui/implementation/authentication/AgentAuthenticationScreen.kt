/*
 * Shows the authentication step of the agent unlock flow: a back link, a subtitle with a bold
 * tail, an illustration and one button. The button asks the view model to unlock, and its loading
 * state follows the view model's isLoading flag. Each time the view model's success flow emits,
 * the screen calls onContinue to move on.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun AgentAuthenticationScreen(
    onCancel: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    viewModel: AgentAuthenticationViewModel
) {
    // Keyed on Unit, this effect starts collecting once when the screen enters composition and
    // stops when it leaves; success has no replay, so an emission made while no collector is
    // active is dropped.
    LaunchedEffect(Unit) {
        // Each emission triggers onContinue once, so a second successful unlock would navigate
        // again.
        viewModel.success.collectLatest {
            onContinue()
        }
    }
    // isLoading feeds the button's loading flag, so the button shows progress while unlock runs.
    val isLoading by viewModel.isLoading.observe()
    Screen(
        title = Labels.PreActivationBiometricTitle,
        topBar = { Link.Back(onBack = onBack) },
        subtitleBuilder = {
            Text(
                text = buildAnnotatedString {
                    // The subtitle reads as the regular description, then a single space, then the
                    // bold sentence appended inside withStyle.
                    append(Labels.PreActivationBiometricDescription.value)
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(Labels.PreActivationBiometricDescriptionBold.value)
                    }
                },
            )
        },
        bottomBar = {
            Button(
                Labels.PreActivationBiometricButton,
                expanded = true,
                loading = isLoading,
                onClick = {
                    viewModel.unlock()
                }
            )
        }
    ) {
        Fill()
        Illustration(R.drawable.identity_unlock)
        Fill()
    }
}
