package fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.DotItems
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import org.koin.androidx.compose.koinViewModel

/**
 * The first step of a request: the check of the identity at a town hall, the list that the labels
 * give (the server's, else none) and the certification's web page, opened in the browser.
 */
@Composable
internal fun CityHallsScreen(model: CityHallsViewModel = koinViewModel(), onBack: () -> Unit, onContinue: () -> Unit) {
    val context = LocalContext.current
    Screen(
        title = Labels.CertificationCityHallsTitle,
        subtitle = Labels.CertificationCityHallsBodyTitle,
        topBar = { Link.Close(onClose = onBack) },
        bottomBar = { Button(Labels.CertificationCityHallsButtonContinue, expanded = true, onClick = onContinue) },
    ) {
        Text(Labels.CertificationCityHallsBodyDescriptionTitle)
        DotItems(Labels.CertificationCityHallsBodyList)
        Link(Labels.CertificationCityHallsBodyLink) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.certificationUrl)))
        }
    }
}
