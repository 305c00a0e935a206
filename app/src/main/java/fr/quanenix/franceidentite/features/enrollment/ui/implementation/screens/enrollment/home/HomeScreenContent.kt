/*
 * Lays out the enrollment home body from top to bottom: the government logo, a medium gap, the
 * presentation title, a gap twice the large size, then the welcome link fixed at 360 dp tall, each
 * call emitting one child in that order.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.Space

/**
 * The ColumnScope receiver means a host Column must invoke this lambda; fillMaxWidth then spans
 * that column, and the heading semantics let screen readers jump straight to the title.
 */
internal val HomeScreenContent: @Composable (ColumnScope.() -> Unit) = {
    FrenchGovernmentLogo()
    Space(size = Sizes.M)
    Text(
        label = Labels.EnrollmentHomePresentationTitle,
        style = DesignSystem.typography.mMetadataList.xl,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { heading() },
    )
    Space(size = Sizes.L * 2)

    Link.Welcome(Modifier.height(360.dp))
}
