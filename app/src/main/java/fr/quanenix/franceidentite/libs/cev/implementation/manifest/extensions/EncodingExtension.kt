/*
 * Wraps a manifest extension tag whose first Value child supplies a single string. Construction
 * fails with Cev.Exception when that child or its data is absent.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest

internal class EncodingExtension(value: Manifest.ExtensionTag) : ManifestExtension {
    val value: String

    init {
        this.value = value.children.find { it.category == "Value" }?.data
            ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Value is required in EncodingExtension")
    }

    /**
     * Returning null means this extension contributes no encoded map.
     */
    override fun getEncoded(): Map<*, *>? {
        return null
    }

    override fun toString(): String {
        return "EncodingExtension(value=$value)"
    }
}
