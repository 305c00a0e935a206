/*
 * Holds two composable lambdas that run inside an AnimatedContentScope and switch on an isLoading
 * flag from the caller. lambda1 picks a status label and shows its text. lambda3 picks what is
 * centred in a box. Neither keeps state, so each frame shows only what the current flag selects.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.modifiers.id

/**
 * True selects the Downloading label and false selects the Ready label. The label's value is used
 * as both the visible text and the semantics content description, so screen readers announce the
 * same words. Color and font size are left unspecified, so LocalTextStyle.current supplies them.
 */
internal val lambda1: @Composable AnimatedContentScope.(isLoading: kotlin.Boolean) -> Unit =
    { isLoading ->
    val label: Label = if (isLoading) {
        Labels.IdentityCertificateDocumentDownloading
    } else {
        Labels.IdentityCertificateDocumentReady
    }
    val value = label.value
    val semanticsModifier = Modifier.semantics { contentDescription = value }
    Text(
        text = label.value,
        modifier = Modifier.id(label.id).then(semanticsModifier),
        color = Color.Unspecified,
        fontSize = TextUnit.Unspecified,
        style = LocalTextStyle.current,
    )
}

/**
 * propagateMinConstraints is false, so the box's minimum size is not forced onto the child, which
 * keeps its own measured size.
 */
internal val lambda3: @Composable AnimatedContentScope.(isLoading: kotlin.Boolean) -> Unit =
    { isLoading ->
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
        content = {
            if (isLoading) {
                Link.Attestation()
            } else {
                // A null contentDescription marks the illustration as decorative. FillWidth scales
                // it to the full width and keeps its aspect ratio, so its height follows from that
                // width.
                Image(
                    painter = painterResource(R.drawable.identity_attestation_illustration),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        },
    )
}
