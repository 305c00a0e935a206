/*
 * Fills a Router.Builder with screen entries: each builder.screen call pairs a route class with a
 * ComposableLambdaImpl that wraps the lambda drawing that route. The registration and callbacks
 * given to the constructor are handed on to those lambdas. The suppression lets this file reach
 * the Compose runtime's internal ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration

import androidx.compose.runtime.internal.ComposableLambdaImpl
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.DrivingRegistrationShareScreenLambda
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.DrivingRegistrationShareScreenLambda2
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.Routes as ShareRoutes
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin.PinScreenLambda

// classId 0 builds the registration router, any other value builds the share router.
class DrivingRegistrationScreenLambda(
    private val registration: DrivingRegistration.Registration,
    private val onForgetPassword: () -> Unit,
    private val onFinish: () -> Unit,
    private val classId: Int,
) : (Router.Builder) -> Unit {

    /**
     * Only registers routes and draws nothing itself: the registration branch adds two routes and
     * the other branch adds four.
     */
    override fun invoke(builder: Router.Builder) {
        when (classId) {
            0 -> {
                // Share here and Update in the share router both use
                // DrivingRegistrationScreenRouteLambda: classId 0 here selects its share screen,
                // and 1 there selects its update screen.
                builder.screen(
                    Routes.Share::class.java,
                    ComposableLambdaImpl(
                        480806733,
                        true,
                        DrivingRegistrationScreenRouteLambda(registration, onForgetPassword, onFinish, 0)
                    )
                )
                // Import gets only the two callbacks and not registration, and PinScreenLambda is
                // given 1 as its last argument.
                builder.screen(
                    Routes.Import::class.java,
                    ComposableLambdaImpl(-236995402, true, PinScreenLambda(onForgetPassword, onFinish, 1))
                )
            }
            else -> {
                // Gyro and Detail share DrivingRegistrationShareScreenLambda and differ only by
                // its last argument, 0 here and 1 for Detail. Both get onForgetPassword but not
                // onFinish.
                builder.screen(
                    ShareRoutes.Gyro::class.java,
                    ComposableLambdaImpl(
                        2110061650,
                        true,
                        DrivingRegistrationShareScreenLambda(registration, onForgetPassword, 0)
                    )
                )
                // Control receives registration only, with no callback.
                builder.screen(
                    ShareRoutes.Control::class.java,
                    ComposableLambdaImpl(1167998907, true, DrivingRegistrationShareScreenLambda2(0, registration))
                )
                builder.screen(
                    ShareRoutes.Detail::class.java,
                    ComposableLambdaImpl(
                        200037978,
                        true,
                        DrivingRegistrationShareScreenLambda(registration, onForgetPassword, 1)
                    )
                )
                // The update route passes onForgetPassword then onFinish, in the same order as the
                // share route.
                builder.screen(
                    ShareRoutes.Update::class.java,
                    ComposableLambdaImpl(
                        -767922951,
                        true,
                        DrivingRegistrationScreenRouteLambda(registration, onForgetPassword, onFinish, 1)
                    )
                )
            }
        }
    }
}
