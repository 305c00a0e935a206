package fr.quanenix.franceidentite

import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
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
