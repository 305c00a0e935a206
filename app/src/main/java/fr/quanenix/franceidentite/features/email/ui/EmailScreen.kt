package fr.quanenix.franceidentite.features.email.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.ui.implementation.Routes
import fr.quanenix.franceidentite.features.email.ui.implementation.card.CardScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingSucceededScreen

/**
 * The email's flow (what Screen.kt's Screen and its restart lambda call as UtilsKt.EmailScreen): the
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
 * for its validation. Under a session that the flow opened, the address waits for its validation on
 * the waiting screen instead, whose success ends the flow the same way.
 */
fun emailRoutes(navigateBack: (() -> Unit)?, onFinish: ((Any?) -> Unit)?): Router.Builder.() -> Unit = {
    screen(Routes.Edit::class.java) {
        // In a flow that opened a session (Email.EmailProvider), the address is sent under it and
        // waits for its validation; else the card certifies it.
        val sessionId = Email.EmailProvider.Local.current?.unlockId
        EditScreen(
            sessionId = sessionId,
            onBack = navigateBack,
            onSend = { push(if (sessionId != null) Routes.Waiting(it, sessionId) else Routes.Card(it, false)) },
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
    screen(Routes.Waiting::class.java) {
        val route = route as Routes.Waiting
        WaitingScreen(email = route.email, sessionId = route.sessionId, onModify = { pop() }, onSuccess = { push(Routes.WaitingSucceeded(null)) })
    }
    screen(Routes.WaitingSucceeded::class.java) {
        WaitingSucceededScreen { onFinish?.invoke((route as Routes.WaitingSucceeded).cancelLink) ?: push(Routes.Edit) { clear = true } }
    }
}
