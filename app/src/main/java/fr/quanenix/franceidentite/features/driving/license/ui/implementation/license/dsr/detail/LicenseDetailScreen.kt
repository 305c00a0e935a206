package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification.`lambda-1`
import kotlinx.coroutines.launch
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
 * restrictions. Its update retrieves it again; its delete, once confirmed, removes it from the
 * wallet.
 */
@Composable
fun LicenseDetailScreen(
    onBack: () -> Unit,
    onUpdate: () -> Unit = {},
    onDeleted: () -> Unit = onBack,
    viewModel: LicenseDetailViewModel = org.koin.androidx.compose.koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val document by (viewModel.document as Live<DrivingLicense.Document?>).observe()
    val information = (document as? Dsr.Document)?.information
    var confirm by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Screen(
        title = Labels.LicenseDetailTitle,
        topBar = { Link.Back(onBack = onBack) },
        bottomBar = {
            if (confirm) {
                // The delete's confirmation (the delete notification's title and body).
                Text(Labels.LicenseCardConfirmDeleteTitle)
                `lambda-1`(this)
                Button(Labels.LicenseCardConfirmDeleteValidButton) { scope.launch { viewModel.drivingLicense.delete(); onDeleted() } }
                Button(Labels.LicenseCardConfirmDeleteCancelButton, secondary = true) { confirm = false }
            } else {
                Button(Labels.LicenseCardShowViewUpdateButton, secondary = true, onClick = onUpdate)
                Button(Labels.LicenseCardShowViewDeleteButton, secondary = true) { confirm = true }
            }
        },
    ) {
        if (information != null) {
            val state = when (information.status.code) {
                Dsr.Document.Information.StatusValue.Code.SUCCESS -> Labels.DsrStatusTitleValideEad
                // A warning and a suspension apart, as the compiled StatusKt$WhenMappings has them: a warning leaves the licence valid under a restriction.
                Dsr.Document.Information.StatusValue.Code.WARNING -> Labels.DsrStatusTitleValideEad
                Dsr.Document.Information.StatusValue.Code.SUSPENDED -> Labels.DsrStatusTitleSuspended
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
