package fr.quanenix.franceidentite.features.account.ui.implementation.settings.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Composable lambdas shared by the delete devices screen.
 */
object DeleteDevicesScreenSingletons {
  /**
   * Delete-link icon, tinted with the inverted blue text colour.
   */
  val deleteLinkIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_delete_link),
      contentDescription = null,
      modifier = Modifier.padding(end = Sizes.S),
      alignment = Alignment.Center,
      contentScale = ContentScale.Fit,
      alpha = 1.0f,
      colorFilter =
        ColorFilter.tint(
          color = DesignSystem.colors.text.invertedBlueFrance,
          blendMode = BlendMode.SrcIn
        )
    )
  }
}
