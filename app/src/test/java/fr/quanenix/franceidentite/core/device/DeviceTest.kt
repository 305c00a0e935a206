/*
 * Checks the device module: the model name built from the platform's build values, the network
 * type taken from the active network's transport, and a mobile id that persists across container
 * restarts until every registered Cleaner has run. Each call to koin() stops any running container
 * and starts a new one on the same application, so a second call acts as an app restart reading
 * what was stored before. The @After stop keeps one test's container from leaking into the next.
 */
package fr.quanenix.franceidentite.core.device

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_device
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceTest {

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Starts a new container on each call and initializes Storage before returning it, so anything
     * resolved from the container finds the storage ready.
     */
    private fun koin(): Koin {
        // Installed before Koin starts, so the storage initialized below can use it.
        AndroidKeyStoreStandIn.install()
        stopKoin()
        return startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_device)
        }.koin.also { runBlocking { it.get<Storage>().initialize() } }
    }

    @Test
    fun givesTheModelAndNetworkAndKeepsTheMobileIdInTheDeviceProperties() {
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setBrand("google")
        ShadowBuild.setModel("Pixel 7")
        val device = koin().get<Device>()
        // Only the manufacturer and the model appear: "Google" and "Pixel 7" give "Google Pixel
        // 7", and the brand "google" is not part of the name.
        assertEquals("Google Pixel 7", device.fullModel)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Replaces the active network's capabilities with ones that carry only the given
        // transport; device.network changes between the two reads on one Device instance, so it is
        // read again on each access.
        fun transport(type: Int) = shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(type) },
        )
        transport(NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(Device.Network.Wifi, device.network)
        // Without READ_BASIC_PHONE_STATE the generation is not read.
        transport(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(Device.Network.Cellular, device.network)

        device.mobileId = "mobile-1"
        // A fresh container still sees "mobile-1", so the id is persisted rather than kept in
        // memory.
        val restarted = koin()
        assertEquals("mobile-1", restarted.get<Device>().mobileId)
        // After every Cleaner has run, a third container reads the id as an empty string instead
        // of the stored value.
        restarted.getAll<Cleaner>().forEach { it.clean() }
        assertEquals("", koin().get<Device>().mobileId)
    }
}
