/*
 * Simulates an earlier version's data by writing "isEnabled" into an encrypted preferences file
 * named "lock". It then starts the migration module and runs DefaultInitializer over every
 * initializer Koin can supply, the same order the app's start uses. Afterwards the value must be
 * in DefaultStorage's "lock" properties, the old file must be empty, and no plain "device"
 * preferences file may hold anything.
 */
package fr.quanenix.franceidentite.core.migration

import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_migration
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultInitializer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {

    @After
    fun stop() {
        stopKoin()
    }

    // The start-up initializer opens the storage, then moves an earlier version's store into the properties.
    @Test
    fun theStartMovesAnEarlierVersionsStoreIntoThePropertiesAndCreatesNoOther() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        // old() reopens the same encrypted file with this key, so the check after the start reads
        // what the migration left behind.
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        fun old() = EncryptedSharedPreferences.create(context, "lock", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        // commit() writes synchronously, so the value is on disk before the container starts.
        old().edit().putBoolean("isEnabled", true).commit()

        stopKoin()
        val koin = startKoin {
            androidContext(context)
            modules(module_core_migration)
        }.koin
        // Passes every initializer from the container, so storage and migration run together, as
        // at a real start.
        runBlocking { DefaultInitializer(koin.getAll()).initialize() }

        // Passes the boxed java.lang.Boolean class rather than the primitive boolean class.
        assertEquals(true, (koin.get<Storage>() as DefaultStorage).properties("lock").get(Boolean::class.javaObjectType, "isEnabled"))
        assertTrue(old().all.isEmpty())
        // An empty result means nothing was written under "device", since the name yields empty
        // preferences when no file exists.
        assertTrue(context.getSharedPreferences("device", 0).all.isEmpty())
    }
}
