package fr.quanenix.franceidentite.features.user.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import stubs.Server

// The identity from the home of the started app: the identity tab's ID card opens the share of the
// identity's attributes, whose "see your data" shows the ID card above the rows of the identity kept
// at enrollment, the names capitalized, no usage name row when it has none, and the card's photo
// (JPEG 2000) decoded and drawn.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfoScreenTest {

    // The app's servers, which the home's refreshes call.
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    /** The controls described as the ID card, in the merged semantics trees under [activity]'s window. */
    private fun cards(activity: ComponentActivity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .filter { "Votre carte d’identité numérique" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The holder's photo as the card keeps it: a JPEG 2000 image of one colour, in base64. */
    private fun photo(): String {
        val image = BufferedImage(24, 32, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until width) for (y in 0 until height) setRGB(x, y, PHOTO.toInt()) }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "jpeg2000", it) }.toByteArray())
    }

    @Test
    fun theHomesIdentityCardLeadsToTheIdentityKept() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        (GlobalContext.get().get<User>() as DefaultUser).info.value =
            User.Info("JEANNE", "marie claire", "", "MARTIN", User.Info.Gender.Female, "01/01/1990", "Paris", "France", "", photo(), "X4RTBPFW4", "01/01/2030")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.Home, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        val screen = activity.window.decorView
        waitForText(screen, "Identité numérique")
        waitUntil({ "the ID card on the home: ${screenTexts(screen)}" }) { cards(activity).isNotEmpty() }
        cards(activity).first().config[SemanticsActions.OnClick].action!!()
        waitForText(screen, "Voir vos données")
        assertTrue(click(screen, "Voir vos données"))
        waitForText(screen, "Visualiser les données de votre carte")

        // The ID card above the list, once the home's has left with the route's transition.
        waitUntil({ "the info screen's ID card alone: ${screenTexts(screen)}" }) { cards(activity).size == 1 }
        val texts = screenTexts(screen)
        assertEquals(
            listOf("Nom", "Martin", "Prénoms", "Jeanne, Marie Claire", "Sexe", "F", "Date de naissance", "01/01/1990",
                "Lieu de naissance", "Paris", "Nationalité", "France", "Numéro de document", "X4RTBPFW4", "Date d’expiration", "01/01/2030"),
            texts.dropWhile { it != "Nom" },
        )
        assertFalse("Nom d’usage" in texts)
        val drawn = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        // JPEG 2000's coding shifts a channel a little: the photo's colour within a sixteenth.
        val near = { pixel: Int -> (0..16 step 8).all { Math.abs((pixel shr it and 0xFF) - (PHOTO.toInt() shr it and 0xFF)) < 16 } }
        assertTrue("the photo's colour drawn on the card", pixels.count(near) > 1000)
        assertNull(Error.current)
    }
}

private const val PHOTO = 0xFF2E8B57
