/*
 * Configures a Router.PushBuilder by setting its clear flag to true, and does nothing else.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent

import fr.quanenix.franceidentite.core.ui.router.Router

object ConsentScreenPushLambda : (Router.PushBuilder) -> Unit {
    override fun invoke(pushBuilder: Router.PushBuilder) = with(pushBuilder) {
        clear = true
    }
}
