package fr.quanenix.franceidentite.features.connect.ui.implementation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.room.util.Screen

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppAppLinkLambda0
import fr.quanenix.franceidentite.features.applink.core.AppLink

/**
 * Provider for connect app links; the environment is resolved lazily, so it is first read when a
 * link is matched.
 */
internal class ConnectAppLink(private val environment: Lazy<Environment>) : AppLink.Provider {

    @Composable
    override fun Content(
        uri: String,
        onFinish: () -> Unit
    ) {
        val arguments = Uri.parse(uri)
        val context = LocalContext.current
        // Keyed on onFinish and context, so the callback is rebuilt only when either changes.
        val onPause = remember(onFinish, context) {
            App2AppAppLinkLambda0(onFinish, context, 2)
        }

        Screen(arguments, onPause)
    }

    override fun matches(arguments: String): Boolean {
        // The cast fails with ClassCastException if the environment is not a DefaultEnvironment.
        return (environment.value as DefaultEnvironment).appLinks.connect.matches(arguments)
    }
}
