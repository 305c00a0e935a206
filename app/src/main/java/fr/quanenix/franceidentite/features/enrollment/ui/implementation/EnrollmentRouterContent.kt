/*
 * Composable bodies for the account and unlock routes. Each caches its callbacks in replace groups
 * and rebuilds them only when the captured screen or callbacks change, then calls its screen
 * composable. The account body adds a navigate callback tied only to screen. Both next-step
 * callbacks come from EnrollmentRouterLambda1 or EnrollmentRouterLambda2.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.identity.ui.implementation.IdentityScreenLambda0

/**
 * @suppress
 */
class EnrollmentRouterContent(
    private val screen: ScreenBuilder<Routes.Account>,
    private val onIdentity: ((String) -> Unit)?,
    private val onComplete: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when bits 0b0011 read 0b0010 and the composer allows skipping.
        // Any other value re-runs it.
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The initialization is read from the route on every pass that is not skipped.
            val initialization = screen.route.initialization
            composer.startReplaceGroup(1273635340)
            // The navigate callback captures only screen, so only a new screen instance
            // invalidates it.
            val navigateInvalid = composer.changedInstance(screen)
            var onNavigate = composer.rememberedValue()
            if (navigateInvalid || onNavigate === Composer.Empty) {
                onNavigate = IdentityScreenLambda0(screen, 9)
                composer.updateRememberedValue(onNavigate)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1273661606)
            // The non-short-circuit `or` makes all three composer checks run on every pass. A `||`
            // would skip later checks and leave their stored comparison values out of step.
            val nextInvalid = composer.changed(onIdentity) or
                composer.changedInstance(screen) or
                composer.changed(onComplete)
            var onNext = composer.rememberedValue()
            if (nextInvalid || onNext === Composer.Empty) {
                onNext = EnrollmentRouterLambda1(onIdentity, screen, onComplete)
                composer.updateRememberedValue(onNext)
            }
            composer.endReplaceGroup()
            // AccountScreen gets the initialization, the navigate callback and the next-step
            // callback, with 0 as its changed bits.
            AccountScreen(
                initialization,
                onNavigate as IdentityScreenLambda0,
                onNext as () -> Unit,
                composer,
                0
            )
        }
    }
}

/**
 * @suppress
 */
class EnrollmentRouterUnlockContent(
    private val onIdentity: ((String) -> Unit)?,
    private val screen: ScreenBuilder<Routes.Unlock>,
    private val onComplete: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This uses the same three-input invalidation as the account body. A change to
            // onIdentity, screen or onComplete yields a new EnrollmentRouterLambda2.
            composer.startReplaceGroup(1273684407)
            val nextInvalid = composer.changed(onIdentity) or
                composer.changedInstance(screen) or
                composer.changed(onComplete)
            var onNext = composer.rememberedValue()
            if (nextInvalid || onNext === Composer.Empty) {
                onNext = EnrollmentRouterLambda2(onIdentity, screen, onComplete)
                composer.updateRememberedValue(onNext)
            }
            composer.endReplaceGroup()
            // The unlock screen has no navigate callback, only the next-step callback.
            Screen(
                null,
                true,
                onNext as () -> Unit,
                composer,
                390,
                1
            )
        }
    }
}
