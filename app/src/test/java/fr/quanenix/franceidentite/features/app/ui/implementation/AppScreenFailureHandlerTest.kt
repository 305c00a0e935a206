package fr.quanenix.franceidentite.features.app.ui.implementation

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The app screen's failure handler: an error raised while the app runs shows the failure screen.
@RunWith(RobolectricTestRunner::class)
class AppScreenFailureHandlerTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun anErrorAfterTheStartShowsTheFailureScreenWhoseCloseGoesBack() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        phoneFrames()
        val home = Labels.EnrollmentHomePresentationTitle.default.single()
        waitForText(activity.window.decorView, home)

        Error.trigger(IllegalStateException("after the start"))
        waitForText(activity.window.decorView, "Oups !")
        // The close clears the error and goes back to the app's destination.
        runFor(1000)
        click(activity.window.decorView, "Fermer")
        waitForText(activity.window.decorView, home)
        assertNull(Error.current)
        // The route's transition ends: a frame left pending would stop the next test's frames.
        runFor(1000)
    }
}
