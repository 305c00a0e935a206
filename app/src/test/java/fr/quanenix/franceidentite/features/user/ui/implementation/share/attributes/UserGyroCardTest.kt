package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.CodeComponentViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.Server

// The user's gyro card as the main graph composes it, the travel identity issued: its front holds no
// code; turned over, its back face draws the travel QR code beside the holder's names.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class UserGyroCardTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun theCardTurnedOverShowsTheTravelCode() {
        startPhone(server)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        val koin = GlobalContext.get()
        // The code's view model that the screen resolves, kept to read the code it draws.
        var code: CodeComponentViewModel? = null
        loadKoinModules(module { viewModel { CodeComponentViewModel(get()).also { code = it } } })
        (koin.get<User>() as DefaultUser).info.value =
            User.Info("JEANNE", "marie", "", "MARTIN", User.Info.Gender.Female, "04/05/1990", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        // The travel identity's document, as its issuance leaves it stored.
        (koin.get<Storage>() as DefaultStorage).properties("transport").put("staticBlock" to "AAAA")
        (koin.get<Transport>() as DefaultTransport).isCreated.value.value = true
        activity.setContent {
            Router(initialRoute = MainRoutes.UserAttributes, builder = MainScreenGraphLambda(koin.get<MainViewModel>()))
        }
        val screen = activity.window.decorView
        waitForText(screen, "Retourner la carte")
        assertNull(code)
        assertTrue(click(screen, "Retourner la carte"))
        // Each frame drawn, as the phone draws them: the face is laid out at its size, then its code drawn.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        waitUntil({ screenTexts(screen).toString() + Error.current }) { screen.draw(frame); code?.bitmap?.value != null }
        assertTrue(screenTexts(screen).toString(), "MARTIN" in screenTexts(screen))
        assertNull(Error.current)
    }

    companion object {
        // The security SDK takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "gyro.localhost.test"); Server(secure = true) }
    }
}
