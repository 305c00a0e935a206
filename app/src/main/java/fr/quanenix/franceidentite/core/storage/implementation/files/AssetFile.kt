/*
 * Serves two kinds of file from one class, picked by the constructor: read-only app assets read
 * through AssetManager, and files under filesDir encrypted with EncryptedFile and a master key.
 * Each method branches on kind. The name and assets fields hold different types per kind (a path
 * string and an AssetManager, or a lazy File and a lazy EncryptedFile) and are read back by casts.
 * For assets, writes, export and share do nothing.
 */
package fr.quanenix.franceidentite.core.storage.implementation.files

import android.content.Context
import android.content.res.AssetManager
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import fr.quanenix.franceidentite.core.storage.Storage
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind 0: read-only application asset; kind 1: encrypted file in the app's private storage
class AssetFile : Storage.File {
    /**
     * 0 for assets, 1 for encrypted; it is set once in a constructor and tells which types name
     * and assets hold.
     */
    private var kind: Int
    private var name: Any
    private var assets: Any

    constructor(context: Context, name: String) {
        this.name = name
        this.kind = 0
        this.assets = context.assets
    }

    constructor(context: Context, masterKey: MasterKey, name: String) {
        this.kind = 1
        // The builder reads file, which resolves the lazy name; since both are lazy, name being
        // assigned after this line does not matter.
        this.assets = lazy {
            EncryptedFile.Builder(
                context,
                file,
                masterKey,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        }
        this.name = lazy { File(context.filesDir, name) }
    }

    /**
     * Valid only when kind is 1; on an asset instance the cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    private val file: File
        get() = (name as Lazy<File>).value

    /**
     * The first access builds the EncryptedFile, and later accesses reuse the same one.
     */
    @Suppress("UNCHECKED_CAST")
    private val encryptedFile: EncryptedFile
        get() = (assets as Lazy<EncryptedFile>).value

    /**
     * Both kinds read the whole content on the IO dispatcher; Kotlin's bufferedReader decodes it
     * as UTF-8.
     */
    override suspend fun readText(): String {
        return when (kind) {
            0 -> withContext(Dispatchers.IO) {
                (assets as AssetManager).open(name as String).bufferedReader().use { it.readText() }
            }

            else -> withContext(Dispatchers.IO) {
                encryptedFile.openFileInput().bufferedReader().use { it.readText() }
            }
        }
    }

    /**
     * Has no kind check, so it works only for assets; on an encrypted instance the cast fails.
     */
    suspend fun readBytes(): ByteArray = withContext(Dispatchers.IO) {
        (assets as AssetManager).open(name as String).use { it.readBytes() }
    }

    /**
     * An asset instance returns at once and writes nothing.
     */
    override suspend fun writeText(text: String) {
        when (kind) {
            0 -> return
            else -> withContext(Dispatchers.IO) {
                // An encrypted file cannot be opened for writing while it already exists
                if (file.exists()) file.delete()
                // use closes the stream even if the write throws; toByteArray encodes the text as
                // UTF-8.
                val edition = encryptedFile.openFileOutput()
                edition.use { it.write(text.toByteArray()) }
            }
        }
    }

    override suspend fun writeBytes(bytes: ByteArray) {
        when (kind) {
            0 -> return
            else -> withContext(Dispatchers.IO) {
                // The same delete before opening as in writeText.
                if (file.exists()) file.delete()
                val edition = encryptedFile.openFileOutput()
                edition.write(bytes)
                edition.close()
            }
        }
    }

    /**
     * Does nothing for either kind.
     */
    override fun export() {
        return
    }


    override fun share(title: String, message: String) {
        return
    }

    /**
     * Example: for the asset "images/logo.png", the parent "images" is listed and searched for
     * "logo.png"; a top-level name has no parent, so the root "" is listed.
     */
    override fun exists(): Boolean {

        when (kind) {
            0 -> {
                // Empty, so Paths.get gets only name.
                val dest = arrayOf<String>()
                val path: Path = Paths.get(name.toString(), *dest)
                return ((assets as AssetManager).list(path.parent?.toString() ?: "") ?: emptyArray())
                    .contains(
                        path
                            .fileName?.toString() ?: ""
                    )
            }
            else -> {
                // Checks only whether the file exists under filesDir.
                return file.exists()
            }

        }

    }
}
