package fr.quanenix.franceidentite.core.storage

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_storage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {

    @Before
    fun keystore() = AndroidKeyStoreStandIn.install()

    @After
    fun stop() {
        stopKoin()
    }

    /** The storage as the program builds it: module_core_storage's single, initialized. */
    private fun storage(): DefaultStorage {
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_storage)
        }.koin
        return (koin.get<Storage>() as DefaultStorage).also { runBlocking { it.initialize() } }
    }

    @Test
    fun propertiesAreKeptPerStoreAndReadBackAfterARestart() {
        val lock = storage().properties("lock")
        val isEnabled = lock.live("isEnabled", false, Boolean::class.javaObjectType)
        assertFalse(isEnabled.value)
        isEnabled.value = true
        lock.put("duration" to 120000L, "label" to "two minutes")

        // A new storage opens the same database with the passphrase of its encrypted config.
        val storage = storage()
        val restarted = storage.properties("lock")
        assertEquals(true, restarted.live<Boolean>("isEnabled").value)
        assertEquals(120000L, restarted.get(Long::class.javaObjectType, "duration"))
        assertEquals("two minutes", restarted.get(String::class.java, "label"))

        // Clearing one store leaves the others; a null value deletes its key.
        storage.properties("device").put("mobileId" to "42")
        restarted.put("label" to null)
        assertNull(restarted.get(String::class.java, "label"))
        restarted.clear()
        assertNull(restarted.get(Boolean::class.javaObjectType, "isEnabled"))
        assertEquals("42", storage.properties("device").get(String::class.java, "mobileId"))
    }

    @Test
    fun aDatabaseIsDecryptedAndEncryptedAgainWithItsData() {
        val context = RuntimeEnvironment.getApplication()
        val database = storage().database(PropertiesDatabase::class.java, "history")
        runBlocking { database.initialize() }
        database.db.entries().insert(listOf(PropertiesDatabase.Entry("event", "1")))
        assertTrue(context.getDatabasePath("history.db").exists())

        runBlocking { database.decrypt() }
        assertFalse(context.getDatabasePath("history.db").exists())
        assertEquals("1", database.db.entries().get("event")?.value)

        runBlocking { database.encrypt() }
        assertFalse(context.getDatabasePath("history.decrypted.db").exists())
        assertEquals("1", database.db.entries().get("event")?.value)
    }

    @Test
    fun protectedFilesAreEncryptedOnDiskAndPlainOnesExported() {
        val context = RuntimeEnvironment.getApplication()
        val storage = storage()
        runBlocking { storage.file("secret.json", true).writeText("{\"pin\":\"1234\"}") }
        assertFalse(String(File(context.filesDir, "secret.json").readBytes()).contains("1234"))
        assertEquals("{\"pin\":\"1234\"}", runBlocking { storage.file("secret.json", true).readText() })

        // Exporting asks the current activity for a document to create under the file's name.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pdf = storage.file("attestation.pdf", false)
        runBlocking { pdf.writeBytes(byteArrayOf(1, 2, 3)) }
        pdf.export()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.action)
        assertEquals("attestation.pdf", intent.getStringExtra(Intent.EXTRA_TITLE))
    }
}
