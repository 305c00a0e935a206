/*
 * Draws the screen for one route: depending on the Compose changed flags it either skips the call
 * or shows the share or update screen with the captured registration and callbacks.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration

import androidx.compose.runtime.Composer
import androidx.core.os.DrivingRegistrationUpdateScreen
import com.mivero.idutils.DrivingRegistrationShareScreen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

// classId 0 shows the share screen, any other value shows the update screen.
class DrivingRegistrationScreenRouteLambda(
    private val registration: DrivingRegistration.Registration,
    private val onForgetPassword: () -> Unit,
    private val onFinish: () -> Unit,
    private val classId: Int,
) : (Router.ScreenBuilder, Composer, Int) -> Unit {

    @Suppress("ComplexMethod")
    override fun invoke(builder: Router.ScreenBuilder, it: Composer, number: Int) {
        val index: Int = number
        // Masks on number: 16 gives 16, so the body is skipped while the composer is skipping; 0
        // or 17 always redraw.
        if ((index and 17) == 16 && it.skipping) {
            it.skipToGroupEnd()
        } else if (classId == 0) {
            DrivingRegistrationShareScreen(registration, onForgetPassword, onFinish, it, 8)
        } else {
            DrivingRegistrationUpdateScreen(null, registration, onForgetPassword, onFinish, it, 64, 1)
        }
    }
}
