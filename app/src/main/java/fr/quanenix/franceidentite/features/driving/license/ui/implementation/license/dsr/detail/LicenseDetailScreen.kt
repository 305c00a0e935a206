package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.components.categoryDetailsContent

/**
 * The details of the licence of the file (DSR) that the wallet holds: its state, the holder and
 * the file's number, then each category, in their order, with its obtain date, state and
 * restrictions.
 */
@Composable
fun LicenseDetailScreen(
    onBack: () -> Unit,
    viewModel: LicenseDetailViewModel = org.koin.androidx.compose.koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val document by (viewModel.document as Live<DrivingLicense.Document?>).observe()
    val information = (document as? Dsr.Document)?.information
    Screen(title = Labels.LicenseDetailTitle, topBar = { Link.Back(onBack = onBack) }) {
        if (information != null) {
            val state = when (information.status.code) {
                Dsr.Document.Information.StatusValue.Code.SUCCESS -> Labels.DsrStatusTitleValideEad
                Dsr.Document.Information.StatusValue.Code.WARNING, Dsr.Document.Information.StatusValue.Code.SUSPENDED -> Labels.DsrStatusTitleSuspended
                else -> Labels.DsrStatusTitleCanceled
            }
            Text(state)
            val civilianState = information.user.civilianState
            Link.Detail {
                with(Labels.LicenseMoreDetailCategoryLastname, civilianState.lastname)
                with(Labels.LicenseMoreDetailCategoryFirstname, civilianState.firstnames)
                with(Labels.LicenseMoreDetailCategoryNum, information.neph)
            }
            information.rights.sortedBy { it.category.priority }.forEach { right ->
                Text(right.category.name)
                categoryDetailsContent(
                    right.obtain?.date, right.status, right.eadEndDate, right.usageRestrictions,
                    right.arrangements, right.extensionEndDate,
                ).invoke(this)
            }
        }
    }
}
