package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router.Builder

// Registers the routes of the unlock flow
class UnlockScreenLambda0(
  private val onFinish: () -> Unit,
  private val finishAndContinue: Boolean,
) : (Builder) -> Unit {
  /** Choices is the initial route when no method was chosen beforehand. */
  override fun invoke(builder: Builder) {
    builder.apply {
      screen(Routes.Choices::class.java) { UnlockChoiceScreen() }
      screen(Routes.FranceConnect::class.java) { UnlockFranceConnectDataScreen() }
      screen(Routes.Letter::class.java) { UnlockLetterScreen() }
      // Success is the only route given the caller's flag and finish callback; the other screens
      // take no arguments.
      screen(Routes.Success::class.java) { SuccessScreen(finishAndContinue, onFinish) }
    }
  }
}
