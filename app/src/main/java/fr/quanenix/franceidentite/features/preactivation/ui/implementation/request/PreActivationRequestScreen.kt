package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.terms.ui.Terms

// Content of the terms route opened from the pre-activation request
internal val preActivationTermsScreen: @Composable ScreenBuilder.() -> Unit = {
    Terms.DetailScreen { finish() }
}

// Content of the guide route opened from the pre-activation request
internal val preActivationGuideScreen: @Composable ScreenBuilder.() -> Unit = {
    PreActivationGuideScreen(
        onDismiss = { finish() },
    )
}
