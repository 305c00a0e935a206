/*
 * Builds a keyed dictionary from a manifest extension tag. A required recipientReference child is
 * read first. Then each Entry under an optional Entries child adds one Key/Value pair to an
 * insertion-ordered map. A missing required part or an unexpected category aborts construction
 * with Cev.Exception.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest

/**
 * The Entries field contains a list of Entry tags. The goal is to initialise a map
 * of key-value pairs.
 */
internal class DictionariesExtension(value: Manifest.ExtensionTag): ManifestExtension {
    val name = value.name
    val recipientReference: String
    val value = LinkedHashMap<String, String>()

    init {
        val children: List<Manifest.ExtensionTag> = value.children
        recipientReference = children.find { it.category == "recipientReference" }?.data
            ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "recipientReference is required in DictionariesExtension")
        // Without an Entries child the map stays empty, and only the first Entries child found is
        // read.
        children.find { it.category == "Entries" }?.let {
            it.children.forEach { entry ->
                if (entry.category != "Entry") throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Unknown extension category `${entry.category}` in Entries field of DictionariesExtension")
                val entryChildren = entry.children
                // Value is looked up before Key, so an entry lacking both reports the Value error.
                val value = entryChildren.find { it.category == "Value"  }?.data ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Value is required in Entry field of DictionariesExtension")
                val key = entryChildren.find { it.category == "Key" }?.data ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Key is required in Entry field of DictionariesExtension")
                // A repeated key overwrites the earlier value but keeps its original position in
                // the LinkedHashMap.
                this.value[key] = value
            }
        }
    }

    /**
     * Returning null means this extension contributes no encoded map.
     */
    override fun getEncoded(): Map<*, *>? {
        return null
    }

    override fun toString(): String {
        return "DictionariesExtension(name=$name, value=$value)"
    }
}
