package fr.quanenix.franceidentite.features.scan.ui.implementation

import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.scan.core.Scan
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The main graph's scan route opened from the home in [activity]: its view model, once the route's
// transition has ended (until then the screen is composed again, on a new route builder: its
// collection of what the camera detects restarts, and a decoding under way is cancelled, read as invalid).
internal fun openScan(activity: ComponentActivity): ScanViewModel {
    lateinit var controller: Router.Controller
    activity.setContent {
        controller = rememberRouterController()
        Router(controller, initial = MainRoutes.Home, builder = MainScreenGraphLambda(GlobalContext.get().get()))
    }
    runFor(1000)
    controller.push(MainRoutes.Scan(Scan.Mode.Default)) {}
    waitForText(activity.window.decorView, "Scanner un QR code")
    val entry = controller.navController.currentBackStackEntry!!
    waitUntil { entry.lifecycle.currentState == Lifecycle.State.RESUMED }
    return entry.viewModelStore.keys().map { entry.viewModelStore[it] }.filterIsInstance<ScanViewModel>().single()
}

// Shows [text]'s code (a QR code, or another [format]) to the camera of [model]'s screen, as a camera
// hands frames without end: once the screen collects what the camera detects (a code detected before
// is lost), frame after frame until the analyzer has read the code, each turned a quarter more (the
// detector misses about one rendering of a code in a hundred, which reads turned). The analyzer reports
// no code twice in a row: the caller waits on what the code leads to, which runs in real time.
internal fun show(model: ScanViewModel, text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
    waitUntil({ "the scan's screen collecting what the camera detects" }) { model.onDetect.subscriptionCount.value > 0 }
    var turns = 0
    waitUntil({ "the camera reading $text" }) { model.analyzer.lastCodeDetected?.code == text || false.also { model.analyzer.analyze(ScanScreenTest.Frame(text, format, turns++)) } }
}

// The main graph's scan route as the started app composes it. The camera is a device: the test
// hands the screen's analyzer the frames a camera would (a QR code drawn in RGBA). A code that no
// analyzer reads shows the scan's message; a printed attestation is decoded and handed to the route.
@RunWith(RobolectricTestRunner::class)
class ScanScreenTest {

    // The app's servers, which the home's refreshes call.
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    /** A camera frame showing [text] as a QR code (or another [format]) turned [turns] quarters, its pixels as the analysis delivers them. */
    internal class Frame(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, turns: Int = 0) : ImageProxy {
        private val size = 300
        private val pixels = ByteBuffer.allocate(size * size * 4).also { buffer ->
            val matrix = MultiFormatWriter().encode(text, format, size, size)
            buffer.asIntBuffer().put(IntArray(size * size) {
                var (x, y) = it % size to it / size
                repeat(turns % 4) { val turned = x; x = size - 1 - y; y = turned }
                if (matrix[x, y]) 0xFF000000.toInt() else -1
            })
        }
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, size, size)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getHeight() = size
        override fun getWidth() = size
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = size * 4
            override fun getPixelStride() = 4
            override fun getBuffer() = pixels
        })
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }

    @Test
    fun anUnreadableCodeShowsTheMessageAndAnAttestationOpensItsRoute() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = openScan(activity)

        show(model, "no document")
        waitForText(activity.window.decorView, "Code invalide")

        val code = runBlocking {
            GlobalContext.get().get<Cev>().encode(null, Cev.Document.Type.DOC_105, byteArrayOf(0x41, 0x54, 0x31), "FR01ABCD",
                mapOf("recipient" to "BANQUE", "validity" to mapOf("quantity" to 3, "unit" to "j")))
        }.decodeToString()
        show(model, code)
        // Decoded: the route's result took it and shows the attestation (a code that fails turns the analysis back on).
        waitForText(activity.window.decorView, "BANQUE")
        assertFalse(model.analyzer.enabled)
        assertNull(Error.current)
    }
}
