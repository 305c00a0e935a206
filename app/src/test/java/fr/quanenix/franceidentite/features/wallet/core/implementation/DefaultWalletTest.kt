package fr.quanenix.franceidentite.features.wallet.core.implementation

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_wallet_core
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The wallet as its Koin module builds it: opened by its initializer, documents stored under their
// code (a second one with the same code replaces the first), removed by code or by type, and read
// back from the database by a wallet started later.
@RunWith(RobolectricTestRunner::class)
class DefaultWalletTest {
    @get:Rule
    val rule = ServerKoin(module_features_wallet_core)

    @Test
    fun documentsAreStoredReplacedAndRemoved() = runBlocking {
        val wallet = rule.koin.get<Wallet>()
        (wallet as Initializer.Provider).initializer.initialize()
        wallet.addDocument("DRIVING_REGISTRATION", "AB-123-CD", "{\"v\":1}")
        wallet.addDocument("DRIVING_REGISTRATION", "AB-123-CD", "{\"v\":2}")
        wallet.addDocument("DRIVING_REGISTRATION", "EF-456-GH", "{}")
        wallet.addDocument("DRIVING_LICENSE_DSR", "dsr", "{}")
        assertEquals(listOf("EF-456-GH", "AB-123-CD", "dsr").sorted(), wallet.documents.value.map { it.raw }.sorted())
        assertEquals("{\"v\":2}", wallet.documents.value.single { it.raw == "AB-123-CD" }.data)

        wallet.removeDocument("EF-456-GH")
        val later = DefaultWallet(lazy { (rule.koin.get<Storage>() as DefaultStorage).database(WalletDatabase::class.java, "wallet") })
        later.initializer.initialize()
        assertEquals(listOf("AB-123-CD", "dsr"), later.documents.value.map { it.raw }.sorted())
        assertEquals("dsr", later.getLastDocument("DRIVING_LICENSE_DSR")?.raw)

        wallet.removeDocuments("DRIVING_REGISTRATION")
        assertEquals(listOf("DRIVING_LICENSE_DSR"), wallet.documents.value.map { it.type })
    }
}
