/*
 * Builds the text shown above the NEPH field for a licence not held, as a lambda run in the
 * caller's column; the flag chooses between the not-yet-issued text and the lost-licence insert
 * and texts.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.DotItems
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

// Body of the no-licence NEPH screen (NephNoLicenseScreen): "no license yet" text, or the lost license explanation
fun nephLicenseStatusContent(
  noLicenseYet: Boolean,
  onFinish: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
  if (noLicenseYet) {
    // A licence not issued yet gets only its text and the bullet list, with no link.
    Text(Labels.NephInputFormNoLicenseYetBody)
    Space(Sizes.M)
    DotItems(Labels.NephInputFormLicenseLostBodyBullets)
  } else {
    // The insert's link is this body's only action: onFinish, which NephNoLicenseScreen wires to
    // the format choice.
    Insert(
      title = Labels.NephInputFormLicenseLostInsertTitle,
      description = Labels.NephInputFormLicenseLostInsertDescription,
      color = DesignSystem.colors.info.lighter,
      pictogram = Pictogram.Information,
      action = { Link(Labels.NephInputFormLicenseLostInsertAction, onClick = onFinish) },
    )
    Space(Sizes.M)
    Text(Labels.NephInputFormLicenseLostBodyTwo)
    Space(Sizes.M)
    // Same bullet list as the not-yet branch, placed between the two lost-licence texts.
    DotItems(Labels.NephInputFormLicenseLostBodyBullets)
    Space(Sizes.M)
    Text(Labels.NephInputFormLicenseLostBodyThree)
  }
}
