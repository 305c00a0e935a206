/*
 * Next-step callbacks pass the route's enrollment id to onIdentity when it is set, and otherwise
 * call onComplete.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder

/**
 * @suppress
 */
class EnrollmentRouterLambda1(
    private val onIdentity: ((String) -> Unit)?,
    private val screen: ScreenBuilder,
    private val onComplete: () -> Unit
) : Function0<Unit> {
    /**
     * onIdentity returns non-null Unit, so onComplete runs only when onIdentity is null. The cast
     * needs screen.route to be a Routes.Account.
     */
    override fun invoke() {
        onIdentity
            ?.invoke((screen.route as Routes.Account).initialization.enrollmentId)
            ?: onComplete()
    }
}

/**
 * @suppress
 */
class EnrollmentRouterLambda2(
    private val onIdentity: ((String) -> Unit)?,
    private val screen: ScreenBuilder,
    private val onComplete: () -> Unit
) : Function0<Unit> {
    /**
     * Here the enrollment id comes straight from a Routes.Unlock route, which the cast requires.
     */
    override fun invoke() {
        onIdentity
            ?.invoke((screen.route as Routes.Unlock).enrollmentId)
            ?: onComplete()
    }
}
