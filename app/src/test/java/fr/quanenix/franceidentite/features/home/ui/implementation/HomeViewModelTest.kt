package fr.quanenix.franceidentite.features.home.ui.implementation

import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.email.core.Email
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// The home's e-mail confirmed flag, on the view model that the app's module gives.
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aConfirmedEmailRaisesTheFlag() {
        val koin = GlobalContext.get()
        val model = koin.get<HomeViewModel>()
        runFor(100)
        assertFalse(model.showEmailConfirmed.value)

        // The e-mail's validation ends with its success, which the home collects.
        runBlocking { (koin.get<Email>().onSuccess as MutableSharedFlow<Unit>).emit(Unit) }
        runFor(100)
        assertTrue(model.showEmailConfirmed.value)
    }
}
