/*
 * Serves certificates, keys and manifests by id. It asks the wrapped provider first and reads a
 * bundled classpath resource only when that provider is absent or returns null, so getKey("x")
 * falls back to keys/x.pem. An exception from the wrapped provider is not caught, so it reaches
 * the caller and the fallback is not tried.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.resources

import fr.quanenix.franceidentite.libs.cev.Cev
import java.io.InputStreamReader

/**
 * Get the resource from the given provider, falling back to the Sdk resources.
 */
internal class ResourceProvider(private val resourceProvider: Cev.ResourceProvider?) :
    Cev.ResourceProvider {

    override suspend fun getCertificate(id: String): String {
        return this.resourceProvider?.getCertificate(id) ?: read("certificates/${id}.crt")
    }
    
    override suspend fun getKey(id: String): String {
        return this.resourceProvider?.getKey(id) ?: read("keys/${id}.pem")
    }
    
    override suspend fun getManifest(id: String): String {
        return this.resourceProvider?.getManifest(id) ?: read("manifests/${id}.xml")
    }

    
    companion object {
        private fun read(resourceName: String): String {
            // A missing resource throws DECODING_ERROR. Both use blocks close the stream and the
            // reader, even when reading fails.
            return (ResourceProvider::class.java.classLoader.getResourceAsStream(resourceName)
                ?: throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.DECODING_ERROR,
                    "Resource $resourceName not found"
                )
            ).use { InputStreamReader(it, Charsets.UTF_8).use(InputStreamReader::readText) }
        }
    }
}
