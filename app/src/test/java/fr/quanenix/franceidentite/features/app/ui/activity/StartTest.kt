package fr.quanenix.franceidentite.features.app.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.nfc.Tag
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.implementation.AppRoutes
import fr.quanenix.franceidentite.features.app.ui.implementation.AppScreenRouterLambda
import fr.quanenix.franceidentite.features.app.ui.implementation.AppViewModel
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.Server

// The texts that the screen shows: a walk of each Compose view's semantics tree.
internal fun screenTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> collectTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun collectTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { collectTexts(it) }

// Clicks the control that shows [text] (its click action in the merged semantics tree) once it is on
// the screen: fails after 30 s without it.
internal fun click(view: View, text: String): Boolean =
    true.also { waitUntil({ "a control \"$text\" on the screen: ${screenTexts(view)}" }) { clickIn(view, text) } }

private fun clickIn(view: View, text: String): Boolean = when (view) {
    is ViewRootForTest -> clickNode(view.semanticsOwner.rootSemanticsNode, text)
    is ViewGroup -> (0 until view.childCount).any { clickIn(view.getChildAt(it), text) }
    else -> false
}

private fun clickNode(node: SemanticsNode, text: String): Boolean {
    val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
    if (action != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) return action()
    return node.children.any { clickNode(it, text) }
}

// Frames come as the clock moves on, at a phone's rate: unpaused, Robolectric runs the next frame at
// once, and the enrollment home's endless welcome animation then never lets the looper idle. (Only
// for screens with that animation: a later test's paused frames wait on a clock that was reset.)
internal fun phoneFrames() {
    ShadowChoreographer.reset()
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

// Runs the main looper for a while: the start-up job, the route changes and the frames, at a
// phone's rate. The initializers run on the IO dispatcher in real time: while they run, it goes on
// (at most 30 s).
internal fun runFor(millis: Long) {
    if (!ShadowChoreographer.isPaused()) phoneFrames()
    val status = GlobalContext.getOrNull()?.getOrNull<App.Initializer>()?.status
    var step = 0
    while (step++ < millis / 50 || (status?.value == App.Initializer.Status.Initializing && step < 600)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(if (step < millis / 50) 5 else 50)
    }
    // The frames that draw the route which the end of the start picked.
    repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}

// Runs the main looper (its clock and the frames) until [done] holds: the server's answers and the
// IO dispatcher run in real time, slower on a busy machine. Fails after 30 s of real time with [what].
internal fun waitUntil(what: () -> String = { "the condition" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("Waited 30 s for ${what()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

// Waits until [find] finds something (the control to click, the node to read), then gives it.
internal fun <T : Any> waitFor(what: () -> String = { "the thing sought" }, find: () -> T?): T {
    var found: T? = null
    waitUntil(what) { find().also { found = it } != null }
    return found!!
}

// Lays [tag] on the phone once its NFC reading waits for a card (a tag laid before is lost).
internal fun ShadowNfcAdapter.tap(tag: Tag) {
    waitUntil({ "the phone's NFC reading" }) { isInReaderMode }
    dispatchTagDiscovered(tag)
}

// Waits until the screen shows [text] (a new route's own text: the previous one may still be on screen).
internal fun waitForText(view: View, text: String) = waitUntil({ "\"$text\" on the screen: ${screenTexts(view)}" }) { text in screenTexts(view) }

// The views under [view] and the semantics nodes under [node], each with itself first.
internal fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
internal fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

// The card's CAN keypad, where the card's capture starts on it or (the OCR data installed) from its
// guide, through the camera's OCR and its manual entry.
internal fun toCanKeypad(view: View) {
    waitUntil({ "the card's capture: ${screenTexts(view)}" }) { screenTexts(view).any { it.startsWith("Saisie du numéro à 6 chiffres") || it.startsWith("Scanner la face avant") } }
    if (screenTexts(view).none { it.startsWith("Scanner la face avant") }) return
    click(view, "Scanner votre carte")
    waitForText(view, "Placez votre carte dans le cadre")
    click(view, "Saisir ce code manuellement")
    // The keypad's digits drawn, its route's transition over.
    waitUntil({ "the CAN's keypad: ${screenTexts(view)}" }) { screenTexts(view).let { texts -> texts.any { it.startsWith("Saisie du numéro à 6 chiffres") } && "0" in texts && "9" in texts } }
    runFor(1000)
}

// The phone of the start: the keystore stand-in (the storage's keys live in it), the environment's
// setting pointing every base URL at [server], NFC.
internal fun startPhone(server: Server?) {
    AndroidKeyStoreStandIn.install()
    if (server != null) {
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
    }
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    ShadowNfcAdapter.setNfcHardwareExists(true)
}

// What a started app leaves behind it: Koin stopped, no pending error, the environment's setting cleared.
internal fun endStart() {
    stopKoin()
    Error.current = null
    System.clearProperty("environment.server")
    System.clearProperty("environment.certificate")
}

// startPhone before each test and endStart after it, for a test whose app (from the manifest) starts Koin.
class Phone(private val server: Server? = null) : ExternalResource() {
    override fun before() = startPhone(server)
    override fun after() = endStart()
}

// The phone's own TLS (the verifier's, reached outside the app's channel) trusts [server]'s certificate.
internal fun trustServer(server: Server) {
    val trusted = KeyStore.getInstance("PKCS12").apply {
        load(null, null)
        setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(server.pem.byteInputStream()))
    }
    val file = File.createTempFile("server", ".p12").apply { deleteOnExit(); outputStream().use { trusted.store(it, "server".toCharArray()) } }
    System.setProperty("javax.net.ssl.trustStore", file.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "server")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
}

// Opens [link] as the phone does: an activity started by the link, which the app's view model
// sends to its app link route, drawn under the app's router. Gives the activity.
internal fun openAppLink(link: String): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
    val viewModel = GlobalContext.get().get<AppViewModel>()
    assertEquals(AppRoutes.AppLink, viewModel.destination)
    activity.setContent {
        Router(initialRoute = AppRoutes.Failure) {
            screen(AppRoutes.Failure::class.java) {
                @Suppress("UNCHECKED_CAST")
                Router(initialRoute = viewModel.destination, builder = AppScreenRouterLambda(viewModel, controller) as Router.Builder.() -> Unit)
            }
        }
    }
    return activity
}

/**
 * The start: App from the manifest (Koin started), AppActivity launched as a phone with NFC would
 * launch it. Prints what the screen shows and saves a picture of it in target/start.png.
 * `mvn -B test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    // The app's servers: the server stand-in on this machine, over TLS as the secure channel asks.
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun start() {
        startPhone(server)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        phoneFrames()
        runFor(3000)
        val decorView = activity.window.decorView
        println("Start: ${activity.javaClass.simpleName}, error: ${Error.current}")
        println("Screen texts: ${screenTexts(decorView)}")
        val width = decorView.width.takeIf { it > 0 } ?: 1080
        val height = decorView.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: ${file.absolutePath}")
    }
}

// Types [text] into the screen's text field once it takes it (not while its address loads), and waits until it holds it.
internal fun type(screen: View, text: String) {
    fun field() = views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && !it.config.contains(SemanticsProperties.Disabled) }
    waitFor({ "a text field: ${screenTexts(screen)}" }, ::field).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    waitUntil({ "\"$text\" typed" }) { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text }
}

// Types [pin] on the card controller's keypad titled [title] whose columns show [digits] (keys 0 to 8 those
// of columns 1 to 9, key 10 that of column 0): each digit's key, found by its tag, pressed.
internal fun typeOnKeypad(screen: View, title: String, digits: List<Int>, pin: String) {
    waitForText(screen, title)
    runFor(1000)
    pin.forEach { digit ->
        val key = digits.indexOf(digit - '0').let { if (it == 0) 10 else it - 1 }
        waitFor({ "the keypad's key $key: ${screenTexts(screen)}" }) {
            views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "key $key" }
        }.config[SemanticsActions.OnClick].action!!()
        runFor(100)
    }
}
