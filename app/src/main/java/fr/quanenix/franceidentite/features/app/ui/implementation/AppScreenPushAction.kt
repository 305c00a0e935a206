package fr.quanenix.franceidentite.features.app.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink

/**
 * Zero-argument action that pushes a route on the controller; which route depends on the
 * constructor used.
 */
class AppScreenPushAction : () -> Unit {
    // Chosen by the constructor: 0 opens a pending app link, 1 goes to the view model's destination
    val kind: Int
    val controller: Router.Controller
    val viewModel: AppViewModel

    /**
     * Controller-first constructor sets kind 1; the two constructors differ only by argument
     * order.
     */
    constructor(controller: Router.Controller, viewModel: AppViewModel) {
        this.kind = 1
        this.controller = controller
        this.viewModel = viewModel
    }

    constructor(viewModel: AppViewModel, controller: Router.Controller) {
        this.kind = 0
        this.viewModel = viewModel
        this.controller = controller
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast fails unless the view model's app link is a DefaultAppLink.
                val appLink = viewModel.appLink as DefaultAppLink
                val link = appLink.findProvider()
                // Only open the app link screen when the provided link is not the one already being handled
                val route = if (link != null && link.link != appLink.current?.link) AppRoutes.AppLink else null
                if (route != null) {
                    // Pushes with AppScreenFunction(20), which sets clear on the push builder.
                    controller.push(route, AppScreenFunction(20) as Router.PushBuilder.() -> Unit)
                }
            }
            else -> controller.push(viewModel.destination, AppScreenFunction(22) as Router.PushBuilder.() -> Unit)
        }
    }
}
