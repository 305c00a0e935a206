package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.core.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import org.koin.androidx.compose.koinViewModel

/**
 * The licence shown to a person: the gyro card (it tilts with the phone) with the holder's names
 * and the licence's categories, in their order, then the way to the licence's details and the
 * share of all its data in a roadside control (its check). Back leaves it.
 */
@Composable
fun DrivingLicenseGyroScreen(
    onDetail: () -> Unit,
    onControl: () -> Unit,
    viewModel: DrivingLicenseGyroViewModel = koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val document by (viewModel.drivingDocument as Live<Dsr.Document?>).observe()
    val information = document?.information
    DigitalCard.Screen(title = Labels.LicenseCardAddViewTitle, onHelp = null, isSecure = true, notification = null) {
        DigitalCard.Front(
            modifier = Modifier.fillMaxWidth(),
            logo = painterResource(R.drawable.logo_french_government),
            bitmap = null,
            background = painterResource(R.drawable.background_gyro_title),
        ) {
            val civilianState = information?.user?.civilianState
            DigitalCard.Attribute(title = Labels.LicenseCardDetailTitleLastName, value = civilianState?.lastname)
            DigitalCard.Attribute(title = Labels.LicenseCardDetailTitleFirstNames, value = civilianState?.firstnames)
            DigitalCard.Attribute(
                title = Labels.LicenseCardDetailTitleCategories,
                value = information?.rights?.map { it.category }?.sortedBy { it.priority }?.joinToString(" "),
            )
        }
        Button(Labels.LicenseCardShowViewInfoTitle, expanded = true, onClick = onDetail)
        Button(Labels.LicenseCardShowViewCheckTitle, secondary = true, expanded = true, onClick = onControl)
    }
}
