package fr.quanenix.franceidentite.core.storage.implementation

import android.content.Context
import androidx.security.crypto.MasterKey
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabelsInitializer
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.databases.Database as StorageDatabase
import fr.quanenix.franceidentite.core.storage.implementation.files.AssetFile
import fr.quanenix.franceidentite.core.storage.implementation.files.DefaultFile
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import okhttp3.ConnectionPool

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
     * Labels are initialized through this storage, so initialize() must run before labels are
     * read.
     */
    final override val initializer = Initializer(
        Int.MAX_VALUE,
        DefaultLabelsInitializer(this)
    )

    fun asset(name: String) = AssetFile(context, name)

    /**
     * Protected files are encrypted in the app's private directory; unprotected ones go through
     * DefaultFile with the activity provider.
     */
    fun file(name: String, protection: Boolean): Storage.File {
        return if (protection) AssetFile(context, masterKey, name) else DefaultFile(name, context, activity)
    }

    fun <T> database(cls: Class<T>, suffix: String): StorageDatabase {
        return StorageDatabase(cls, context, suffix, this, security)
    }

    suspend fun migrate(vararg migrations: Storage.Preferences.Migration) {
        ConnectionPool(this).migrate(*migrations)
    }

    fun properties(suffix: String): DefaultProperties {
        return DefaultProperties(suffix, propertiesDatabase)
    }

    /**
     * Runs the initializer built above; call once at startup before reading labels.
     */
    suspend fun initialize() {
        initializer.initialize()
    }
}
