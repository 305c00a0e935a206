package fr.quanenix.franceidentite.core.storage.implementation

import android.content.Context
import androidx.room.RoomDatabase
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.databases.Database as StorageDatabase
import fr.quanenix.franceidentite.core.storage.implementation.files.AssetFile
import fr.quanenix.franceidentite.core.storage.implementation.files.DefaultFile
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider

class DefaultStorage(
    context: Context,
    activity: Lazy<ActivityProvider>,
    security: Lazy<Security>,
) : Storage, Initializer.Provider {
    private val context = context
    private val activity by activity
    private val security by security

    /**
     * Built on first use only, so protected files and the key store are not touched until needed.
     * StrongBox backing is requested, not required.
     */
    private val masterKey by lazy { MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).setRequestStrongBoxBacked(true).build() }
    /**
     * Every properties(suffix) call shares this one database, created on first use.
     */
    private val propertiesDatabase by lazy { database(PropertiesDatabase::class.java, "properties") }

    /**
     * Opens the properties database first of all initializers, so initialize() must run before
     * properties are read.
     */
    final override val initializer = Initializer(
        Int.MAX_VALUE,
    ) { propertiesDatabase.initialize() }

    fun asset(name: String) = AssetFile(context, name)

    /**
     * Protected files are encrypted in the app's private directory; unprotected ones go through
     * DefaultFile with the activity provider.
     */
    fun file(name: String, protection: Boolean): Storage.File {
        return if (protection) AssetFile(context, masterKey, name) else DefaultFile(name, context, activity)
    }

    fun <T : RoomDatabase> database(type: Class<T>, name: String): StorageDatabase<T> {
        return StorageDatabase(type, context, name, this, security)
    }

    /**
     * Moves each encrypted shared preferences store into the properties store of its new name,
     * each entry under its new key when it was renamed, then empties the old store.
     */
    suspend fun migrate(vararg migrations: Storage.Preferences.Migration) {
        migrations.forEach { migration ->
            val preferences = EncryptedSharedPreferences.create(context, migration.name, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            val properties = properties(migration.newName)
            preferences.all.forEach { (key, value) -> properties.put((migration.newProperties[key]?.toString() ?: key) to value) }
            preferences.edit().clear().commit()
        }
    }

    internal fun properties(name: String): DefaultProperties {
        return DefaultProperties(name, propertiesDatabase)
    }

    /**
     * Runs the initializer built above; call once at startup before reading labels.
     */
    override suspend fun initialize() {
        initializer.initialize()
    }
}
