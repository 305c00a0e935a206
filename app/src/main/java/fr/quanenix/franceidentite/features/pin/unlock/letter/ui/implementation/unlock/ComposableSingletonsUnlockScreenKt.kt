/*
 * Three router screen bodies, each showing a guide or QR code screen and handing it a callback
 * that calls next() on the screen builder. The callback is remembered per builder, so the same
 * instance survives recomposition and a new one is made only when the builder changes.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.ui.router.Router

val lambda_1: @Composable (Router.ScreenBuilder) -> Unit =
    { screen: Router.ScreenBuilder ->
        GuideScreen(
                remember(screen) {
                    { screen.next() }
                },
            )
    }

val lambda_2: @Composable (Router.ScreenBuilder) -> Unit =
    { screen: Router.ScreenBuilder ->
        QrCodeGuideScreen(
                remember(screen) {
                    { screen.next() }
                },
            )
    }

/**
 * The QR code screen gets null as its first argument here.
 */
val lambda_3: @Composable (Router.ScreenBuilder) -> Unit =
    { screen: Router.ScreenBuilder ->
        QrCodeScreen(
                null,
                remember(screen) {
                    { screen.next() }
                },
            )
    }
