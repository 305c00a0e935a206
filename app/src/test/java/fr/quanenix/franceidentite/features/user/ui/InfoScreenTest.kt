package fr.quanenix.franceidentite.features.user.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The identity's route of the main graph, as the started app composes it: the rows of the
// identity kept at enrollment, the names capitalized, no usage name row when it has none.
@RunWith(RobolectricTestRunner::class)
class InfoScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    @Test
    fun theIdentityKeptIsListed() {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        (GlobalContext.get().get<User>() as DefaultUser).info.value =
            User.Info("JEANNE", "marie claire", "", "MARTIN", User.Info.Gender.Female, "01/01/1990", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.UserInfo, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        runFor(1000)

        val texts = screenTexts(activity.window.decorView)
        assertEquals(
            listOf("Nom", "Martin", "Prénoms", "Jeanne, Marie Claire", "Sexe", "F", "Date de naissance", "01/01/1990",
                "Lieu de naissance", "Paris", "Nationalité", "France", "Numéro de document", "X4RTBPFW4", "Date d’expiration", "01/01/2030"),
            texts.dropWhile { it != "Nom" },
        )
        assertFalse("Nom d’usage" in texts)
        assertNull(Error.current)
    }
}
