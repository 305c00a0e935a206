/*
 * Routes deep links to the connect flow: matches decides whether a link string belongs here, and
 * Content parses that link and renders ConnectScreen with it and the finish callback.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation

import android.net.Uri
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.connect.ui.ConnectScreen

internal class ConnectAppLink(private val environment: Lazy<Environment>) : AppLink.Provider {

    @Composable
    override fun Content(
        uri: String,
        onFinish: () -> Unit
    ) {
        val arguments = Uri.parse(uri)
        ConnectScreen(arguments, onFinish)
    }

    override fun matches(arguments: String): Boolean {
        // The environment is resolved only here, on the first match; any Environment that is not a
        // DefaultEnvironment makes the cast throw ClassCastException.
        return (environment.value as DefaultEnvironment).appLinks.connect.matches(arguments)
    }
}
