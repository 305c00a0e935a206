/*
 * Starts the app, fills two stores (the email's current value and one history event), calls the
 * view model's logout and waits until both read empty. Teardown stops Koin and clears the current
 * error, so no graph or error is left for the next test.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Deleting the local data (log out) from the account settings, as the started app joins it: every
// store the app's cleaner gathers is emptied.
@RunWith(RobolectricTestRunner::class)
class DeleteLocalDataViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    @Test
    fun logoutEmptiesTheStoresOfTheApp() = runBlocking {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        assertNull(Error.current)
        val koin = GlobalContext.get()
        val email = koin.get<Email>()
        email.current.value = "jeanne@exemple.fr"
        // One history event makes the emptiness check below meaningful: without it, getEvents
        // would read empty even before the logout.
        koin.get<History>().createEvent(History.Event(type = "email", status = "Success"))

        // The emptying isn't awaited here, so the test polls the stores below instead of checking
        // them at once.
        koin.get<DeleteLocalDataViewModel>().logout()
        // The stores are emptied in real time.
        waitUntil { email.current.value == null && runBlocking { koin.get<History>().getEvents() }.isEmpty() }
        assertNull(Error.current)
    }
}
