package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card.CardScreen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.home.HomeScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.IdentityScreenSessionLambda
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.UnlockScreen as PinUnlockScreen
import fr.quanenix.franceidentite.features.terms.ui.Terms
import org.koin.androidx.compose.koinViewModel

/**
 * The enrollment: its own router, which starts at the home, whose start goes to the terms; then the
 * document, the card (a holder whose PIN is not active) or the account, the mobile identity's
 * creation when the identity is enabled, and the completion, after which onClose leaves it; a card
 * whose PIN is not active goes to the PIN's unlock first.
 */
@Composable
fun Screen(model: EnrollmentViewModel = koinViewModel(), onClose: () -> Unit) {
    CollectEffect(model.onComplete, EnrollmentScreenFinish(onClose))
    Router(initialRoute = Routes.Home, builder = remember(model) { EnrollmentScreenGraph(model) })
}

/**
 * The enrollment's graph: after the account step, the identity's creation when the identity is
 * enabled (EnrollmentScreenLambda2 pushes it), else the completion (EnrollmentScreenLambda1).
 */
class EnrollmentScreenGraph(private val model: EnrollmentViewModel) : (Router.Builder) -> Unit {
    private val onComplete = EnrollmentScreenLambda1(model)

    override fun invoke(builder: Router.Builder) = with(builder) {
        screen(Routes.Home::class.java) { HomeScreen(onStart = { push(Routes.Terms) }) }
        screen(Routes.Terms::class.java) { Terms.Screen(onContinue = { push(Routes.Document) }) }
        screen(Routes.Document::class.java) {
            DocumentScreen(
                null,
                onAccount = { push(Routes.Account(it.document, it.initialization)) },
                onCard = { push(Routes.Card(it.document, it.initialization, false)) },
            )
        }
        screen(Routes.Card::class.java) {
            val route = route as Routes.Card
            // The document's CAN, so the card reading doesn't ask for it again.
            CompositionLocalProvider(CardReader.CanProvider.Local provides CardReader.CanProvider(route.document.can)) {
                CardScreen(
                    route.initialization,
                    route.forceUnlock,
                    onAccount = { push(Routes.Account(route.document, route.initialization)) },
                    onUnlock = { push(Routes.Unlock(it.can, it.sessionDuration, it.enrollmentId)) },
                )
            }
        }
        screen(Routes.Account::class.java) {
            val route = route as Routes.Account
            CompositionLocalProvider(CardReader.CanProvider.Local provides CardReader.CanProvider(route.document.can)) {
                AccountScreen(
                    route.initialization,
                    onNavigate = { unlock ->
                        push(
                            if (unlock) Routes.Unlock(route.document.can, null, route.initialization.enrollmentId)
                            else Routes.Card(route.document, route.initialization, true)
                        )
                    },
                    onNext = EnrollmentRouterLambda1(
                        if (model.isIdentityEnabled) EnrollmentScreenLambda2(controller) else null,
                        this,
                        onComplete,
                    ),
                )
            }
        }
        screen(Routes.Unlock::class.java) {
            val route = route as Routes.Unlock
            // The card's CAN and the unlock's session (the enrollment's id and duration) for the
            // PIN unlock's steps; its end goes on as the account's does.
            CompositionLocalProvider(
                CardReader.CanProvider.Local provides CardReader.CanProvider(route.can),
                Unlock.UnlockProvider.Local provides Unlock.UnlockProvider(route.enrollmentId, route.sessionDuration),
            ) {
                PinUnlockScreen(
                    null,
                    true,
                    EnrollmentRouterLambda2(if (model.isIdentityEnabled) EnrollmentScreenLambda2(controller) else null, this, onComplete),
                )
            }
        }
        screen(Routes.Identity::class.java) {
            val session = IdentityScreenSessionLambda(this, 1)
            UnlockScreen(
                koinViewModel<UnlockViewModel>(),
                history = true,
                consent = true,
                enabled = true,
                sessionId = { session()!! },
                // Given up, the enrollment completes without the mobile identity.
                onCancel = onComplete,
                onFinish = onComplete,
            )
        }
    }
}
