package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.core.math.Insert
import androidx.navigation.BulletText

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

import kotlin.math.Space

// Body of the license status screen: "no license yet" text, or the lost license explanation
fun nephLicenseStatusContent(
  noLicenseYet: Boolean,
  onFinish: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
  if (noLicenseYet) {
    Text(Labels.NephInputFormNoLicenseYetBody)
    Space(Sizes.M)
    BulletText(Labels.NephInputFormLicenseLostBodyBullets)
  } else {
    Insert(
      title = Labels.NephInputFormLicenseLostInsertTitle,
      description = Labels.NephInputFormLicenseLostInsertDescription,
      color = DesignSystem.colors.info.lighter,
      pictogram = Pictogram.Information,
      action = { InsertLink(onClick = onFinish) },
    )
    Space(Sizes.M)
    Text(Labels.NephInputFormLicenseLostBodyTwo)
    Space(Sizes.M)
    BulletText(Labels.NephInputFormLicenseLostBodyBullets)
    Space(Sizes.M)
    Text(Labels.NephInputFormLicenseLostBodyThree)
  }
}
