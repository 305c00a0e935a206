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
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.components.categoryDetailsContent
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main.LicenseDetailMainViewModel

/**
 * The details of the licence of the file (DSR) that the wallet holds (Routes.Main), from which the
 * details of its information open (Routes.More, LicenseMoreDetailScreen).
 */
@Composable
fun LicenseDetailScreen(onBack: () -> Unit, onUpdate: (() -> Unit)? = null, onDeleted: () -> Unit = onBack) {
    Router(initial = Routes.Main) {
        screen<Routes.Main> { LicenseDetailMainScreen(onBack, onUpdate, onDeleted, onMore = { push(Routes.More(it)) }) }
        screen<Routes.More>(DsrDetailRegionProviderLambda.moreDetailScreen)
    }
}

/**
 * The licence's main details: its state, the holder and the file's number, the end of its
 * probationary period, then each category, in their order, with its obtain date, state and
 * restrictions, and the date of its data. Its update (when [onUpdate] is given) retrieves it again;
 * its delete, once confirmed, removes it from the wallet.
 */
@Composable
private fun LicenseDetailMainScreen(
    onBack: () -> Unit,
    onUpdate: (() -> Unit)?,
    onDeleted: () -> Unit,
    onMore: (Dsr.Document.Information) -> Unit,
    viewModel: LicenseDetailViewModel = org.koin.androidx.compose.koinViewModel(),
    main: LicenseDetailMainViewModel = org.koin.androidx.compose.koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val lastRefresh by (main.lastRefresh as Live<String?>).observe()
    @Suppress("UNCHECKED_CAST")
    val probationaryDate by (main.probationaryDate as Live<String?>).observe()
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
                if (onUpdate != null) Button(Labels.LicenseCardShowViewUpdateButton, secondary = true, onClick = onUpdate)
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
            probationaryDate?.let { Text(Labels.LicenseDetailProbationaryUntil.value + " " + it) }
            information.rights.sortedBy { it.category.priority }.forEach { right ->
                Text(right.category.name)
                categoryDetailsContent(
                    right.obtain?.date, right.status, right.eadEndDate, right.usageRestrictions,
                    right.arrangements, right.extensionEndDate,
                ).invoke(this)
            }
            Link(Labels.LicenseDetailMore) { onMore(information) }
            lastRefresh?.let { Text(Labels.GenericCardDetailDataDateWith.with(it)) }
        }
    }
}
