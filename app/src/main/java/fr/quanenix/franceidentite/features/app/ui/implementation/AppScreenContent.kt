/*
 * Builds the app's root composable content as three nested bodies selected by kind, each invoked
 * with a ComposerImpl and an int of changed flags. Kind 0 wraps a kind 2 instance in the secure
 * Screen and then emits UnsecureSettings. Kind 2 wraps a kind 1 instance in the BottomNotification
 * host. Kind 1 renders the Router from a remembered start route and builder, plus the bottom
 * notification while unlocked. All three share the same controller, view model and lock state,
 * which each level passes on when it creates the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.lock.ui.secure.Screen
import fr.quanenix.franceidentite.features.lock.ui.secure.UnsecureSettings

class AppScreenContent(
        val routerController: Router.Controller,
        val viewModel: AppViewModel,
        val isLockedState: State<Boolean>,
        // 2 wraps the router in the notification host, 1 is the router itself, 0 is the outer screen
        val kind: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?) {
        when (kind) {
            0 -> {
                val composerImpl = obj as ComposerImpl
                // With the flags' low two bits equal to 2 and the composer skipping, the body is
                // not re-run and its group is skipped; the same test guards kinds 1 and 2.
                if (((obj2 as Number).toInt() and 3) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val content = composableLambda(composerImpl, 1333367562, true, AppScreenContent(routerController, viewModel, isLockedState, 2)) as @Composable () -> Unit
                    Compiled.run(composerImpl) { Screen(content) }
                    Compiled.run(composerImpl) { UnsecureSettings() }
                }
            }
            1 -> {
                val composerImpl2 = obj as ComposerImpl
                if (((obj2 as Number).toInt() and 3) == 2 && composerImpl2.skipping) {
                    composerImpl2.skipToGroupEnd()
                } else {
                    composerImpl2.startReplaceGroup(-1429860777)
                    var rememberedValue = composerImpl2.rememberedValue()
                    val empty = Composer.Companion.Empty
                    // The destination is stored only on first composition, so later changes to
                    // viewModel.destination do not alter the route the Router starts from.
                    if (rememberedValue == empty) {
                        rememberedValue = viewModel.destination
                        composerImpl2.updateRememberedValue(rememberedValue)
                    }
                    val route = rememberedValue as Route
                    composerImpl2.endReplaceGroup()
                    composerImpl2.startReplaceGroup(-1429853368)
                    // Uses or rather than || so both changedInstance checks run on every pass; the
                    // builder lambda is rebuilt only when the view model or controller instance
                    // changed, and reused otherwise.
                    val changedInstance = composerImpl2.changedInstance(viewModel) or composerImpl2.changedInstance(routerController)
                    var rememberedValue2 = composerImpl2.rememberedValue()
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = AppScreenRouterLambda(viewModel, routerController)
                        composerImpl2.updateRememberedValue(rememberedValue2)
                    }
                    composerImpl2.endReplaceGroup()
                    val builder = rememberedValue2 as Router.Builder.() -> Unit
                    val router: @Composable () -> Unit = { Router(routerController, route, builder = builder) }
                    (router as (Composer, Int) -> Unit)(composerImpl2, 8)
                    // Reading the state here makes this body recompose when the lock state flips,
                    // hiding the notification while locked.
                    if (!isLockedState.value) {
                        Compiled.run(composerImpl2) { BottomNotification() }
                    }
                }
            }
            else -> {
                val composerImpl3 = obj as ComposerImpl
                if (((obj2 as Number).toInt() and 3) == 2 && composerImpl3.skipping) {
                    composerImpl3.skipToGroupEnd()
                } else {
                    val content = composableLambda(composerImpl3, 876870015, true, AppScreenContent(routerController, viewModel, isLockedState, 1)) as @Composable () -> Unit
                    Compiled.run(composerImpl3) { BottomNotification.Host(content) }
                }
            }
        }
    }
}
