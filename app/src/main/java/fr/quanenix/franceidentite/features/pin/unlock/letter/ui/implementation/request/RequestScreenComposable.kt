/*
 * Shows one screen of the letter PIN-unlock request, picked by the screen number given at
 * construction. The guide screen pushes the e-mail route and hands a token straight to the view
 * model. The e-mail screen passes its result to getAddress. The card screen passes the token of an
 * unlock transaction. Each branch hands its result to getAddress on the shared view model.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.email.core.Email.EmailProvider
import fr.quanenix.franceidentite.features.email.ui.implementation.EmailScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.UnlockProvider
import kotlin.collections.CardScreen
import kotlin.collections.builders.GuideScreen

// screen 0: guide, 1: e-mail, otherwise: card
class RequestScreenComposable(private val viewModel: RequestViewModel, private val screen: Int) {
    @Composable
    operator fun invoke(builder: ScreenBuilder) {
        when (screen) {
            0 ->
                GuideScreen(
                    null,
                    { builder.push(Routes.Email(it)) },
                    RequestScreenCallback(viewModel, 0),
                    { builder.pop() }
                )

            1 -> {
                // Expects the current route to be Routes.Email, which the guide pushes. Any other
                // route makes this cast throw.
                val sessionId = (builder.route as Routes.Email).transaction.sessionId
                val unlockProvider = UnlockProvider.Local.current
                // The e-mail screen reads its session settings from EmailProvider.Local.
                // sessionDuration is null when no UnlockProvider is in scope.
                CompositionLocalProvider(
                    EmailProvider.Local provides EmailProvider(unlockProvider?.sessionDuration, sessionId, false)
                ) {
                    EmailScreen(
                        onBack = { builder.pop() },
                        onSuccess = { viewModel.getAddress(it) }
                    )
                }
            }

            else -> CardScreen(null, RequestScreenCallback(viewModel, 1))
        }
    }
}
