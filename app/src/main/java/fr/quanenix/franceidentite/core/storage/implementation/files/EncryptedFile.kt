/*
 * Keeps one app-private file's contents encrypted with AES-256-GCM streaming encryption through
 * the androidx security-crypto EncryptedFile, keyed under the given master key. The constructor
 * prepares the Tink keyset, then builds a single encrypted-file instance. Every read and write
 * goes through that instance on the IO dispatcher. Each write replaces the whole file.
 */
package fr.quanenix.franceidentite.core.storage.implementation.files

import android.content.Context
import androidx.security.crypto.EncryptedFile.Builder
import androidx.security.crypto.EncryptedFile.FileEncryptionScheme
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.crypto.tink.streamingaead.StreamingAeadConfig
import fr.quanenix.franceidentite.core.storage.Storage
import java.io.ByteArrayInputStream
import java.io.File
import java.io.OutputStreamWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Storage file encrypted with a streaming AEAD keyset protected by the master key.
 * */
class EncryptedFile(name: String, context: Context, masterKey: MasterKey) : Storage.File {

    private val file = File(context.filesDir, name)

    private val encryptedFile: androidx.security.crypto.EncryptedFile

    init {
        val builder = Builder(context, file, masterKey, FileEncryptionScheme.AES256_GCM_HKDF_4KB)
        // Registration must come before getPrimitive, or the keyset handle cannot produce a
        // StreamingAead.
        StreamingAeadConfig.register()
        // Keyset stored in the shared preferences used by the security-crypto encrypted files
        val keysetManagerBuilder = AndroidKeysetManager.Builder()
        keysetManagerBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM_HKDF_4KB"))
        keysetManagerBuilder.withSharedPref(
            builder.mContext,
            "__androidx_security_crypto_encrypted_file_keyset__",
            "__androidx_security_crypto_encrypted_file_pref__"
        )
        keysetManagerBuilder.withMasterKeyUri("android-keystore://" + builder.mMasterKeyAlias)
        // Locking on the library's own builder lock keeps this build from racing with other
        // encrypted-file builds that share the same preference entries.
        val manager: AndroidKeysetManager = synchronized(Builder.sLock) {
            keysetManagerBuilder.build()
        }
        val keysetHandle: KeysetHandle = synchronized(manager) {
            manager.keysetManager.keysetHandle
        }
        val primitive = keysetHandle.getPrimitive(StreamingAead::class.java) as StreamingAead
        encryptedFile = builder.build()
    }

    override suspend fun writeText(text: String) {
        withContext(Dispatchers.IO) {
            // The library's output stream will not open over an existing file, so the old file is
            // removed first.
            if (file.exists()) file.delete()
            // Names with subdirectories need their parent folders to exist before the stream
            // opens.
            file.parentFile?.mkdirs()

            // Closing the writer flushes and closes the encrypted stream, which finishes the last
            // authenticated segment.
            encryptedFile.openFileOutput().use { outputStream ->
                OutputStreamWriter(outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(text)
                }
            }
        }
    }

    override suspend fun writeBytes(bytes: ByteArray) {
        withContext(Dispatchers.IO) {
            if (file.exists()) file.delete()
            file.parentFile?.mkdirs()

            encryptedFile.openFileOutput().use { outputStream ->
                ByteArrayInputStream(bytes).use { it.copyTo(outputStream) }
            }
        }
    }

    override suspend fun readText(): String? {
        return withContext(Dispatchers.IO) {
            // The whole decrypted content is decoded as UTF-8, the same charset writeText uses.
            encryptedFile.openFileInput().bufferedReader().use { it.readText() }
        }
    }

    /**
     * Checks only that the file exists on disk, not that it can be decrypted.
     */
    override fun exists(): Boolean = file.exists()

    override fun share(title: String, uriString: String?) {}

    override fun export() {}
}
