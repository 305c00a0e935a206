/*
 * Draws the waiting state for certification code generation: a loader above a centred title and
 * subtitle, all read from labels. The content lives in one lambda typed as a ColumnScope
 * extension, so it can only be called inside a Column. That scope is what makes Modifier.weight
 * usable for the outer box.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Loading
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Keeping the lambda as a val of an object creates it once, so every caller passes the same
 * instance.
 */
internal object DownloadQrCodeScreenSingletons {
    /**
     * Weight 1 makes the box fill the column's leftover height, centring the loader and texts in
     * the free space.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.weight(weight = 1f).padding(all = Sizes.XXXL),
            contentAlignment = Alignment.Center,
        ) {
            // The box centres this column as a whole, while the column's own arrangement and
            // alignment stack and centre each child.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The start padding shifts the loader slightly right of the centred texts.
                Loading(modifier = Modifier.padding(start = Sizes.S))
                // The large gap separates the loader from the text block below it.
                Space(height = Sizes.VeryHuge)
                // Test tags use the label ids so tests find the texts in any language.
                Text(
                    text = Labels.CertificationCodeGenerationTitle.value,
                    modifier = Modifier.testTag(Labels.CertificationCodeGenerationTitle.id),
                    textAlign = TextAlign.Center,
                    style = DesignSystem.typography.headlineLarge,
                )
                // The small gap keeps the subtitle close to the title so they read as one group.
                Space(height = Sizes.XXS)
                // Unlike the title's fixed headlineLarge, the subtitle takes
                // LocalTextStyle.current, so it follows whatever text style the caller provides.
                Text(
                    text = Labels.CertificationCodeGenerationSubtitle.value,
                    modifier = Modifier.testTag(Labels.CertificationCodeGenerationSubtitle.id),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current,
                )
            }
        }
    }
}
