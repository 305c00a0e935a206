package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.mivero.idsec.getAsDate
import com.mivero.idsec.toDay
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Separator
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.capitalizedNames
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCard
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification.Notification
import org.koin.androidx.compose.koinViewModel

/**
 * The RIR held, shown (the licence screen's Rir route; written from its compiled pieces: the view
 * model, the categories' and the details' lambdas, LicenseUpdateRirScreenKtCategories1 1 and 2):
 * the update notification, which offers its migration to the DSR ([onMigrate]), its card, its
 * categories in their order, then its details. Back ([onBack]) leaves it.
 */
@Composable
fun LicenseDetailScreen(onBack: () -> Unit, onMigrate: () -> Unit, model: LicenseDetailViewModel = koinViewModel()) {
    @Suppress("UNCHECKED_CAST")
    val document by (model.document as Live<Rir.Document?>).observe()
    val update = remember { Notification.Update(PaddingValues(bottom = Sizes.M)) { onMigrate() } }
    Screen(title = Labels.LicenseDetailTitle, topBar = { Link.Back(onBack = onBack) }) {
        Region.Compose(update)
        document?.let {
            DrivingLicenseWalletCard(it)
            Space(Sizes.M)
            Categories(it)
            Separator()
            Description(it)
        }
    }
}

/** One chip per category, those the licence knows in their order first. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Categories(document: Rir.Document) {
    val priority = { name: String -> DrivingLicense.Category.entries.firstOrNull { it.name == name }?.priority ?: Int.MAX_VALUE }
    FlowRow {
        for (category in document.information.categories.sortedBy(priority)) {
            Text(category, Modifier.padding(end = Sizes.XS).clip(RoundedCornerShape(50)).background(DesignSystem.colors.pink.lighter).padding(Sizes.S, Sizes.XXS))
        }
    }
}

/** The holder, the SNCP date, the file's number and the country. */
@Composable
private fun Description(document: Rir.Document) = Link.Information {
    val license = document.information
    with(Labels.LicenseCardDetailTitleLastName, license.lastname)
    with(Labels.LicenseCardDetailTitleFirstNames, license.givenNames.filter { !it.isBlank() }.joinToString(" ").capitalizedNames())
    with(Labels.LicenseCardAddDetailsCategoryDate, license.sncpDate.getAsDate()?.toDay())
    with(Labels.LicenseCardAddDetailsCategoryNum, license.recordNumber)
    with(Labels.LicenseCardDetailTitleEmissionCountry, document.header.country)
}
