package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.core.math.Insert
import androidx.navigation.BulletText

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

import kotlin.SuccessScreen as ModifySuccessScreen
import kotlin.math.Space

@Composable
fun UnlockScreen(mode: Unlock.Data.Mode, finishAndContinue: Boolean, onFinish: () -> Unit) {
  Router(
    initialRoute =
      when (mode) {
        Unlock.Data.Mode.FranceConnect -> Routes.FranceConnect
        Unlock.Data.Mode.Letter -> Routes.Letter
      },
    builder = UnlockScreenLambda0(onFinish, finishAndContinue),
  )
}

@Composable
fun SuccessScreen(finishAndContinue: Boolean, onFinish: () -> Unit) {
  Screen {
    Button(
      when (finishAndContinue) {
        true -> Labels.EnrollmentSuccessContinue
        false -> Labels.PinSuccessFinish
      },
      onClick = onFinish,
    )
  }
}

fun modifySuccessRoute(
  finishAndContinue: Boolean,
  onFinish: () -> Unit,
): @Composable Router.ScreenBuilder.() -> Unit = {
  ModifySuccessScreen(finishAndContinue, onFinish)
}

fun identityCertificateRecipientActions(
  enabled: Boolean,
  onContinue: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
  Button(Labels.IdentityCertificateRecipientContinue, enabled = enabled, onClick = onContinue)
}

@Composable
fun FormThirdBit2(
  enabled: Boolean,
  onFinish: () -> Unit,
) {
  Button(Labels.NephInputFormButtonValidate, enabled = enabled, onClick = onFinish)
}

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
