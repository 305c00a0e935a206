package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/**
 * The government logo, 80 wide, in its dark variant under the dark theme (moved from the SDK's
 * IDCardReaderExt, which held it under a library name).
 */
@Composable
fun FrenchGovernmentLogo() {
    val modifier = Modifier.width(80.dp)
    val painter = if (DesignSystem.Local.current.isDark) {
        painterResource(R.drawable.logo_french_government_dark)
    } else {
        painterResource(R.drawable.logo_french_government)
    }
    Image(painter, null, modifier, contentScale = ContentScale.Inside)
}
