package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification

import androidx.compose.foundation.layout.PaddingValues
import fr.quanenix.franceidentite.core.ui.region.Region

/**
 * Regions for the license notification slot.
 */
internal data object Notification {
    /**
     * The licence's update notification, drawn by its provider (LicenseMigrationNotification, which
     * fades it in and slides it vertically) with [margin] and [onClick].
     */
    class Update(
        internal val margin: PaddingValues?,
        internal val onClick: (Any?) -> Unit
    ): Region
}
