package fr.quanenix.franceidentite.features.app.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.Screen

/**
 * The pre-activation's route in the app screen (the Kotlin form of
 * PreActivationAppRouterExtension.java, whose builder is ScreenKt$$ExternalSyntheticLambda0 28):
 * the pre-activation with no link, which goes on with the agent's request under way; its end
 * pushes the app's destination.
 */
object PreActivationAppRouterExtension : Router.Extension.Provider by Router.Extension.Provider(
    `AppScreen$Extension`::class.java,
    { extension: `AppScreen$Extension` ->
        screen(PreActivationAppRoutes.PreActivation::class.java) { Screen(null, extension.onFinish) }
    },
)
