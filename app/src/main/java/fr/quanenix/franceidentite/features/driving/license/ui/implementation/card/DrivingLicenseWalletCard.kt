package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr

/**
 * The licence's wallet card (written from its callers: the wallet's card, the update's summary): its
 * title and, for a licence of the file, its holder; a click opens it.
 */
@Composable
fun DrivingLicenseWalletCard(document: DrivingLicense.Document?, onClick: (() -> Unit)? = null) {
    Column(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier) {
        Text(Labels.LicenseCardAddViewTitle)
        (document as? Dsr.Document)?.information?.user?.civilianState?.let { Text("${it.lastname} ${it.firstnames}") }
    }
}
