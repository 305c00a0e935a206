/*
 * Keeps composable lambdas as top-level values so each can be passed around and reused without
 * being rebuilt. One shows a warning notification, and the ScreenBuilder-receiver lambdas render
 * the compatibility, local failure and enrollment screens, wiring their actions to the builder.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Screen as NavScreen
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen as FailureScreen
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning.WarningNotification
import fr.quanenix.franceidentite.features.compatibility.ui.Screen

/**
 * Passes true to WarningNotification every time it is shown.
 */
val lambda_1: @Composable () -> Unit = {
    WarningNotification(true)
}
/**
 * The screen's callback invokes the receiver's back(), so its action goes through the
 * ScreenBuilder.
 */
val lambda_2: @Composable ScreenBuilder.() -> Unit = {
    Screen { back() }
}
/**
 * FailureScreen is called on Failure.Local and gets no callback from the builder.
 */
val lambda_3: @Composable ScreenBuilder.() -> Unit = {
    Failure.Local.FailureScreen()
}
/**
 * Variant that closes the screen instead of going back.
 */
val lambda_4: @Composable ScreenBuilder.() -> Unit = {
    NavScreen { close() }
}
