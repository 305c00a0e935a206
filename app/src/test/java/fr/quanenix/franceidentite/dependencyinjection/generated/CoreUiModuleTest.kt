/*
 * Checks that the RouterViewModel built by module_core_ui collects Router.Extension.Provider
 * instances declared in other modules. One provider is bound as a single in an extra module, and
 * Koin is started with both modules. The view model's extensionProviders must then be exactly that
 * one-element list.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.app.Application
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.RouterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreUiModuleTest {

    private interface Extension : Router.Extension

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theRouterViewModelGetsEveryExtensionProviderOfTheModules() {
        val provider = Router.Extension.Provider(Extension::class.java) { }
        // startKoin fails if a global context is already running, so any earlier one is stopped
        // first.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_ui, module { single { provider } })
        }.koin

        assertEquals(listOf(provider), koin.get<RouterViewModel>().extensionProviders)
    }
}
