package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.LockConfigurationScreen

/**
 * The lock configuration's route (ComposableSingletonsMainScreen.lambda_8, which called it as
 * CharsKt.Configuration): the lock's configuration screen.
 */
@Composable
fun mainLockConfigurationRoute() {
    LockConfigurationScreen(null)
}
