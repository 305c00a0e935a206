/*
 * Bundles three composable slots for the account home screen that all read the same
 * showEmailConfirmed state and all use onCertification. Because each lambda reads the state's
 * value inside its body, each slot recomposes whenever the flag changes.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.certification.core.Certification

internal class AccountHomeScreenKtAccountHomeScreen3(
    private val onCertification: () -> Unit,
    private val showEmailConfirmed: MutableState<Boolean>,
) {
    /**
     * Stacks the certification status notification with a snackbar that gets the confirmation flag
     * and the strong success color.
     */
    val screenContent: @Composable BoxScope.() -> Unit = {
        Certification.BottomStatusNotification(onCertification)
        SnackBar(
            showEmailConfirmed.value,
            Labels.NotificationEmailConfirmed,
            color = DesignSystem.colors.success.strong,
        )
    }

    val notification: @Composable AnimatedVisibilityScope.() -> Unit = {
        DefaultNotificationScreen(showEmailConfirmed.value, onCertification)
    }

    /**
     * While the confirmation flag is true the button is disabled and shows loading, otherwise it
     * is enabled and calls onCertification.
     */
    val closeButton: @Composable ColumnScope.() -> Unit = {
        Button(
            Labels.ResetPinIdentityVerifierErrorThanksClose,
            enabled = !showEmailConfirmed.value,
            loading = showEmailConfirmed.value,
            onClick = onCertification,
        )
    }
}
