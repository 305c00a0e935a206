package fr.quanenix.franceidentite.features.app2app.ui.implementation

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.applink.core.AppLink

import org.koin.core.instance.NoClass

import org.slf4j.helpers.Util

/**
 * Handles app links that the current environment's app2app pattern accepts; the environment is
 * resolved lazily, on the first match check.
 */
internal class App2AppAppLink(
    private val environment: Lazy<Environment>,
) : AppLink.Provider {

    override fun matches(appLink: String?): Boolean =
        environment.value.appLinks.app2app.matches(appLink)

    @Composable
    override fun Content(appLink: String?, onFinish: () -> Unit) {
        val context = LocalContext.current
        NoClass.Screen(
            Uri.parse(appLink),
            remember(onFinish, context) {
                {
                    onFinish()
                    Util.finish(context)
                }
            },
        )
    }

}
