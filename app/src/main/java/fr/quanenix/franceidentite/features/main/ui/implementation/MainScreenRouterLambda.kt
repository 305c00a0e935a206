/*
 * Composes the main screen's router. The first pass picks the start route from the identity and
 * user state and stores it in the composer's remembered slots. It also keeps a
 * MainScreenGraphLambda built around the view model, then hands the controller, the start route
 * and that graph to Compiled.Router. The two replace groups are read in a fixed order, so each
 * remembered slot is matched by position; reordering or dropping a group would give one group's
 * value to the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

/**
 * The main screen's router (moved from the top bar dispatcher TopBarLambda, its branch 12): the
 * start route, then the main graph (MainScreenGraphLambda) over the given
 * controller.
 */
class MainScreenRouterLambda(
    @JvmField val controller: Any?,
    @JvmField val mainViewModel: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val composer = p1 as ComposerImpl
        // With p2 = 2 the low two bits give 2, so a skipping composer jumps past the whole body;
        // with p2 = 1 or 3 the body runs.
        if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1339473760)
            var startRoute = composer.rememberedValue()
            val viewModel = mainViewModel as MainViewModel
            if (startRoute === empty) {
                // Start on the identity notification only once, for enabled users without an identity
                val identity = viewModel.identity as DefaultIdentity
                // Example: an enabled identity with none stored, an unseen notification and a user
                // not freshly enrolled gives IdentityNotification; a seen notification or a fresh
                // enrolment gives Home.
                startRoute = if (identity.isEnabled && !identity.hasIdentity.value) {
                    if (!identity.hasSeenNotification && !(viewModel.user as DefaultUser).isFreshlyEnrolled) {
                        MainRoutes.IdentityNotification
                    } else {
                        MainRoutes.Home
                    }
                } else {
                    MainRoutes.Home
                }
                composer.updateRememberedValue(startRoute)
            }
            val route = startRoute as Route
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1339460598)
            val invalidated = composer.changedInstance(viewModel)
            var onRoute = composer.rememberedValue()
            // A different view model instance rebuilds the graph lambda, so the router follows the
            // current view model.
            if (invalidated || onRoute === empty) {
                onRoute = MainScreenGraphLambda(viewModel)
                composer.updateRememberedValue(onRoute)
            }
            val next = onRoute as Function1<Any?, Any?>
            composer.endReplaceGroup()
            Compiled.Router(controller as Router.Controller, route, null, null, next, composer, 8, 12)
        }
        return Unit
    }
}
