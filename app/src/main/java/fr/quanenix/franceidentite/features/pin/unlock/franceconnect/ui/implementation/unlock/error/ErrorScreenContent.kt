/*
 * Shows the email step of an unlock and hands EmailScreen its settings through a composition
 * local, built from the current route and the enclosing unlock provider.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.ui.EmailScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

@Composable
internal fun Router.ScreenBuilder.ErrorScreenContent() {
    // The cast throws ClassCastException if this builder runs under any route other than
    // Routes.Email.
    val unlockId = (route as Routes.Email).unlockId
    // The session duration is null when no unlock provider is in scope.
    val emailProvider = Email.EmailProvider(
        sessionDuration = Unlock.UnlockProvider.Local.current?.sessionDuration,
        unlockId = unlockId,
        isAccountCreation = false
    )
    CompositionLocalProvider(Email.EmailProvider.Local provides emailProvider) {
        // Once validated, back to the report, which goes on with the email confirmed.
        EmailScreen(
            navigateBack = { pop() },
            onFinish = { pop() }
        )
    }
}
