/*
 * Draws a one-line banner: the government logo, switched to its dark variant when the design
 * system reports a dark theme, then the app's name in bold after a small gap.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The app's banner, the top of the screens that the holder shows to someone else (the lock's
 * overlay, the agent's screens): the government's logo and the app's name.
 */
@Composable
fun AppBanner() {
    // Vertical centring lines the logo and the name up on one axis whatever their heights.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = Sizes.M, vertical = Sizes.XS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read from DesignSystem.Local while composing, so a change of that value recomposes the
        // banner with the other logo.
        val logo = if (DesignSystem.Local.current.isDark) R.drawable.logo_french_government_dark else R.drawable.logo_french_government
        // With no content description, screen readers skip the logo and read only the name.
        // ContentScale.Inside never enlarges the logo and only shrinks it when it is wider than
        // Sizes.Floating.
        Image(painterResource(logo), null, Modifier.width(Sizes.Floating), contentScale = ContentScale.Inside)
        // The start padding is the only gap between logo and name.
        Text(
            stringResource(R.string.app_name),
            Modifier.padding(start = Sizes.S),
            style = DesignSystem.typography.body.regular,
            fontWeight = FontWeight.Bold,
        )
    }
}
