/*
 * Pushes the view model's destination through the screen builder when invoked; kind 0 passes
 * AppScreenFunction(23) as push options and any other kind AppScreenFunction(24), both of which
 * set clear.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router

class AppScreenPushDestinationLambda(
        val screenBuilder: Router.ScreenBuilder,
        val viewModel: AppViewModel,
        // Selects the push configuration used for the destination
        val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> screenBuilder.push(viewModel.destination, AppScreenFunction(23) as Router.PushBuilder.() -> Unit)
            else -> screenBuilder.push(viewModel.destination, AppScreenFunction(24) as Router.PushBuilder.() -> Unit)
        }
    }
}
