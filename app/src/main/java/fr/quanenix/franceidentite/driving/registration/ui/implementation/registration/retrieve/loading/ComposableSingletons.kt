/*
 * Builds the loading screen body as a column-scoped composable: a progress indicator, a title and
 * a subtitle stacked in a full-width centred column, with flexible spacers above and below.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.ProgressBar
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

internal object ComposableSingletons {
    // Loading content, vertically centred between two fillers of the screen column.
    @Suppress("PropertyName")
    val lambda_1: @Composable (ColumnScope) -> Unit = { column: ColumnScope ->
        with(column) {
            // Weight exists only in ColumnScope; this spacer and the one after the content split
            // the spare height equally, centring the content.
            Spacer(Modifier.weight(1f))
        }
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProgressBar.Loading()
            // The same medium gap separates the indicator from the title and the title from the
            // subtitle.
            Spacer(Modifier.height(Sizes.M))
            // Full width lets centre alignment act across the screen, not just the text's measured
            // width.
            Text(
                Labels.VehicleRegistrationCertificateLoadingTitle,
                style = DesignSystem.typography.headers,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(Sizes.M))
            Text(
                Labels.VehicleRegistrationCertificateLoadingSubtitle,
                style = DesignSystem.typography.body,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()

            )
        }
        with(column) {
            // Matches the first spacer's weight of 1; changing either ratio moves the content off
            // centre.
            Spacer(Modifier.weight(1f))
        }
    }
}
