/*
 * Shows the identity info title and subtitle, with UserInfoDetailContent placed in the footer
 * slot.
 */
package fr.quanenix.franceidentite.features.user.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels

@Composable
fun UserInfoDetailScreen() {
    Screen(
        title = Labels.IdentityCardShowViewInfoTitle,
        subtitle = Labels.IdentityCardShowViewInfoSubtitle,
        footer = { UserInfoDetailContent() },
    )
}
