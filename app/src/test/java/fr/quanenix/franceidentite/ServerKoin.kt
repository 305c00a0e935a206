package fr.quanenix.franceidentite

import android.os.Build
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment
import stubs.Server

/**
 * Test set-up shared by the tests of a part through its Koin module: the server stand-in over TLS,
 * the environment pointed at it, Koin started with [modules] over the initialized storage.
 */
class ServerKoin(private vararg val modules: Module) : ExternalResource() {
    val server = Server(secure = true)
    lateinit var koin: Koin

    override fun before() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(*modules)
        }.koin
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    override fun after() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }
}

/** The device that the tests' Koin graphs bind: fixed ids, Robolectric's model. */
class TestDevice : Device {
    override val id = "android-id"
    override val name = "phone"
    override var mobileId = ""
    override val model = Build.MODEL
    override val fullModel = "maker ${Build.MODEL}"
    override val osVersion = "15"
    override val osApi = 35
    override val fullOsVersion = "Android 15 (API 35)"
    override val osSecurityPatch: String? = null
    override val network: Device.Network? = null
}
