/*
 * Routes app links to the pre-activation screen. `matches` accepts a link only while the
 * pre-activation holds no state and the environment's pre-activation link pattern accepts it.
 * `Content` then parses the same string into a Uri for `Screen`.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.applink

import android.net.Uri
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.Screen
import kotlin.Lazy

class PreActivationAppLink(
    private val preActivation: Lazy<PreActivation>
) : AppLink.Provider {
    @Composable
    override fun Content(
        data: String,
        onFinish: () -> Unit,
    ) {
        val uri = Uri.parse(data)
        Screen(
            uri = uri,
            onFinish = onFinish,
        )
    }

    override fun matches(data: String): Boolean {
        return data.isPreActivation
    }

    private val String.isPreActivation: Boolean
        get() {
            // Reading the lazy value creates the pre-activation on the first check. Both casts
            // assume the default implementations and throw ClassCastException for any other type.
            val defaultPreActivation = preActivation.value as DefaultPreActivation
            // Any state value is rejected
            if (defaultPreActivation.state != null) {
                // A non-null state makes matching return false, so the link is declined.
                return false
            }
            return (defaultPreActivation.environment as DefaultEnvironment)
                .appLinks.preActivation.matches(this)
        }
}
