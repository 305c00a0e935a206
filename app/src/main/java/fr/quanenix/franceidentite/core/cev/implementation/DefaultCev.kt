/*
 * Adapts the app's Cev interface to the library codec. Decode reuses one lazily built library
 * instance that has no configuration. Encode builds a new library instance on each call, adding
 * the caller's private key when a configuration is given. Both methods map document types one to
 * one between the two type sets. Both rewrap library exceptions as Cev.Exception, so callers only
 * see app types. Both reach the resource provider only on first use.
 */
package fr.quanenix.franceidentite.core.cev.implementation

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.libs.cev.Cev as LibCev
import fr.quanenix.franceidentite.libs.cev.implementation.DefaultCev as LibDefaultCev
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider as LibResourceProvider

class DefaultCev internal constructor(resourceProvider: Lazy<ResourceProvider>) : Cev {

    /**
     * Delegating to the Lazy defers building the provider until decode or encode first reads it.
     */
    private val resourceProvider by resourceProvider

    // Decoder without signing configuration, built on first use
    private val default: LibCev by lazy {
        LibDefaultCev(null, LibResourceProvider(this.resourceProvider))
    }

    override suspend fun decode(bytes: ByteArray): Cev.Document {
        try {
            val document = default.decode(bytes)
            // With no else branch, a new library type stops compilation here instead of being
            // silently mapped.
            val type = when (document.type) {
                LibCev.Document.Type.DOC_101 -> Cev.Document.Type.DOC_101
                LibCev.Document.Type.DOC_105 -> Cev.Document.Type.DOC_105
                LibCev.Document.Type.DOC_ISO -> Cev.Document.Type.DOC_ISO
                LibCev.Document.Type.UNKNOWN -> Cev.Document.Type.UNKNOWN
            }
            return Cev.Document(
                type,
                document.header,
                document.information,
                document.extensions,
            )
        } catch (exception: LibCev.Exception) {
            // Only library exceptions are wrapped; any other throwable propagates unchanged.
            throw Cev.Exception(exception)
        }
    }

    override suspend fun encode(
        configuration: Cev.Configuration?,
        type: Cev.Document.Type,
        header: ByteArray,
        payload: String?,
        extensions: Map<String, Any?>
    ): ByteArray {
        try {
            // Built per call so the given private key applies only to this encoding; a null
            // configuration passes null, like the shared decoder.
            val cev = LibDefaultCev(
                configuration?.run { LibCev.Configuration(privateKeys = listOf(privateKey)) },
                LibResourceProvider(resourceProvider)
            )
            val documentType = when (type) {
                Cev.Document.Type.DOC_101 -> LibCev.Document.Type.DOC_101
                Cev.Document.Type.DOC_105 -> LibCev.Document.Type.DOC_105
                Cev.Document.Type.DOC_ISO -> LibCev.Document.Type.DOC_ISO
                Cev.Document.Type.UNKNOWN -> LibCev.Document.Type.UNKNOWN
            }
            return cev.encode(
                documentType,
                header,
                payload,
                extensions
            )
        } catch (exception: LibCev.Exception) {
            throw Cev.Exception(exception)
        }
    }
}
