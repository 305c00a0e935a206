/*
 * Checks that the environment module takes every address from the "environment.server" system
 * property. The API base gets a trailing slash, the FAQ address lies under the same server, and
 * the app-link hosts reduce to the stub server's host. environment() sets the property before Koin
 * starts, so the module sees it when it is built. The @After clears the property and closes the
 * stub server, so later tests do not inherit them.
 */
package fr.quanenix.franceidentite.core.environment

import android.app.Application
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentTest {

    private val server = Server()

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("environment.server")
    }

    private fun environment(): Environment {
        System.setProperty("environment.server", server.url)
        stopKoin()
        // Any running container is stopped first, so the Environment is built anew with the
        // property set just above.
        return startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(module_core_environment) }.koin.get()
    }

    @Test
    fun pointsEveryAddressAtTheServerSetting() {
        val environment = environment()

        assertEquals("${server.url}/", environment.urls.api)
        assertTrue(environment.urls.faq.startsWith(server.url))
        // The stub server runs on localhost, so its host is the only entry.
        assertEquals(arrayListOf("localhost"), environment.appLinks.hosts)
    }

    @Test
    fun appLinksMatchOnlyTheirHostAndPath() {
        val links = environment().appLinks

        // The connect link accepts its own path on the server even with a query string, and
        // rejects another path on the same server, another host, and null.
        assertTrue(links.connect.matches("${server.url}/connect?code=1"))
        assertFalse(links.connect.matches("${server.url}/app2app"))
        assertFalse(links.connect.matches("https://elsewhere.example/connect"))
        assertFalse(links.connect.matches(null))
    }
}
