package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.mutableStateOf
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_main_ui
import fr.quanenix.franceidentite.features.identity.core.Identity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The main screen's enrollment check, through the main module's view model over the app's user.
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aUserWhoIsNotEnrolledIsLoggedOut() = runBlocking {
        // The main view model keeps the identity without calling it; until the identity core is
        // bound, one that answers nothing.
        val identity = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Identity::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as Identity
        loadKoinModules(listOf(module_features_main_ui, module { single { identity } }))
        val model = GlobalContext.get().get<MainViewModel>()
        assertFalse(model.isUserEnrolled.value)

        var logouts = 0
        checkEnrollment({ logouts++ }, model, mutableStateOf(model.isUserEnrolled.value))
        assertEquals(1, logouts)
        // An enrolled user stays: the diagnostic runs instead, its failures only logged.
        checkEnrollment({ logouts++ }, model, mutableStateOf(true))
        assertEquals(1, logouts)
    }
}
