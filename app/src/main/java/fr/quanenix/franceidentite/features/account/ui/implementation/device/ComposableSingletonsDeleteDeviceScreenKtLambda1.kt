package fr.quanenix.franceidentite.features.account.ui.implementation.device

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

// Delete-link icon, tinted with the inverted blue text color
internal val composableSingletonsDeleteDeviceScreenKtLambda1: @Composable () -> Unit = {
    val painter = painterResource(id = R.drawable.ic_delete_link)
    Image(
        contentDescription = null,
        modifier = Modifier.padding(end = Sizes.S),
        painter = painter,
        colorFilter = ColorFilter.tint(color = DesignSystem.colors.text.invertedBlueFrance),
    )
}
