/*
 * Each test starts a Koin graph over the compatibility UI module, pointed at one shared server. It
 * then sets that server's version triple and model lists, runs the compatibility initializer and
 * reads its flags; the second test also shows the compatibility Screen and clicks its action.
 * start() must run before any get: it installs the key store, sets the environment properties and
 * initializes storage. The server is one lazy companion value shared by both tests, so stop()
 * empties its model lists, while each test sets its own appVersion.
 */
package fr.quanenix.franceidentite.features.compatibility.core.implementation

import android.app.Application
import android.os.Build
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_compatibility_ui
import fr.quanenix.franceidentite.features.compatibility.ui.Screen
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

// The app's version and this device's model checked at start-up against the server's lists.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompatibilityTest {


    @After
    fun stop() {
        // Stopping Koin here and again in start() means no graph from one test is still running
        // when the next one starts.
        stopKoin()
        // The lists belong to the shared companion server, so an entry left from one test would
        // block or limit the device in the next.
        server.blockedModels.clear()
        server.limitedModels.clear()
        // The properties are process-wide, so they outlive this test unless cleared here.
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    /**
     * The properties are set before startKoin, so whatever the modules build from them sees this
     * server's URL and certificate.
     */
    private fun start(): Koin {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // startKoin throws if a graph is already started, so any graph still running is stopped
        // first.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Device is bound to TestDevice in an extra module next to the compatibility UI
            // module.
            modules(module_features_compatibility_ui, module { single<Device> { TestDevice() } })
        }.koin
        // Storage is initialized before the test reads anything from the graph.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
        return koin
    }

    @Test
    fun anOldVersionOnABlockedDeviceMustUpdateAndMayNotRun() {
        val koin = start()
        val build = koin.get<AppInfo>().versionCode.toInt()
        // The triple is the minimum build, the recommended build and the version's name. With the
        // app's build b, the minimum is b+1 and the recommended is b+2. The app is below the
        // minimum, so hasToUpdate and shouldUpdate both hold.
        server.appVersion = Triple(build + 1, build + 2, "2.0")
        server.blockedModels += Build.MODEL
        // Only another model is limited, so isLimited stays false for this device.
        server.limitedModels["other model"] = "no NFC"
        // The cast reaches the initializer and the isBlocked and isLimited members, which the
        // tests read after initialize().
        val compatibility = koin.get<Compatibility>() as DefaultCompatibility
        runBlocking { compatibility.initializer.initialize() }
        assertTrue(compatibility.hasToUpdate.value)
        assertTrue(compatibility.shouldUpdate.value)
        assertEquals("2.0", compatibility.appVersion.value?.name)
        assertTrue(compatibility.isBlocked)
        assertFalse(compatibility.isLimited)
    }

    @Test
    fun aRecommendedVersionOnALimitedDeviceIsOnlySuggested() {
        val koin = start()
        val build = koin.get<AppInfo>().versionCode.toInt()
        // With build b the minimum is b, which the app meets, and the recommended is b+1, which it
        // lacks. So hasToUpdate is false and couldUpdate is true.
        server.appVersion = Triple(build, build + 1, "1.1")
        server.limitedModels[Build.MODEL] = "no NFC"
        val compatibility = koin.get<Compatibility>() as DefaultCompatibility
        runBlocking { compatibility.initializer.initialize() }
        assertFalse(compatibility.hasToUpdate.value)
        assertTrue(compatibility.couldUpdate.value)
        assertFalse(compatibility.isBlocked)
        assertTrue(compatibility.isLimited)
        assertEquals("no NFC", compatibility.limitationDescription)

        // The compatibility route tells what the device can't do, then goes on.
        var closed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Screen's lambda is its close callback, and the flag records whether the click below ran
        // it.
        activity.setContent { Screen { closed = true } }
        // Idling the main looper for 500 ms lets composition and layout run, so the semantics tree
        // exists before it is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The root is taken two views under the content frame, and the cast to ViewRootForTest
        // fails the test if that view is not there.
        val root = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val all = nodes(root.semanticsOwner.rootSemanticsNode)
        assertTrue(all.any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "no NFC" } })
        // The first node with an OnClick action stands for the screen's continue action.
        all.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!()
        assertTrue(closed)
    }

    // The security SDK is one instance per process: its channel is opened once, with one server stand-in.
    private companion object {
        val server by lazy { Server(secure = true) }
    }
}
