/*
 * Checks, through the Koin that the ServerKoin rule builds from the enrollment UI, letter unlock
 * and user modules, that EnrollmentViewModel's hasBegun turns from false to true. The change
 * happens once the user has stored info and a letter PIN request is pending.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_enrollment_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_letter_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnrollmentViewModelTest {

    @get:Rule
    val app = ServerKoin(module_features_enrollment_ui, module_features_pin_unlock_letter_core, module_features_user_core)
    private val koin get() = app.koin

    @Test
    fun anEnrollmentBegunWithALetterResumes() {
        assertFalse(koin.get<EnrollmentViewModel>().hasBegun)
        (koin.get<User>() as DefaultUser).info.value = User.Info("Anne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Paris", "France", "", "", "X1", "2030-01-01")
        koin.get<Letter>().request.value = Unlock.PinRequest(token = "t")
        // The view model is looked up again after both values are set, so hasBegun is read against
        // the updated User info and Letter request.
        assertTrue(koin.get<EnrollmentViewModel>().hasBegun)
    }
}
