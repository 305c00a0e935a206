package fr.quanenix.franceidentite.features.certification.ui.implementation.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.email.ui.EmailScreen as EmailFlowScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The e-mail address that the request's messages go to, confirmed before the card; while it can go
 * on, its update opens the address's change (EmailScreenLambda 0).
 */
@Composable
internal fun EmailScreen(model: EmailViewModel = koinViewModel(), onEdit: () -> Unit, onContinue: () -> Unit) {
    val address by model.address.observe()
    val canContinue by model.canContinue.observe()
    Screen(
        title = Labels.CertificationEmailTitle,
        subtitle = Labels.CertificationEmailSubtitle,
        bottomBar = {
            Button(Labels.CertificationEmailButtonContinue, expanded = true, enabled = canContinue, onClick = onContinue)
            if (canContinue) {
                Space(Sizes.S)
                Button(Labels.CertificationEmailButtonUpdate, secondary = true, expanded = true, onClick = onEdit)
            }
        },
    ) {
        Text(Labels.CertificationEmailCurrent)
        Text(address.orEmpty())
    }
}

/**
 * The address changed from the e-mail step (Routes.EmailEdition, declared nowhere; written from
 * CertificationRouteBuilder's call): the e-mail's flow, the new address sent certified by the card;
 * its end and its back both run [onClose], since the request waits for the new address's validation.
 */
@Composable
internal fun EmailEditionScreen(onClose: () -> Unit) {
    EmailFlowScreen(navigateBack = onClose, onFinish = { onClose() })
}
