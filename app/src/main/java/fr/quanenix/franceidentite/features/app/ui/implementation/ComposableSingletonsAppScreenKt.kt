package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Screen as NavScreen
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen as FailureScreen

val lambda_3: @Composable ScreenBuilder.() -> Unit = {
    Failure.Local.FailureScreen()
}
/**
 * Variant that closes the screen instead of going back.
 */
val lambda_4: @Composable ScreenBuilder.() -> Unit = {
    NavScreen { close() }
}
