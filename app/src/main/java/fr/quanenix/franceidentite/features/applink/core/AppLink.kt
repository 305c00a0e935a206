package fr.quanenix.franceidentite.features.applink.core

import androidx.compose.runtime.Composable

/**
 * The links that open the app (attestation, pre-activation, connect, app-to-app): each feature
 * gives a provider that matches its links and shows their screen.
 */
interface AppLink {

    interface Provider {
        fun matches(data: String): Boolean

        @Composable
        fun Content(data: String, onFinish: () -> Unit)
    }

    // A link with the provider that matched it.
    class Link(@JvmField val link: String, @JvmField val provider: Provider)
}
