/*
 * Supplies two small composables for a screen: one shows the shared close link, and the other
 * draws the FranceConnect button drawable, scaled to fit its bounds and padded on its end side by
 * the theme's S size.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Composable
internal fun RetrieveUrlScreenClose() {
    Link.Close()
}

@Composable
internal fun RetrieveUrlScreenImage() {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = R.drawable.ic_franceconnect_button),
        contentDescription = null,
        modifier =
            Modifier.padding(
                end = Sizes.S,
            ),
        contentScale = ContentScale.Fit,
    )
}
