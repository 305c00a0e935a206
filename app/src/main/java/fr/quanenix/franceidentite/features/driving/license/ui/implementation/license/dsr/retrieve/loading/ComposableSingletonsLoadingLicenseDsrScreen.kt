/*
 * Holds a composable block to run inside a ColumnScope, kept as a static field of a singleton
 * object. The block places one Fill call, then a full-width column, then a second Fill call. The
 * column stacks a loading indicator, a title and a description, with Sizes.M between each pair.
 * Both text labels come from Labels rather than literal strings.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.components.Loading
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

object ComposableSingletonsLoadingLicenseDsrScreenKt {

    // Screen content: a centered loader with the download title and description
    @JvmField
    val lambda_1: @Composable ColumnScope.() -> Unit = {
        Fill()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The indicator is placed first, so both texts appear below it.
            Loading()
            Space(Sizes.M)
            // Setting fillMaxWidth makes TextAlign.Center centre each line across the whole column
            // and not only within the text's own measured width.
            Text(
                label = Labels.NephDownloadDocumentTitle,
                modifier = Modifier.fillMaxWidth(),
                style = DesignSystem.typography.title.regular,
                textAlign = TextAlign.Center,
            )
            // This uses the same Sizes.M gap as above, so the title is spaced evenly between the
            // indicator and the description.
            Space(Sizes.M)
            // The body style sets the description apart from the title, which uses the regular
            // title style.
            Text(
                label = Labels.NephDownloadDocumentDescription,
                modifier = Modifier.fillMaxWidth(),
                style = DesignSystem.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        Fill()
    }
}
