/*
 * Reads the parameters of an encrypted field from a manifest extension tag. Two strings come
 * straight from the tag's children, and five more come from a required KencEncryptionParameters
 * child. Every value is fetched through find, which takes the first child of the given category
 * and throws a Cev.Exception naming that category when it is absent. Construction therefore
 * succeeds only when all seven values are present.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest

internal class EncryptedFieldExtension(value: Manifest.ExtensionTag) : ManifestExtension {
    val name = value.name
    /**
     * Property initializers run before init, so a missing Kenc or EncryptionAlgorithm is reported
     * before the parameters child is looked up.
     */
    val kEncFieldName: String = find(value, "Kenc")
    val kEncAlg: String = find(value, "EncryptionAlgorithm")
    val kEncEncryptionCurve: String
    val kEncEncryptionAlg: String
    val kEncEncryptionKeyValue: String
    val kEncEncryptionKeyReference: String
    val kEncEncryptionKeyReferenceTable: String

    init {
        // The five fields below are searched within this nested child, not within the top-level
        // tag.
        val kEncEncryptionParameters: Manifest.ExtensionTag = value.children.find {it.category == "KencEncryptionParameters"} ?:
            throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "KencEncryptionParameters is required in EncryptedFieldExtension")
        kEncEncryptionCurve = find(kEncEncryptionParameters, "Curve")
        kEncEncryptionAlg = find(kEncEncryptionParameters, "Algorithm")
        kEncEncryptionKeyValue = find(kEncEncryptionParameters, "KeyValue")
        kEncEncryptionKeyReference = find(kEncEncryptionParameters, "KeyReference")
        kEncEncryptionKeyReferenceTable = find(kEncEncryptionParameters, "KeyReferenceTable")
    }

    override fun getEncoded(): Map<*, *>? {
        return null
    }

    override fun toString(): String {
        return "EncryptedFieldExtension(name=$name, kEncFieldName=$kEncFieldName, kEncAlg=$kEncAlg, kEncEncryptionAlg=$kEncEncryptionAlg, kEncEncryptionCurve=$kEncEncryptionCurve, kEncEncryptionKeyValue=$kEncEncryptionKeyValue, kEncEncryptionKeyReference=$kEncEncryptionKeyReference, kEncEncryptionKeyReferenceTable=$kEncEncryptionKeyReferenceTable)"
    }

    companion object {
        @JvmStatic
        fun find(value: Manifest.ExtensionTag, category: String): String {
            return value.children.find { it.category == category }?.data ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "$category is required in EncryptedFieldExtension")
        }
    }
}
