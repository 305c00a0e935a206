/*
 * Renders one decorative image as column content, choosing between two drawables by reading the
 * current design system from a composition local.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.components.Fill

// Centred secure illustration between two fillers, using the dark variant in dark theme
@Composable
internal fun ColumnScope.LockUnsecureSettingsLambda1() {
    Fill()
    // align is a ColumnScope modifier, so this function needs a ColumnScope receiver.
    val modifier = Modifier.align(Alignment.CenterHorizontally)
    val painter: Painter
    // Because this reads a composition local, a change to isDark recomposes the image with the
    // other drawable.
    val designSystem = DesignSystem.Local.current
    if (designSystem.isDark) {
        painter = painterResource(id = R.drawable.ic_secure_dark)
    } else {
        painter = painterResource(id = R.drawable.ic_secure)
    }
    // A null content description marks the image as decorative, so accessibility services skip it.
    Image(painter, null, modifier)
    Fill()
}
