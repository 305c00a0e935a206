/*
 * Holds one composable lambda, kept as a single instance on this object, that draws the edit
 * drawable in the strong blue tint with end padding before the next item in a row.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {
  // Edit icon shown in front of the additional info button
  val lambda_1: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_edit_info),
      contentDescription = null,
      modifier = Modifier.padding(end = Sizes.XS),
      colorFilter =
        ColorFilter.tint(DesignSystem.colors.blueFrance.strong),
    )
  }
}
