/*
 * Checks the driving licence module's DSR document store against a container built by the
 * `ServerKoin` rule, whose initializers run before each test. The first test saves a document,
 * reads it back through a second `DsrDocument` over the same wallet, clears it, and confirms that
 * the wallet and a third instance are empty. The second test checks that decoding a `DOC_101`
 * throws and that the sample's state parses with a null code.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_driving_license_core
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The licence of the file (DSR) as the licence's module holds it: kept in the wallet, read back by
// the next start and cleared from it; only a 2D-Doc 105 is read as one, and a state the app does
// not list reads as no state code (shown as cancelled).
@RunWith(RobolectricTestRunner::class)
class DsrDocumentTest {
    @get:Rule
    val rule = ServerKoin(module_features_driving_license_core)

    /**
     * Shared by both tests; its status code `ANNULE` is the state that parses with no code.
     */
    private val information = """{"neph":"123456789012","status":{"Code":"ANNULE","Libellé":"annulé"},
        "user":{"Etat civil":{"Civilité":"M","Nom de naissance":"DUPONT","Prénoms":"JEAN","Sexe":{"code":"M","label":"m"},
        "Commune de naissance":"PARIS","Département de naissance":{"code":"75","label":"75"},"Pays de naissance":{"code":"FRA","label":"fra"}}},
        "rights":[{"Catégorie":"B"}],"probationaryPeriods":{"Mention variable":{"Code":"NON","Libellé":"non"},"Périodes":[]},"documents":[]}"""

    @Before
    fun open() = runBlocking {
        // Runs every registered initializer in turn, highest priority first.
        rule.koin.getAll<Initializer.Provider>().sortedByDescending { it.initializer.priority }.forEach { it.initializer.initialize() }
    }

    @Test
    fun aLicenceKeptIsReadBackAtTheNextStartThenCleared() {
        val document = Dsr.Document("CEV", Dsr.Document.Header("5643", "02", "FR09STUB", "t"), information.parseJson(), "2026-01-01")
        rule.koin.get<DsrDocument>().save(document)
        // A single lazy wallet is shared by every instance, so each reads the same stored
        // documents.
        val wallet = lazy { rule.koin.get<Wallet>() }
        // Building a new instance reads back what the first one saved, as at the next start.
        val next = DsrDocument(wallet, lazy { rule.koin.get() }, lazy { rule.koin.get() })
        assertEquals(document, next.document.value)
        next.clear()
        // `clear` removes the document from the wallet, leaving its list empty.
        assertEquals(emptyList<Wallet.Document>(), wallet.value.documents.value)
        // An instance built after `clear` finds no document.
        assertNull(DsrDocument(wallet, lazy { rule.koin.get() }, lazy { rule.koin.get() }).document.value)
    }

    @Test
    fun onlyA105IsReadAndAStateNotListedHasNoCode() {
        val dsr = rule.koin.get<DsrDocument>()
        val map = mapOf<Any, Any?>()
        // A `DOC_101` with empty maps makes `decode` throw `IllegalStateException`.
        assertThrows(IllegalStateException::class.java) { runBlocking { dsr.decode(Cev.Document(Cev.Document.Type.DOC_101, map, map, map), "CEV", null) } }
        assertNull(information.parseJson<Dsr.Document.Information>().status.code)
    }
}
