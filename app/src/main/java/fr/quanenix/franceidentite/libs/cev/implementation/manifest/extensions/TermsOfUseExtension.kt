/*
 * Collects terms-of-use text per language from a manifest extension tag. Every child must be a
 * Value, and its xmlLang becomes the map key. getEncoded exposes the resulting map under the
 * termsOfUse key.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest

internal class TermsOfUseExtension(value: Manifest.ExtensionTag) : ManifestExtension {
    val termsOfUseDict = LinkedHashMap<String, String>()

    init {
        value.children.forEach {
            // A child of any other category aborts construction instead of being ignored.
            if (it.category != "Value") throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Unknown extension category `${it.category}` in Entries field of DictionariesExtension")
            // Two Values with the same xmlLang keep only the later text, at the position of the
            // first.
            termsOfUseDict[it.xmlLang] = it.data ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "data is required in Value field of TermsOfUseExtension")
        }
    }

    override fun getEncoded(): Map<*, *> {
        // Unlike the null returned by the other extensions in this package, this yields a map such
        // as {termsOfUse={fr=..., en=...}}.
        return mapOf("termsOfUse" to termsOfUseDict)
    }

    override fun toString(): String {
        return "TermsOfUseExtension(value=$termsOfUseDict)"
    }
}
