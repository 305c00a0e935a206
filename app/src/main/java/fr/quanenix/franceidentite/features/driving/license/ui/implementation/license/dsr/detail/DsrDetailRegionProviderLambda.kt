/*
 * Holds the licence detail flow's composable lambdas as stored values. One renders the
 * more-details screen from its route's data. The other two fill dropdown rows for refreshing and
 * deleting the licence. Each row places an icon, an extra-small gap and a label in the caller's
 * RowScope, and the icon and label share one tint.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * moreDetailScreen must be bound only to Routes.More, because its unchecked cast throws
 * ClassCastException on any other route. The row icons have no content description, so each row's
 * label is its only text, and the delete row uses the error colour to stand apart.
 */
internal object DsrDetailRegionProviderLambda {
    // Screen content for the "more details" route
    val moreDetailScreen: @Composable Router.ScreenBuilder.() -> Unit = {
        LicenseMoreDetailScreen(
            (route as Routes.More).information
        )
    }

    // Dropdown item content: refresh the licence
    val updateItem: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = null,
            modifier = Modifier,
            tint = DesignSystem.colors.grey.black
        )
        Space(Sizes.XXS)
        Text(
            label = Labels.LicenseCardShowViewUpdateButton,
            color = DesignSystem.colors.grey.black
        )
    }

    // Dropdown item content: delete the licence
    val deleteItem: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Delete,
            contentDescription = null,
            modifier = Modifier,
            tint = DesignSystem.colors.error.strong
        )
        Space(Sizes.XXS)
        Text(
            label = Labels.LicenseCardShowViewDeleteButton,
            color = DesignSystem.colors.error.strong
        )
    }
}
