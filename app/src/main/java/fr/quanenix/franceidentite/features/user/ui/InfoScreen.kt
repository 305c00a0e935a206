package fr.quanenix.franceidentite.features.user.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.ui.implementation.detail.lambda_1

/**
 * The enrolled user's identity (what InfoScreenLambda restarts as Okio.InfoScreen): "see your data",
 * the ID card above the list of its rows (the detail screen's content, lambda_1). [share] is the
 * flag of the route that opens it for a share; the screen is the same.
 */
@Composable
fun User.Companion.InfoScreen(share: Boolean = false) {
    Screen(title = Labels.IdentityCardShowViewInfoTitle, subtitle = Labels.IdentityCardShowViewInfoSubtitle, content = lambda_1)
}
