/*
 * Keeps one composable lambda that lays out a top-aligned column. It holds a large spacer followed
 * by the picture label from Labels, drawn as a pill-shaped badge in the design system's blueFrance
 * colours.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

object PayloadSummaryScreenComposableSingletons {
    val lambda_1: @Composable () -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Puts a gap of size L above the badge.
            Space(Sizes.L)
            // The trailing block sets the modifier, colour and style on the project's Text
            // component.
            Text(Labels.IdentityCertificateDeviceEngagementPicture) {
                // Background comes before padding, so the light fill covers the M horizontal and
                // XS vertical padding. RoundedCornerShape(100) sets corners at 100 percent, which
                // fully rounds the ends.
                modifier =
                    Modifier
                        .background(
                            DesignSystem.colors.blueFrance.light,
                            RoundedCornerShape(100),
                        ).padding(
                            horizontal = Sizes.M,
                            vertical = Sizes.XS,
                        )
                // Strong blue text on the light blue fill of the same family.
                color = DesignSystem.colors.blueFrance.strong
                style = DesignSystem.typography.body.regular
            }
        }
    }
}
