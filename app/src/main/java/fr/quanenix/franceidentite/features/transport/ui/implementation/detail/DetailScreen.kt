package fr.quanenix.franceidentite.features.transport.ui.implementation.detail

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.androidx.compose.koinViewModel

/**
 * The travel QR code's data (the source form of DetailScreenLambda's content): what the code is
 * for, then the civil status that it carries, the usage name only when there is one.
 */
@Composable
fun DetailScreen(onBack: () -> Unit) {
    val information = koinViewModel<InformationViewModel>().information
    Screen(title = Labels.TransportInformationTitle, subtitle = Labels.TransportInformationSubtitle, topBar = { Link.Back(onBack = onBack) }) {
        Text(Labels.TransportInformationDescriptionTitle)
        Space(Sizes.S)
        Text(Labels.TransportInformationDescription)
        Space(Sizes.Huge)
        Text(Labels.TransportInformationQrcodeTitle)
        Space(Sizes.S)
        if (information != null) {
            Link.Information {
                with(Labels.TransportInformationName, information.name)
                with(Labels.TransportInformationFirstnames, information.firstnames)
                with(Labels.TransportInformationBirthdate, information.birthdate)
                information.usageName?.let { with(Labels.TransportInformationUsageName, it) }
            }
        }
    }
}
