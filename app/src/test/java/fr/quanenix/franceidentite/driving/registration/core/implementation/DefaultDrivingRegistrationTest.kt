/*
 * Drives DrivingRegistration as resolved from its real module inside a ServerKoin rule. Every
 * Initializer.Provider's initializer runs before each test. Each test acts on the registrations
 * and then checks three things: the registrations value, the Wallet's content and the History
 * events. History is polled until enough events exist before any assertion reads it.
 */
package fr.quanenix.franceidentite.driving.registration.core.implementation

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_driving_registration_core
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The vehicle registrations as the app's module builds them: a registration imported is kept in the
// wallet, listed and told to the history, then deleted; an import with a plate of no known format
// fails before any issuance and the history tells it.
@RunWith(RobolectricTestRunner::class)
class DefaultDrivingRegistrationTest {
    /**
     * rule.koin is the container that DrivingRegistration, Wallet, History and the initializers
     * are resolved from in these tests.
     */
    @get:Rule
    val rule = ServerKoin(module_features_driving_registration_core)

    private val registration = """{"code":"CEV","header":{"manifestId":"4A49","manifestVersion":"30","certificateReference":"FR01ABCD","signDateTimestamp":"t"},
        "information":{"liste_dossiers":[{"immatriculation":{"num_immat":"AB-123-CD","date_prem_immat":"2020-01-02"},
        "personne":{"nb_co_titulaires":0,"liste_personnes":[]},
        "vehicule":{"caracteristiques_techniques":{"marque_vehicule":"Renault","denomination_com":"Clio"},
        "controle_technique":{"date_ct":"2024-01-01","date_fin_ct":"2026-01-01","code_resultat_ct":"A","exempte_ct":false,"assujetti_ct":true}},
        "titres":[{"libelle_type_document":"Certificat","num_formule":"2020AB12345","duplicata":false}]}]}}""".parseJson<DrivingRegistration.Registration>()

    @Before
    fun open() = runBlocking {
        // Each initialize() completes, one after another under runBlocking, before the test body
        // starts.
        rule.koin.getAll<Initializer.Provider>().forEach { it.initializer.initialize() }
    }

    /**
     * Returns History events as (type, status) pairs once at least count of them exist. It reads
     * History again after the wait, so it can return more than count.
     */
    private fun events(count: Int): List<Pair<String, String>> {
        fun events() = runBlocking { rule.koin.get<History>().getEvents() }.map { it.type to it.status }
        waitUntil { events().size >= count }
        return events()
    }

    @Test
    fun anImportedRegistrationIsKeptListedToldAndDeleted() {
        val registrations = rule.koin.get<DrivingRegistration>()
        registrations.add(registration, update = false)
        assertEquals(listOf(registration), registrations.registrations.value)
        assertEquals(listOf(registration), rule.koin.get<Wallet>().registrations().value)
        // events(1) waits for the import event, since it may be recorded after add returns.
        assertEquals(listOf("importDrivingRegistration" to "Success"), events(1))

        // Deleting with forceEvent = false still has to produce a Deleted event, checked below.
        registrations.delete(registration, forceEvent = false)
        assertEquals(emptyList<DrivingRegistration.Registration>(), registrations.registrations.value)
        assertEquals(emptyList<Wallet.Document>(), rule.koin.get<Wallet>().documents.value)
        // Compared as sets, so the check does not depend on the order in which History lists the
        // two events.
        assertEquals(setOf("importDrivingRegistration" to "Success", "deleteDrivingRegistration" to "Deleted"), events(2).toSet())
    }

    @Test
    fun anImportWithAPlateOfNoKnownFormatFailsAndTheHistoryTellsIt() {
        val registrations = rule.koin.get<DrivingRegistration>()
        // "A1" matches no plate format, so this add throws IllegalStateException. runBlocking lets
        // assertThrows catch it from the suspending call.
        assertThrows(IllegalStateException::class.java) { runBlocking { registrations.add("token", "A1", "2020AB12345") } }
        assertEquals(listOf("importDrivingRegistration" to "Failure"), events(1))
        // The failed import leaves the list of registrations empty.
        assertEquals(emptyList<DrivingRegistration.Registration>(), registrations.registrations.value)
    }
}
