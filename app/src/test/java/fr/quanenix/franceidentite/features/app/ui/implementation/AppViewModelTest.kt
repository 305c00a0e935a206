package fr.quanenix.franceidentite.features.app.ui.implementation

import android.content.pm.PackageManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.core.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The destination job: once the app is initialized, the app screen's view model sends a new
// install (no pending pre-activation, a compatible phone) to the enrollment, and a pending error
// to the failure route.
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
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        val viewModel = koin.get<AppViewModel>()

        assertEquals(`AppRoutes$Enrollment`.INSTANCE, viewModel.destination)
        Error.trigger(IllegalStateException("start"))
        assertEquals(`AppRoutes$Failure`.INSTANCE, viewModel.destination)
    }
}
