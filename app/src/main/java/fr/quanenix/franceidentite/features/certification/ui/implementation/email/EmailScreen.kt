package fr.quanenix.franceidentite.features.certification.ui.implementation.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import org.koin.androidx.compose.koinViewModel

/** The e-mail address that the request's messages go to, confirmed before the card. */
@Composable
internal fun EmailScreen(model: EmailViewModel = koinViewModel(), onContinue: () -> Unit) {
    val address by model.address.observe()
    val canContinue by model.canContinue.observe()
    Screen(
        title = Labels.CertificationEmailTitle,
        subtitle = Labels.CertificationEmailSubtitle,
        bottomBar = { Button(Labels.CertificationEmailButtonContinue, expanded = true, enabled = canContinue, onClick = onContinue) },
    ) {
        Text(Labels.CertificationEmailCurrent)
        Text(address.orEmpty())
    }
}
