/*
 * Serves app links that the environment's app2app matcher accepts: matches defers to the lazily
 * obtained Environment, and Content parses the link into a Uri for App2AppScreen, whose cancel
 * callback runs onFinish and then finishes the activity's task.
 */
package fr.quanenix.franceidentite.features.app2app.ui.implementation

import android.app.Activity
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.applink.core.AppLink

internal class App2AppAppLink(
    private val environment: Lazy<Environment>,
) : AppLink.Provider {

    /**
     * Reading environment.value forces the Lazy at the first match check, not when this provider
     * is built.
     */
    override fun matches(appLink: String): Boolean =
        environment.value.appLinks.app2app.matches(appLink)

    @Composable
    override fun Content(appLink: String, onFinish: () -> Unit) {
        val context = LocalContext.current
        // remember keyed on onFinish and context keeps one cancel callback across recompositions
        // and rebuilds it only when either changes.
        App2AppScreen(
            Uri.parse(appLink),
            onCancel = remember(onFinish, context) {
                {
                    onFinish()
                    // The request answered, this app's task closes: the calling app is in front.
                    (context as? Activity)?.finishAndRemoveTask()
                }
            },
        )
    }

}
