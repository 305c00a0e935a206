/*
 * Shows an insert whose body is one annotated text: the subtitle, a space, then a coloured link.
 * The link's target comes from the view model and opens through openLink with the current context.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.appendLink
import fr.quanenix.franceidentite.core.ui.components.openLink
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.incorrect.VehicleIncorrectDataViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * What to do when the registration's data are wrong: the notice, then its link to the request of
 * a correction (the environment's page), opened outside the app.
 */
@Composable
internal fun VehicleIncorrectData(modifier: Modifier?, viewModel: VehicleIncorrectDataViewModel = koinViewModel()) {
    val context = LocalContext.current
    // The colour applies only to the link span; the subtitle keeps the text's own style.
    val linkStyle = SpanStyle(color = DesignSystem.colors.blueFrance.strong)
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    Insert(title = Labels.VehicleRegistrationCertificateIncorrectDataInsertTitle, modifier = modifier ?: Modifier) {
        Text(
            buildAnnotatedString {
                // The trailing space keeps the subtitle from running into the link text.
                append(Labels.VehicleRegistrationCertificateIncorrectDataInsertSubtitle.value + " ")
                appendLink(Labels.VehicleRegistrationCertificateIncorrectDataInsertLink.value, viewModel.vehicleRegistrationCertificateIncorrectDataUrl, linkStyle) {
                    // The click lambda's argument goes to openLink together with the context
                    // captured above.
                    openLink(context, it)
                }
            },
        )
    }
}
