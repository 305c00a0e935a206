/*
 * Captures the view model and twelve callbacks so that a composable call to
 * AccountSettingsHomeScreen can be repeated with exactly the same arguments.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.home

import androidx.compose.runtime.Composable

/**
 * Calls [AccountSettingsHomeScreen] again with the same view model and callbacks.
 */
class AccountSettingsHomeScreenLambda1(
    val viewModel: AccountSettingsHomeViewModel,
    val onCertification: Function0<Unit>,
    val onPin: Function0<Unit>,
    val onEmail: Function0<Unit>,
    val onHistory: Function0<Unit>,
    val onIdentity: Function0<Unit>,
    val onDeleteDevice: Function0<Unit>,
    val onDeleteLocalData: Function0<Unit>,
    val onLock: Function0<Unit>,
    val onSupport: Function0<Unit>,
    val onInformation: Function0<Unit>,
    val onAboutApp: Function0<Unit>,
    val goToFirstScreen: Function0<Unit>
  ) {
  @Composable
  operator fun invoke() {
    // The arguments are positional and all callbacks share the type Function0<Unit>, so swapping
    // two of them would still compile but would wire the wrong actions. Their order must match the
    // parameter list of AccountSettingsHomeScreen.
    AccountSettingsHomeScreen(
      viewModel,
      onCertification,
      onPin,
      onEmail,
      onHistory,
      onIdentity,
      onDeleteDevice,
      onDeleteLocalData,
      onLock,
      onSupport,
      onInformation,
      onAboutApp,
      goToFirstScreen)
  }
}
