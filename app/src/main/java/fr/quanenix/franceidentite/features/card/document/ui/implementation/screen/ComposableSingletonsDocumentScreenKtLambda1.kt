/*
 * Shows the guide screen, and the lambda passed to GuideScreen moves on to the Ocr route through
 * navigate.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.guide.GuideScreen

@Suppress("ktlint:standard:property-naming")
val lambda_1: @Composable Router.ScreenBuilder.() -> Unit = {
    GuideScreen { navigate(Routes.Ocr) }
}
