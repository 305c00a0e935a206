/*
 * Supplies router screen bodies; the transport one hands each value Screen gives its callback to
 * push.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.router.Router

// Router screens of the transport share flow.
internal val transportScreenContent: @Composable Router.ScreenBuilder.() -> Unit = {
    Screen { push(it) }
}

/**
 * Unlike the transport body, Detail gets no callback.
 */
internal val detailScreenContent: @Composable Router.ScreenBuilder.() -> Unit = {
    Detail()
}
