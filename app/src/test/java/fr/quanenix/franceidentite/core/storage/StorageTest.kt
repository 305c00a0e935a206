/*
 * Checks the storage service under Robolectric, with each test building DefaultStorage from
 * module_core_storage through Koin and initializing it before use. One test writes properties,
 * builds a second storage on the same app files and reads them back, then clears one store.
 * Another decrypts a named database and encrypts it again. A third shows a protected file
 * unreadable on disk, then sends a plain file through the export and share intents. The last moves
 * an EncryptedSharedPreferences store into properties. Koin is global, so storage() stops any
 * running context before starting its own, and the @After hook stops the last one.
 */
package fr.quanenix.franceidentite.core.storage

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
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

    /**
     * Runs before every test, so the keystore that MasterKey and the storage use exists before any
     * storage is built.
     */
    @Before
    fun keystore() = AndroidKeyStoreStandIn.install()

    @After
    fun stop() {
        stopKoin()
    }

    /** The storage as the program builds it: module_core_storage's single, initialized. */
    private fun storage(): DefaultStorage {
        // Koin refuses a second startKoin while one is running, so stopping first is what lets a
        // test call storage() twice, as the restart case does.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_storage)
        }.koin
        // initialize is a suspending call, so runBlocking waits for it. That way every caller gets
        // a storage that is already usable.
        return (koin.get<Storage>() as DefaultStorage).also { runBlocking { it.initialize() } }
    }

    @Test
    fun propertiesAreKeptPerStoreAndReadBackAfterARestart() {
        val lock = storage().properties("lock")
        // The javaObjectType class is java.lang.Boolean, the boxed type the live value holds.
        // Until something is written, the value is the given default, false.
        val isEnabled = lock.live("isEnabled", false, Boolean::class.javaObjectType)
        assertFalse(isEnabled.value)
        isEnabled.value = true
        // One put call writes several keys into the same store.
        lock.put("duration" to 120000L, "label" to "two minutes")

        // A new storage opens the same database with the passphrase of its encrypted config.
        val storage = storage()
        val restarted = storage.properties("lock")
        // This storage is a new instance from a new Koin context, so true here can only come from
        // what the first instance persisted.
        assertEquals(true, restarted.live<Boolean>("isEnabled").value)
        // Long is asked for as java.lang.Long, the type the 120000L literal was written with.
        assertEquals(120000L, restarted.get(Long::class.javaObjectType, "duration"))
        assertEquals("two minutes", restarted.get(String::class.java, "label"))

        // Clearing one store leaves the others; a null value deletes its key.
        storage.properties("device").put("mobileId" to "42")
        restarted.put("label" to null)
        assertNull(restarted.get(String::class.java, "label"))
        // clear empties only the "lock" store, and the "device" key written just before must
        // survive it.
        restarted.clear()
        assertNull(restarted.get(Boolean::class.javaObjectType, "isEnabled"))
        assertEquals("42", storage.properties("device").get(String::class.java, "mobileId"))
    }

    @Test
    fun aDatabaseIsDecryptedAndEncryptedAgainWithItsData() {
        val context = RuntimeEnvironment.getApplication()
        // The name "history" maps to the file history.db in the app's database directory, as the
        // existence check shows.
        val database = storage().database(PropertiesDatabase::class.java, "history")
        runBlocking { database.initialize() }
        database.db.entries().insert(listOf(PropertiesDatabase.Entry("event", "1")))
        assertTrue(context.getDatabasePath("history.db").exists())

        // decrypt removes history.db while the entry stays readable, so the data has been moved to
        // another file rather than lost.
        runBlocking { database.decrypt() }
        assertFalse(context.getDatabasePath("history.db").exists())
        assertEquals("1", database.db.entries().get("event")?.value)

        runBlocking { database.encrypt() }
        // After encrypt the history.decrypted.db file is gone and the entry is still there.
        assertFalse(context.getDatabasePath("history.decrypted.db").exists())
        assertEquals("1", database.db.entries().get("event")?.value)
    }

    @Test
    fun protectedFilesAreEncryptedOnDiskAndPlainOnesExportedAndShared() {
        val context = RuntimeEnvironment.getApplication()
        val storage = storage()
        // The true flag makes the file protected: its bytes in filesDir must not contain the PIN
        // text, yet readText returns the JSON unchanged.
        runBlocking { storage.file("secret.json", true).writeText("{\"pin\":\"1234\"}") }
        assertFalse(String(File(context.filesDir, "secret.json").readBytes()).contains("1234"))
        assertEquals("{\"pin\":\"1234\"}", runBlocking { storage.file("secret.json", true).readText() })

        // Exporting asks the current activity for a document to create under the file's name.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pdf = storage.file("attestation.pdf", false)
        runBlocking { pdf.writeBytes(byteArrayOf(1, 2, 3)) }
        // The activity built with setup() above is resumed, and export starts
        // ACTION_CREATE_DOCUMENT for a result from it, titled with the file's name.
        pdf.export()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.action)
        assertEquals("attestation.pdf", intent.getStringExtra(Intent.EXTRA_TITLE))
        // The document the user picks receives the file's content.
        val picked = java.io.ByteArrayOutputStream()
        val document = android.net.Uri.parse("content://documents/attestation.pdf")
        // The shadow content resolver sends writes to this uri into the in-memory stream, so the
        // exported bytes can be compared.
        shadowOf(context.contentResolver).registerOutputStream(document, picked)
        // Delivering RESULT_OK with the picked uri is what makes the storage copy bytes 1, 2, 3
        // into the document.
        shadowOf(activity).receiveResult(intent, android.app.Activity.RESULT_OK, Intent().setData(document))
        assertEquals(listOf<Byte>(1, 2, 3), picked.toByteArray().toList())

        // Sharing hands the file to another app through the FileProvider.
        pdf.share("Partager", "Attestation")
        // share starts a chooser, and the ACTION_SEND inside it carries "Attestation" as its text
        // and the file as a stream.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Attestation", send.getStringExtra(Intent.EXTRA_TEXT))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // The uri's authority must be the FileProvider authority from resources, and reading it
        // back through the resolver returns the file's bytes.
        assertEquals(context.getString(fr.quanenix.franceidentite.R.string.file_provider_authorities), uri.authority)
        assertEquals(listOf<Byte>(1, 2, 3), context.contentResolver.openInputStream(uri)!!.readBytes().toList())
    }

    @Test
    fun migrationMovesAnEncryptedPreferencesStoreIntoTheProperties() {
        val context = RuntimeEnvironment.getApplication()
        val storage = storage()
        // The old store is built with an AES256_GCM master key, SIV key encryption and GCM value
        // encryption, which EncryptedSharedPreferences needs in order to open it.
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        // old() reopens the store on each call, so the final check sees what the migration left
        // behind.
        fun old() = EncryptedSharedPreferences.create(context, "user", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        old().edit().putString("token", "abc").putBoolean("isEnrolled", true).commit()

        // Migration("user") names the old preferences store. rename maps token to accessToken,
        // while isEnrolled keeps its key, and the old store must end up empty.
        runBlocking { storage.migrate(Storage.Preferences.Migration("user").apply { rename("token" to "accessToken") }) }
        val properties = storage.properties("user")
        assertEquals("abc", properties.get(String::class.java, "accessToken"))
        assertEquals(true, properties.get(Boolean::class.javaObjectType, "isEnrolled"))
        assertTrue(old().all.isEmpty())
    }
}
