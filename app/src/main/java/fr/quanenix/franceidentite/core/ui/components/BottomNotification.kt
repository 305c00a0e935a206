package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.observe

/**
 * A notification shown at the bottom of the app, over its screens.
 */
interface BottomNotification {

    @Composable
    fun Content()

    /**
     * Holds the bottom notifications shown at the moment, in the order they are drawn.
     */
    class Host {
        val notifications = DefaultLive(emptyList<BottomNotification>())

        companion object {
            val Local = staticCompositionLocalOf { Host() }
        }
    }

    companion object {
        @Composable
        fun Host(content: @Composable () -> Unit) {
            // Creates a bottom notification host and provides it through BottomNotification.Host.Local.
            val host = remember { BottomNotification.Host() }
            // remember keeps one host across recompositions. Without it, each recomposition would hand
            // content a new host.
            CompositionLocalProvider(BottomNotification.Host.Local provides host) {
                content()
            }
        }
    }
}

/**
 * Draws the notifications of the current [BottomNotification.Host], the last one on top.
 */
@Composable
fun BottomNotification() {
    for (notification in BottomNotification.Host.Local.current.notifications.observe().value) {
        notification.Content()
    }
}
