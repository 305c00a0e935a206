/*
 * Manages one Room database that is kept either SQLCipher-encrypted or as a plain file, with its
 * state stored in a JSON config beside it. The config records whether the database is encrypted,
 * its passphrase, and whether that passphrase came from a fallback random and still needs
 * replacing. initialize loads or creates the config and opens the matching file through Room. When
 * a replacement is pending, it subscribes to the security's init so it can rekey and reopen later.
 * encrypt and decrypt copy the data between the two files with sqlcipher_export, delete the old
 * file, rewrite the config and reopen the database.
 */
package fr.quanenix.franceidentite.core.storage.implementation.databases

import android.content.Context
import android.util.Base64

import androidx.room.Room
import androidx.room.RoomDatabase

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.security.implementation.DefaultSecurity
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage

import java.security.SecureRandom

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class Database<T : RoomDatabase>(
    private val type: Class<T>,
    private val context: Context,
    private val name: String,
    private val storage: DefaultStorage,
    private val security: Security,
) : Storage.Database<T> {
    /**
     * Lazy, so storage is first touched when a config is read or written.
     */
    private val configFile: Storage.File by lazy {
        storage.file("$name.config.json", true)
    }
    private val encryptedFileName = "$name.db"
    private val decryptedFileName = "$name.decrypted.db"
    private var database: T? = null
    /**
     * Starts true and is set from the config by load; loadDatabase and tryUpdatePassphrase pick
     * the file name from this field, not from the config they receive.
     */
    private var isEncrypted: Boolean = true
    private var updatePassphraseSubscription: (() -> Unit)? = null
    /**
     * Serializes only initialize, so concurrent callers share one loaded instance; encrypt,
     * decrypt and the init callback do not take it.
     */
    private val mutex = Mutex()

    /**
     * Throws until initialize has loaded a database, and again while encrypt or decrypt has it
     * closed.
     */
    override val db: T
        get() = database ?: throw Cev.Exception(message = "Database $name has not been initialized.")

    override suspend fun initialize(): T {
        mutex.withLock {
            database?.let {
                return it
            }
            return load()
        }
    }

    private suspend fun load(): T {
        val config = loadConfig()
        isEncrypted = config.isEncrypted
        val loadedDatabase = loadDatabase(config)
        database = loadedDatabase
        // Still true here when no SDK random was available, either for a fresh config or for the
        // rekey attempt inside loadConfig.
        if (config.mustUpdatePassphrase) {
            // The passphrase was made without the SDK secure random: replace it once security is initialized
            updatePassphraseSubscription = (security as DefaultSecurity).onInit.subscribe(UpdatePassphraseOnSecurityInit {
                // loadConfig already retries the rekey, so tryUpdatePassphrase returns its result
                // unchanged unless it still needs updating; the open database is then replaced by
                // one using the new passphrase.
                val config = loadConfig()
                val updatedConfig = tryUpdatePassphrase(config)
                database?.close()
                database = loadDatabase(updatedConfig)
                // Calls the function that subscribe returned, then clears the field.
                updatePassphraseSubscription?.invoke()
                updatePassphraseSubscription = null
            }::onEvent)
        }
        return loadedDatabase
    }

    override suspend fun encrypt() {
        if (isEncrypted) {
            return
        }
        database?.close()
        database = null

        // A new passphrase each time, since the encrypted file is rebuilt from the plain one.
        val config = createConfig()
        SQLiteDatabase.loadLibs(context)
        // Opening with the passphrase creates the encrypted file so it can be attached below; the
        // handle is closed at once.
        var db = SQLiteDatabase.openOrCreateDatabase(
            context.getDatabasePath(encryptedFileName),
            config.passphrase,
            null
        )
        db?.close()
        // The plain file is opened as main so the export reads from it; the passphrase goes into
        // the quoted ATTACH literal, and Base64 text has no single quote to end it early.
        db = SQLiteDatabase.openDatabase(
            context.getDatabasePath(decryptedFileName).absolutePath,
            "",
            null,
            SQLiteDatabase.OPEN_READWRITE
        )
        // Copy the plain database into the encrypted one
        db.rawExecSQL(
            "ATTACH DATABASE '${context.getDatabasePath(encryptedFileName).absolutePath}' AS encrypted KEY '${config.passphrase}'"
        );
        // sqlcipher_export writes the schema and rows of the main database into the attached one.
        db.rawExecSQL("SELECT sqlcipher_export('encrypted')");
        db.rawExecSQL("DETACH DATABASE encrypted");
        db.close()
        context.deleteDatabase(decryptedFileName)
        configFile.writeText(Json.default.encodeToString(config))
        // Must be set before loadDatabase, which picks the file name from this field.
        isEncrypted = true
        database = loadDatabase(config)
    }

    override suspend fun decrypt() {
        if (!isEncrypted) {
            return
        }
        database?.close()
        database = null

        // Creates the plain target file so it exists before it is attached.
        var db = SQLiteDatabase.openOrCreateDatabase(
            context.getDatabasePath(decryptedFileName),
            "",
            null
        )
        db?.close()
        // loadConfig may rekey first, so the passphrase read here is the one the encrypted file
        // now has.
        val config = loadConfig()
        db = SQLiteDatabase.openDatabase(
            context.getDatabasePath(encryptedFileName).absolutePath,
            config.passphrase,
            null,
            SQLiteDatabase.OPEN_READWRITE
        )
        // Copy the encrypted database into a plain one
        db.rawExecSQL(
            "ATTACH DATABASE '${context.getDatabasePath(decryptedFileName).absolutePath}' AS decrypted KEY ''"
        );
        db.rawExecSQL("SELECT sqlcipher_export('decrypted')");
        db.rawExecSQL("DETACH DATABASE decrypted");
        db.close()
        // The encrypted file is removed only after the export has run without throwing.
        context.deleteDatabase(encryptedFileName)
        val newConfig = Config(isEncrypted = false, passphrase = "", mustUpdatePassphrase = false)
        configFile.writeText(Json.default.encodeToString(newConfig))
        isEncrypted = false
        database = loadDatabase(newConfig)
    }

    /**
     * Room builds over the file chosen by the field. Only an encrypted config installs SQLCipher's
     * SupportFactory, with the passphrase bytes, as the open helper.
     */
    private fun loadDatabase(config: Config): T {
        val dbName = if (isEncrypted) {
            encryptedFileName
        } else {
            decryptedFileName
        }
        val factory = if (config.isEncrypted) {
            SupportFactory(
                SQLiteDatabase.getBytes(config.passphrase.toCharArray())
            )
        } else {
            null
        }
        val databaseBuilder = Room.databaseBuilder(
            context = context,
            klass = type,
            name = dbName
        )
        if (factory != null) {
            databaseBuilder.openHelperFactory(factory)
        }
        // Every instance built here allows queries on the main thread.
        databaseBuilder.allowMainThreadQueries()
        val newDatabase = databaseBuilder.build()
        return newDatabase
    }

    /**
     * A missing config is created and saved at once, so a name's first load starts encrypted with
     * a new passphrase; an existing config is decoded and, if flagged, rekeyed before it is
     * returned.
     */
    private suspend fun loadConfig(): Config {
        val config = if (!configFile.exists()) {
            val config = createConfig()
            configFile.writeText(Json.default.encodeToString(config))
            config
        } else {
            val json = configFile.readText()
            val config = Json.default.decodeFromString<Config>(json)
            if (config.mustUpdatePassphrase) {
                tryUpdatePassphrase(config)
            } else {
                config
            }
        }
        return config
    }

    /**
     * Returns the config unchanged when it is plain, needs no update, or no SDK random exists yet
     * (logging a warning). Otherwise 32 random bytes become the passphrase: Base64 without
     * wrapping turns them into 11 groups of 4, so 44 characters with one padding sign.
     */
    private suspend fun tryUpdatePassphrase(config: Config): Config {
        if (!config.isEncrypted || !config.mustUpdatePassphrase) {
            return config
        }
        val sdkSecurity = security as DefaultSecurity
        val random = if (sdkSecurity.isInitialized()) sdkSecurity.getSecureRandom() else null
        if (random == null) {
            Logger.warning("Cannot update passphrase")
            return config
        }
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        val passphrase = Base64.encodeToString(bytes, Base64.NO_WRAP).trim()
        // Closes any open Room instance before the file is rekeyed underneath it.
        database?.close()
        val dbPath = if (isEncrypted) {
            encryptedFileName
        } else {
            decryptedFileName
        }
        // A fresh config may have no file yet; then only the config changes, and the database is
        // later created with the new passphrase.
        if (context.getDatabasePath(dbPath).exists()) {
            val db = SQLiteDatabase.openDatabase(
                context.getDatabasePath(dbPath).absolutePath,
                config.passphrase,
                null,
                SQLiteDatabase.OPEN_READWRITE
            )
            // Rekeys the file from the old passphrase it was opened with to the new one.
            db.changePassword(passphrase)
            db.close()
        }
        val updatedConfig = Config(
            passphrase = passphrase,
            isEncrypted = config.isEncrypted,
            mustUpdatePassphrase = false
        )
        // Saved after the rekey, so the stored passphrase matches the file.
        configFile.writeText(Json.default.encodeToString(updatedConfig))
        return updatedConfig
    }

    /**
     * Every new config is marked encrypted. When the SDK random is missing, a fallback
     * SecureRandom fills the 32 bytes and the flag asks for a later rekey.
     */
    private fun createConfig(): Config {
        val sdkSecurity = security as DefaultSecurity
        val secureRandom: SecureRandom? = if (sdkSecurity.isInitialized()) sdkSecurity.getSecureRandom() else null
        // Without the SDK secure random, a fallback one is used and the passphrase is replaced later
        val mustUpdatePassphrase = secureRandom == null
        val bytes = ByteArray(32)
        (secureRandom ?: SecureRandom()).nextBytes(bytes)
        val passphrase = Base64.encodeToString(bytes, Base64.NO_WRAP).trim()
        val config = Config(isEncrypted = true, passphrase = passphrase, mustUpdatePassphrase = mustUpdatePassphrase)
        return config
    }

    /**
     * Serialized to the config file with Json.default; these three fields are the whole persisted
     * state.
     */
    @Serializable
    private data class Config(
        val isEncrypted: Boolean,
        val passphrase: String,
        val mustUpdatePassphrase: Boolean,
    )
}

/** A database's listener of the security's init: replaces a passphrase made without the SDK's secure random. */
class UpdatePassphraseOnSecurityInit(private val update: suspend () -> Unit) {
    /**
     * Passed as a method reference to subscribe, so each event runs the stored update lambda.
     */
    suspend fun onEvent() = update()
}
