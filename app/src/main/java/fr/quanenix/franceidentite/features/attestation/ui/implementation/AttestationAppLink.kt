/*
 * Handles attestation app links. The environment's attestation app-link rule decides which URLs
 * match, and Content shows the verify screen for a matched URL. On finish, the caller's callback
 * runs and then the hosting activity is closed.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.VerifyScreen

internal class AttestationAppLink(
    private val environment: Lazy<Environment>,
) : AppLink.Provider {
    @Composable
    override fun Content(
        url: String,
        onFinish: () -> Unit,
    ) {
        val context = LocalContext.current
        Attestation.VerifyScreen(
            url = Uri.parse(url),
            onFinish =
                remember(onFinish, context) {
                    {
                        // The caller is notified first, and then the context is finished only if
                        // it is an Activity. The wrapped lambda is rebuilt only when onFinish or
                        // context changes.
                        onFinish()
                        (context as? Activity)?.finish()
                    }
                },
        )
    }

    override fun matches(url: String): Boolean =
        (environment.value as DefaultEnvironment)
            .appLinks
            .attestation
            .matches(url)
}
