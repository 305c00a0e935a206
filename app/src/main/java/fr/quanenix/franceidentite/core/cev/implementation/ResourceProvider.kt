/*
 * Serves keys, certificates and manifests to the library by reading asset text files. Each kind
 * lives in its own folder, named after the requested name plus a fixed extension. A missing or
 * blank file yields null.
 */
package fr.quanenix.franceidentite.core.cev.implementation

import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.libs.cev.Cev

internal class ResourceProvider(
    private val storage: Lazy<Storage>
): Cev.ResourceProvider {
    override suspend fun getKey(key: String): String? {
        // For example, key "abc" resolves to keys/abc.xml.
        return read("keys/$key.xml")
    }

    override suspend fun getCertificate(certificate: String): String? {
        return read("certificates/$certificate.crt")
    }

    override suspend fun getManifest(certificate: String): String? {
        return read("manifests/$certificate.xml")
    }

    private suspend fun read(path: String): String? {
        // The cast requires the injected storage to be a DefaultStorage; any other Storage throws
        // here.
        return (storage.value as DefaultStorage)
            .asset(path)
            .takeIf { file -> file.exists() }
            ?.let { assetFile -> assetFile.readText() }
            ?.takeIf { text -> !text.isNullOrBlank() }
    }
}
