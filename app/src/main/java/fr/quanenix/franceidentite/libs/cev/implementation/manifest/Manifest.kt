package fr.quanenix.franceidentite.libs.cev.implementation.manifest

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.DictionariesExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.EncodingExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.EncryptedFieldExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.ManifestExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.extensions.TermsOfUseExtension
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestCustomField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestField
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import javax.xml.parsers.DocumentBuilderFactory
import org.msgpack.core.MessagePack
import org.msgpack.value.ImmutableValue
import org.w3c.dom.Document

internal class Manifest(bytes: ByteArray, suffix: Byte, val resourceProvider: ResourceProvider) {
    val types = mutableMapOf<String, ManifestCustomField>()

    val fields = ArrayList<ManifestField>()

    /**
     * Each byte becomes two uppercase hex digits, followed by the suffix. For example, bytes 0x01
     * 0xAB with suffix 0x02 give "01AB02". This string is the code used to look up the manifest
     * resource.
     */
    val name: String = (bytes.joinToString(separator = "") {
        String.format("%02X", it)
    } + String.format("%02X", suffix)).uppercase().replace("\\s+".toPattern().toRegex(), "").trim()

    val extensions = mutableListOf<ManifestExtension>()

    /**
     * Values are matched to fields by name, and they are packed in manifest field order with no
     * keys. The decoder relies on that same order to rebuild the message. Missing names give the
     * field a null value, which check() then judges.
     */
    suspend fun compose(data: Map<String, Any?>): ByteArray {
        initialize()

        // make a copy of data
        var data = data.toMutableMap()
        // Only the first DictionariesExtension is applied. Without one, recipient values are
        // packed as given.
        extensions.find { it is DictionariesExtension }?.let {
            val extension = it as DictionariesExtension
            val dictionary = extension.value
            val recipientField = data[extension.name]
            val recipients = castRecipientMap(recipientField)

            // override recipients values by their dictionary id
            recipients.forEach { recipient ->
                val rec = dictionary[recipient[extension.recipientReference]]
                    ?: throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.ENCODING_ERROR,
                        "The recipient in the given Data could not be found in DictionariesExtension"
                    )
                // The dictionary value is stored as an Int, so the packed recipient carries its
                // dictionary id instead of the original reference.
                recipient[extension.recipientReference] = rec.toInt()
            }

            data[extension.name] = recipients
        }

        fields.forEach { field ->
            field.setValue(data[field.name])
            field.check()
        }

        // Fields are packed one after another with no enclosing array, so the output is a bare
        // sequence of MessagePack values.
        val packer = MessagePack.newDefaultBufferPacker()
        fields.forEach { field ->
            packer.packValue(field.valueEncode)
        }

        return packer.toByteArray()
    }

    /**
     * This appends to types, fields and extensions without clearing them. Calling compose or parse
     * twice on one instance therefore doubles the fields, and parse would then fail its count
     * check.
     */
    suspend fun initialize() {
        val doc = readManifest()

        val manifest = doc.getElementsByTagName("Manifest")
            ?.takeIf { it.length >= 1 }
            ?.item(0)
            ?.toTag()
            ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Invalid manifest")

        // manifest extensions
        val extensions = doc.getElementsByTagName("Extensions")
            ?.takeIf { it.length >= 1 }
            ?.item(0)
            ?.toExtensionTag()
            ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Invalid manifest")

        // Extension types not listed here map to null and are dropped. Each known type must have
        // exactly one child of the same category, otherwise the whole manifest is rejected.
        this.extensions += extensions
            .getTag()
            .map { ext ->
                when (ext.xsiType) {
                    "ext:MRCEncoding" ->
                        if (ext.children.size != 1 || ext.children[0].category != "ext:MRCEncoding")
                            throw Cev.Exception(
                                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                                "MRCEncoding extension should have only one child with category ext:MRCEncoding"
                            )
                        else
                            EncodingExtension(
                                ext.children[0]
                            )

                    "ext:RecipientDictionary" ->
                        if (ext.children.size != 1 || ext.children[0].category != "ext:RecipientDictionary")
                            throw Cev.Exception(
                                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                                "RecipientDictionary extension should have only one child with category ext:RecipientDictionary"
                            )
                        else
                            DictionariesExtension(
                                ext.children[0]
                            )

                    "ext:EncryptedField" ->
                        if (ext.children.size != 1 || ext.children[0].category != "ext:EncryptedField")
                            throw Cev.Exception(
                                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                                "EncryptedField extension should have only one child with category ext:EncryptedField"
                            )
                        else
                            EncryptedFieldExtension(
                                ext.children[0]
                            )

                    "ext:ToU" ->
                        if (ext.children.size != 1 || ext.children[0].category != "ext:ToU")
                            throw Cev.Exception(
                                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                                "ToU extension should have only one child with category ext:ToU"
                            )
                        else
                            TermsOfUseExtension(
                                ext.children[0]
                            )

                    else -> null
                }
            }
            .filterNotNull()
            .toList()

        // custom types
        this.types += manifest.getTag("Types")
            .fold(mutableMapOf<String, ManifestCustomField>()) { acc, t ->
                val code = t.name
                // The accumulator is passed in so a type can use types declared before it in the
                // Types list. A type that refers to a later type cannot see it.
                val subfields = t.getManifestFields(acc)
                ManifestCustomField().apply {
                    name = code
                    fields = subfields
                }.apply { acc[code] = this }
                acc
            }

        // fields
        this.fields.addAll(manifest.getManifestFields(types))
    }

    suspend fun parse(array: ByteArray) {
        initialize()

        val unpacker = MessagePack.newDefaultUnpacker(array)
        val elements = mutableListOf<ImmutableValue>()
        while (unpacker.hasNext()) {
            elements += unpacker.unpackValue()
        }

        // A count mismatch is rejected before any field is touched, so no field is left
        // half-parsed.
        if (elements.size != fields.size) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.DECODING_ERROR,
                "The number of fields in the message does not match the manifest, expected ${fields.size} but got ${elements.size}"
            )
        }

        // Element i is always bound to field i, so the field order in the manifest fixes the
        // meaning of each packed value.
        fields.mapIndexed { index, field ->
            field.parseValue(elements[index])
            field.check()
            Unit
        }
    }

    suspend fun readManifest(): Document {
        return resourceProvider.getManifest(name).byteInputStream().use { stream ->
            DocumentBuilderFactory
                .newInstance()
                .apply {
                    // keep external entities out of the parsed manifest
                    runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
                    // Each feature is wrapped in runCatching, so a parser that does not support it
                    // still parses instead of failing.
                    runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
                }
                .newDocumentBuilder()
                .parse(stream)
        }
    }

    data class Tag(
        val name: String,
        val type: String,
        val category: String,
        val children: ArrayList<Tag>,
        val data: String?
    )

    data class ExtensionTag(
        val name: String,
        val xsiType: String,
        val xmlLang: String,
        val key: String,
        val category: String,
        val children: ArrayList<ExtensionTag>,
        val data: String?
    )
}
