/*
 * Three shared composable lambdas for the failure screen: a back link, a copy-confirmation
 * message, and a card that wraps that message. The card lambda passes the message lambda as its
 * content, so the message is only drawn inside the success-coloured card. Because the card
 * lambda's receiver is AnimatedVisibilityScope, it can only run as the content of an
 * AnimatedVisibility block.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Mutualise les composants
 */
object ComposableSingletonsFailureScreen {
    internal val lambda1: @Composable () -> Unit = {
        Link.Back()
    }

    /**
     * Style and colour are read in the composable body and then applied in the Text's
     * configuration block.
     */
    internal val lambda2: @Composable () -> Unit = {
        val textStyle = DesignSystem.typography.body.regular
        val textColor = DesignSystem.colors.grey.grey1000
        Text(
            text =
            buildAnnotatedString {
                // The text is the copy label, then a space, then an inline content placeholder
                // keyed by "copyClipboardIcon", which is where the clipboard icon goes.
                append(Labels.ErrorCopyMessage.value)
                append(" ")
                appendInlineContent(id = "copyClipboardIcon")
            }
        ) {
            style = textStyle
            color = textColor
        }
    }

    /**
     * Padded M on both sides, full width, with the corner radius and the elevation both set to
     * XXS.
     */
    internal val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Card(
            modifier = Modifier
                .padding(horizontal = Sizes.M)
                .fillMaxWidth(),
            shape = RoundedCornerShape(Sizes.XXS),
            backgroundColor = DesignSystem.colors.background.flatSuccess,
            elevation = Sizes.XXS,
            content = ComposableSingletonsFailureScreen.lambda2
        )
    }
}
