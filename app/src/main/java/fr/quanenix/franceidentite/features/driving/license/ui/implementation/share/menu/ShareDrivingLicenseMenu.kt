package fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import org.koin.androidx.compose.koinViewModel

/**
 * The licence's row in the identity's share menu (its compiled form: LoadingContentLambda branch
 * 4), while the wallet holds a driving document: the share of its data in a roadside control, which
 * runs [onShare], then dismisses the menu of [controller].
 */
@Composable
fun ColumnScope.ShareDrivingLicenseMenu(
    controller: BottomNotificationController,
    onShare: () -> Unit,
    model: ShareDrivingLicenseMenuViewModel = koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val hasDrivingDocument by (model.hasDrivingDocument as Live<Boolean>).observe()
    if (hasDrivingDocument) {
        with(DigitalCard) {
            MenuRow(painterResource(R.drawable.ic_share), Labels.ShareDrivingLicenseAttributesMenuDocumentTitle, Labels.ShareDrivingLicenseAttributesMenuDocumentSubtitle) {
                onShare()
                controller.dismiss()
            }
        }
    }
}
