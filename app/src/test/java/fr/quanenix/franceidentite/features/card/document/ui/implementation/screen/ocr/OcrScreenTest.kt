package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenTest.Companion.MRZ
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenTest.Companion.toDocumentStep
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.Card
import stubs.Server

// The card's capture of a new install's enrollment with the OCR data shipped: its guide, then the
// camera's OCR of a residence permit (refused) and of a drawn card front (its bottom line: the document number and its check digit, the
// CAN) through the machine's Tesseract; the CAN read goes on to the card step, whose card read takes it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class OcrScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun theCanReadOnTheCardsFrontGoesOnToTheCardStep() {
        startPhone(server)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        val screen = activity.window.decorView
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        toDocumentStep(screen)

        waitForText(screen, "Scanner la face avant de votre carte d’identité")
        click(screen, "Scanner votre carte")
        waitForText(screen, "Placez votre carte dans le cadre")
        val model = waitFor { viewModels(activity.viewModelStore).filterIsInstance<OcrViewModel>().singleOrNull() }
        // Another document is refused, and why is told; back, the camera again.
        assertTrue(model.detect(card("TITRE DE SÉJOUR", "")))
        waitForText(screen, "L'application ne prend pas en charge les titres de séjour.")
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { screenTexts(screen).let { "Placez votre carte dans le cadre" in it && it.none { text -> text.startsWith("L'application") } } }
        assertTrue(model.detect(card("CARTE NATIONALE\nD'IDENTITÉ", "D2H7K9LN9  123456")))
        waitUntil { server.transactions.values.any { it.card != null } }

        server.holders[MRZ] = Server.Holder("Martin", listOf("Maelys"), "1990-07-13", "X4RTBPFW4", MRZ)
        server.titles["X4RTBPFW4"] = Server.Title("High")
        adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        waitUntil { server.devices.size == 1 }
        assertNull(Error.current)
    }

    companion object {
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }

        /** A card's face as the camera's crop gives it (8.5 x 5.5): [top] on its top band, [bottom] on its bottom line. */
        internal fun card(top: String, bottom: String): Bitmap {
            val bitmap = Bitmap.createBitmap(850, 550, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.BLACK
                textSize = 36f
                typeface = ResourcesCompat.getFont(RuntimeEnvironment.getApplication(), R.font.marianne_bold)
            }
            top.lines().forEachIndexed { i, line -> canvas.drawText(line, 30f, 60f + 45 * i, paint) }
            canvas.drawText(bottom, 330f, 490f, paint)
            return bitmap
        }

        /** The view models under [store], with those of each navigation graph's entries in it. */
        internal fun viewModels(store: ViewModelStore): List<ViewModel> = store.keys().mapNotNull { store[it] }.flatMap { model ->
            val entries = model.javaClass.declaredFields.find { it.name == "viewModelStores" }?.apply { isAccessible = true }?.get(model) as Map<*, *>?
            listOf(model) + entries.orEmpty().values.flatMap { viewModels(it as ViewModelStore) }
        }
    }
}
