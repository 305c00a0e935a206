/*
 * Runs a registration's own navigation. A Router opens on the gyro card, whose callbacks push the
 * control, detail or update route, and each of these draws its screen for the same registration.
 * onFinish goes through to the card and to the update, and onForgetPassword goes only to the
 * update.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.DrivingRegistrationDetailScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.gyro.DrivingRegistrationGyroScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update.DrivingRegistrationUpdateScreen
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.ControlScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.Routes as ShareRoutes

/**
 * A registration's screen (DBUtil.DrivingRegistrationScreen, whose routes
 * DrivingRegistrationScreenLambda draws): its card, from which its roadside control, its detail and its
 * update open, and which deletes it.
 */
@Composable
fun DrivingRegistrationScreen(
    registration: DrivingRegistration.Registration,
    onForgetPassword: () -> Unit,
    onFinish: () -> Unit,
) {
    // Gyro is the initial route, so the card shows first and the other routes are pushed on top of
    // it.
    Router(initial = ShareRoutes.Gyro) {
        screen<ShareRoutes.Gyro> {
            DrivingRegistrationGyroScreen(
                registration,
                onControl = { push(ShareRoutes.Control) },
                onDetail = { push(ShareRoutes.Detail) },
                onUpdate = { push(ShareRoutes.Update) },
                onFinish = onFinish,
            )
        }
        screen<ShareRoutes.Control> { ControlScreen(registration) }
        screen<ShareRoutes.Detail> { DrivingRegistrationDetailScreen(registration) }
        // Unlike the wallet's Update entry, which passes null, this route hands over the
        // registration already shown, so the update starts from it.
        screen<ShareRoutes.Update> { DrivingRegistrationUpdateScreen(registration, onForgetPassword, onFinish) }
    }
}
