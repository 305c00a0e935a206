package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import org.koin.androidx.compose.koinViewModel

/**
 * The licence's wallet card (written from its compiled pieces: its restart lambda, the card region
 * LicenseCard.Content and the view model): the holder's photo, which the ID card gives, then the
 * region of [document] (the held licence when none is given), which the licence's card providers
 * draw; read out as one description. A click opens it.
 */
@Composable
fun DrivingLicenseWalletCard(
    document: DrivingLicense.Document?,
    onClick: (() -> Unit)? = null,
    model: DrivingLicenseWalletCardViewModel = koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val held by (model.document as Live<DrivingLicense.Document?>).observe()
    @Suppress("UNCHECKED_CAST")
    val picture by (model.defaultPicture as Live<ImageBitmap?>).observe()
    val content = remember(document ?: held) { LicenseCard.Content(document ?: held) }
    DigitalCard.Default(painterResource(R.drawable.background_gyro_title), Labels.LicenseCardAccessibilityShowDetails.value, onClick) {
        Row(Modifier.padding(Sizes.M)) {
            Column(Modifier.fillMaxWidth(0.3f).fillMaxHeight()) { DigitalCard.Portrait(picture) }
            Region.Compose(content)
        }
    }
}

/** The card's content for a licence: the file's (DSR) or its RIR. */
@Composable
fun CardDrivingLicenseContent(document: DrivingLicense.Document?) {
    if (document is Dsr.Document) CardDsrContent(document) else CardRirContent(document)
}

/** A licence of the file on its card: its holder and its categories, in their order. */
@Composable
fun CardDsrContent(document: Dsr.Document) {
    val civilianState = document.information.user.civilianState
    CardAttributes(civilianState.lastname, civilianState.firstnames, document.information.rights.map { it.category }.sortedBy { it.priority }.map { it.name })
}

/** A RIR on its card: its holder and its categories; nothing for another document. */
@Composable
fun CardRirContent(document: DrivingLicense.Document?) {
    if (document is Rir.Document) {
        CardAttributes(document.information.lastname, document.information.givenNames.filter { it.isNotBlank() }.joinToString(" "), document.information.categories)
    }
}

@Composable
private fun CardAttributes(lastName: String?, firstNames: String?, categories: List<String>) {
    Column(Modifier.padding(start = Sizes.S)) {
        Text(Labels.LicenseCardAddViewTitle)
        DigitalCard.Attribute(title = Labels.LicenseCardDetailTitleLastName, value = lastName)
        DigitalCard.Attribute(title = Labels.LicenseCardDetailTitleFirstNames, value = firstNames)
        DigitalCard.Attribute(title = Labels.LicenseCardDetailTitleCategories, value = categories.joinToString(" "))
    }
}
