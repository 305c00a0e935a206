/*
 * Starts the app so that the global Koin graph holds the email store and the home view model, then
 * emits on the email store's success flow and steps the looper to see the confirmation flag rise
 * and fall back.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.home

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.email.core.Email
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The account settings' home as the started app builds it: a validated email shows its
// confirmation for three seconds.
@RunWith(RobolectricTestRunner::class)
class AccountSettingsHomeViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    @Test
    fun aValidatedEmailIsConfirmedForThreeSeconds() {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        assertNull(Error.current)
        val koin = GlobalContext.get()
        val home = koin.get<AccountSettingsHomeViewModel>()
        runFor(100)

        // The success flow is exposed read-only, and the cast to MutableSharedFlow lets the test
        // emit as a validated email would; the model was resolved and given 100 ms before, so its
        // collection is running when the emit comes.
        runBlocking { (koin.get<Email>().onSuccess as MutableSharedFlow<Unit>).emit(Unit) }
        runFor(500)
        assertTrue(home.showEmailConfirmed.value)
        // By now 500 + 3000 ms of looper time have passed since the emit, past the three-second
        // window, so the flag reads false again.
        runFor(3000)
        assertFalse(home.showEmailConfirmed.value)
    }
}
