package fr.quanenix.franceidentite.features.app.ui.implementation

import android.content.pm.PackageManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The destination job: once the app is initialized, the app screen's view model sends a new
// install to the enrollment, and a pending error to the failure route.
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    @Test
    fun aNewInstallGoesToTheEnrollment() {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The compatibility core's definition, which the app's module does not include yet.
        loadKoinModules(module {
            single<Compatibility> {
                DefaultCompatibility(inject(), lazy { (get<Storage>() as DefaultStorage).properties("compatibility") }, inject())
            }
        })
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        val viewModel = koin.get<AppViewModel>()

        assertEquals(`AppRoutes$Enrollment`.INSTANCE, viewModel.destination)
        Error.trigger(IllegalStateException("start"))
        assertEquals(`AppRoutes$Failure`.INSTANCE, viewModel.destination)
    }
}
