package fr.quanenix.franceidentite.features.compatibility.core.implementation

import android.app.Application
import android.os.Build
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_compatibility_core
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
        stopKoin()
        server.blockedModels.clear()
        server.limitedModels.clear()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    private fun start(): Koin {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_compatibility_core, module { single<Device> { TestDevice() } })
        }.koin
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
        return koin
    }

    @Test
    fun anOldVersionOnABlockedDeviceMustUpdateAndMayNotRun() {
        val koin = start()
        val build = koin.get<AppInfo>().versionCode.toInt()
        server.appVersion = Triple(build + 1, build + 2, "2.0")
        server.blockedModels += Build.MODEL
        server.limitedModels["other model"] = "no NFC"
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
        server.appVersion = Triple(build, build + 1, "1.1")
        server.limitedModels[Build.MODEL] = "no NFC"
        val compatibility = koin.get<Compatibility>() as DefaultCompatibility
        runBlocking { compatibility.initializer.initialize() }
        assertFalse(compatibility.hasToUpdate.value)
        assertTrue(compatibility.couldUpdate.value)
        assertFalse(compatibility.isBlocked)
        assertTrue(compatibility.isLimited)
        assertEquals("no NFC", compatibility.limitationDescription)
    }

    // The security SDK is one instance per process: its channel is opened once, with one server stand-in.
    private companion object {
        val server by lazy { Server(secure = true) }
    }
}
