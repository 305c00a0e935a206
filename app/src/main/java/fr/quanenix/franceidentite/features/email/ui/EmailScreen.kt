package fr.quanenix.franceidentite.features.email.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.email.ui.implementation.Routes
import fr.quanenix.franceidentite.features.email.ui.implementation.card.CardScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditScreen

/**
 * The email's flow (what Logger.Screen and its restart lambda call as UtilsKt.EmailScreen): the
 * edit screen, then the card that certifies the new address. [navigateBack] leaves it from the
 * edit screen; [onFinish], when given, takes the flow's end instead of the edit screen.
 */
@Composable
fun EmailScreen(
    navigateBack: (() -> Unit)? = null,
    onFinish: ((Any?) -> Unit)? = null,
) {
    Router(initial = Routes.Edit, builder = emailRoutes(navigateBack, onFinish))
}

/**
 * The email's graph (EmailScreenRouterBuilderLambda's flow 0, whose compiled form waits on its
 * other flows): a card read for a resend goes back to where it was asked; one for a new address
 * ends the flow through [onFinish], else starts the edit screen again, where the address now waits
 * for its validation.
 */
fun emailRoutes(navigateBack: (() -> Unit)?, onFinish: ((Any?) -> Unit)?): Router.Builder.() -> Unit = {
    screen(Routes.Edit::class.java) {
        EditScreen(
            onBack = navigateBack,
            onSend = { push(Routes.Card(it, false)) },
            onScan = { email, _ -> email?.let { push(Routes.Card(it, true)) } },
        )
    }
    screen(Routes.Card::class.java) {
        val route = route as Routes.Card
        CardScreen(email = route.email, onFinish = {
            when {
                route.isResend -> pop()
                onFinish != null -> onFinish(null)
                else -> push(Routes.Edit) { clear = true }
            }
        })
    }
}
