/*
 * Holds a second unlock Router setup keyed by mode, the success screen whose button label follows
 * finishAndContinue, and small builders that return composable lambdas for the success route and
 * two action buttons.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

/**
 * Shares its name with the UnlockScreen in UnlockScreen.kt; calls that name finishAndContinue
 * select this one.
 */
@Composable
fun UnlockScreen(mode: Unlock.Data.Mode?, finishAndContinue: Boolean, onFinish: () -> Unit) {
  Router(
    initialRoute =
      // Without a chosen method, the choices come first.
      when (mode) {
        Unlock.Data.Mode.FranceConnect -> Routes.FranceConnect
        Unlock.Data.Mode.Letter -> Routes.Letter
        // The when covers both modes and null, so adding a mode stops this from compiling until
        // the new mode is mapped.
        null -> Routes.Choices
      },
    builder = UnlockScreenLambda0(onFinish, finishAndContinue),
  )
}

@Composable
fun SuccessScreen(finishAndContinue: Boolean, onFinish: () -> Unit) {
  // No content block is given, so the success screen is only its title, its subtitle and one
  // button.
  Screen(
    title = Labels.PinSuccessTitle,
    subtitle = Labels.PinSuccessDescription,
    bottomBar = {
      Button(
        when (finishAndContinue) {
          // True shows the enrollment continue label and false the finish label; both call the
          // same onFinish.
          true -> Labels.EnrollmentSuccessContinue
          false -> Labels.PinSuccessFinish
        },
        expanded = true,
        onClick = onFinish,
      )
    },
  )
}

/**
 * Returns the success screen as a router builder lambda that captures both arguments.
 */
fun modifySuccessRoute(
  finishAndContinue: Boolean,
  onFinish: () -> Unit,
): @Composable Router.ScreenBuilder.() -> Unit = {
  SuccessScreen(finishAndContinue, onFinish)
}

/**
 * The returned lambda captures enabled, so a new value needs a new call.
 */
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
  // The button's enabled state and click both come from the caller.
  Button(Labels.NephInputFormButtonValidate, enabled = enabled, onClick = onFinish)
}
