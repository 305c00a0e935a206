package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration

import androidx.compose.runtime.mutableStateOf
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_driving_registration_ui
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormInputLambda
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.DrivingRegistrationConsentViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.fetchConsentIfMissing
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update.DrivingRegistrationUpdateViewModel
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The import of a vehicle registration certificate through the screens' view models, as the
// registrations' UI module builds them: the form takes a plate and a formula number of a known
// format only; the consent reads the issuance's client; once the card passed the login, the
// loading adds the registration the issuer delivers, and the form then finds it already added. An
// update holds the registration the issuer delivers again; one the issuer refuses keeps the old one.
// The wallet SDK takes only a web address with a domain: the stand-in under a host name of its own
// (one test: the security SDK keeps one server's certificate per test class).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingRegistrationImportTest {
    companion object {
        init { System.setProperty("server.host", "registration.localhost.test") }

        @JvmStatic @AfterClass
        fun clear() { System.clearProperty("server.host") }
    }

    @get:Rule
    val rule = ServerKoin(module_features_driving_registration_ui)

    @Before
    fun open() = runBlocking {
        rule.koin.getAll<Initializer.Provider>().forEach { it.initializer.initialize() }
        rule.koin.get<Security>().init()
    }

    /** Runs [block] off the main looper, which it lets run meanwhile (the issuance polls on it). */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    /** What the form screen does: the two fields typed, then its button; the callback taken. */
    private fun submit(form: DrivingRegistrationFormViewModel, plate: String, number: String): Any? {
        DrivingRegistrationFormInputLambda(form, 0)(plate)
        DrivingRegistrationFormInputLambda(form, 1)(number)
        var taken: Any? = null
        form.validate({ taken = it }, { p, n -> taken = p to n })
        return taken
    }

    /** What the consent and card screens do: the issuance's client read, then the card passing its login. */
    private fun login(): String {
        val consent = rule.koin.get<DrivingRegistrationConsentViewModel>()
        runBlocking { consent.fetchConsentIfMissing(mutableStateOf(null)) }
        waitUntil { consent.consent.value != null }
        // The card passes the login's transaction (the card reader's part).
        rule.server.transactions.getValue(consent.session.id).status = "3"
        return consent.session.loginChallenge
    }

    @Test
    fun theFormsRegistrationIsIssuedAfterTheConsentAndTheCardFoundAlreadyAddedThenUpdated() {
        val vehicle = Server.Vehicle("AB-123-CD", "2020AB12345", "2020-01-02", "Renault", "Clio", "DUPONT" to "Jean", Triple("2024-01-01", "2026-01-01", "A"))
        rule.server.vehicles["AB-123-CD"] = vehicle
        val form = rule.koin.get<DrivingRegistrationFormViewModel>()
        // A plate of no known format: the form can't go on.
        assertEquals(null, submit(form, "A1", "2020ab12345"))
        assertFalse(form.canContinue.value)
        val (plate, number) = submit(form, "ab-123-cd", "2020ab12345") as Pair<*, *>

        val loginChallenge = login()
        val registrations = rule.koin.get<DrivingRegistration>()
        val registration = await { registrations.add(loginChallenge, plate as String, number as String) }
        assertEquals("AB-123-CD", registration.information.registrationInformation.first().licensePlate.number)
        // The add screen keeps it.
        registrations.add(registration, update = false)
        assertTrue(submit(form, "AB-123-CD", "2020AB12345") is DrivingRegistration.Registration)

        // A new technical control: the update holds it in place of the old one.
        val update = rule.koin.get<DrivingRegistrationUpdateViewModel>()
        rule.server.vehicles["AB-123-CD"] = vehicle.copy(control = Triple("2025-06-01", "2027-06-01", "A"))
        val second = login()
        await { update.drivingRegistration.update(second, registration) }
        val updated = registrations.registrations.value.single()
        assertEquals("2027-06-01", updated.information.registrationInformation.first().vehicle.technicalControl.endDate)

        // The vehicle is no longer in the file: the update fails as an update and the registration stays.
        rule.server.vehicles.clear()
        val third = login()
        val failure = assertThrows(DrivingRegistration.Exception::class.java) { await { update.drivingRegistration.update(third, updated) } }
        assertEquals(DrivingRegistration.Exception.Mode.UPDATE, failure.mode)
        assertEquals(listOf(updated), registrations.registrations.value)
    }
}
