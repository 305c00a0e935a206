package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.mivero.idutils.Illustration
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import kotlinx.coroutines.flow.collectLatest

/**
 * The button's loading state comes from viewModel.isLoading, so it reflects an unlock still in
 * progress.
 */
@Composable
internal fun AgentAuthenticationScreen(
    onCancel: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    viewModel: AgentAuthenticationViewModel
) {
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the collector starts once and survives recompositions;
        // each emission of success moves on through onContinue.
        viewModel.success.collectLatest {
            onContinue()
        }
    }
    Screen(
        showProgressIndicator = false,
        cancel = onCancel,
        back = onBack,
        title = Labels.PreActivationBiometricTitle,
        description = {
            Text(
                text = buildAnnotatedString {
                    // The bold part follows the plain description after a single space, so both
                    // labels read as one sentence.
                    append(Labels.PreActivationBiometricDescription)
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(Labels.PreActivationBiometricDescriptionBold)
                    }
                },
            )
        },
        illustration = {
            Illustration(illustration = R.drawable.identity_unlock)
        },
        button = {
            TickableButton(
                model = viewModel.isLoading,
                text = Labels.PreActivationBiometricAuthenticationAction,
                onClick = {
                    viewModel.unlock()
                }
            )
        }
    )
}
