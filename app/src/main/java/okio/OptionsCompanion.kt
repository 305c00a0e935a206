/*
 * Groups unrelated static helpers in a companion object. One derives a new Json instance from an
 * existing one: it copies the configuration and serializers module, applies the caller's builder
 * action, then checks the indent and the registered polymorphic serializers against the result.
 * Another pair turns byte strings into the flat int trie that an Options value holds: of sorts,
 * indexes and prunes the strings, then buildTrieRecursive writes nodes into a Buffer that of reads
 * back as ints. The remaining functions compute a progression's last element and add a
 * fractional-second field to a time format builder. No state is shared between calls.
 */
package okio

import com.mivero.idwallet.manager.`SerializationManager$TemplateSerializer`

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import kotlin.reflect.KClass
import kotlin.uuid.UuidKt

import kotlinx.datetime.format.AbstractWithTimeBuilder
import kotlinx.datetime.format.FractionalSecondDirective
import kotlinx.datetime.internal.format.BasicFormatStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.`SerialKind$CONTEXTUAL`
import kotlinx.serialization.descriptors.`SerialKind$ENUM`
import kotlinx.serialization.descriptors.`StructureKind$MAP`
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.modules.ContextualProvider
import kotlinx.serialization.modules.`ContextualProvider$Argless`
import kotlinx.serialization.modules.`ContextualProvider$WithTypeArguments`
import kotlinx.serialization.modules.SerializersModuleKt

import okhttp3.`Request$Builder`

import retrofit2.HttpException

abstract class `Options$Companion` {
    companion object {
        @JvmStatic
        fun Json(from: Json, builderAction: (JsonBuilder) -> Unit): JsonImpl {
            val builder = JsonBuilder()
            val configuration: JsonConfiguration = from.configuration
            builder.encodeDefaults = configuration.encodeDefaults
            builder.explicitNulls = configuration.explicitNulls
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            builder.prettyPrint = configuration.prettyPrint
            val prettyPrintIndent: String = configuration.prettyPrintIndent
            builder.prettyPrintIndent = prettyPrintIndent
            builder.coerceInputValues = configuration.coerceInputValues
            builder.classDiscriminator = configuration.classDiscriminator
            builder.classDiscriminatorMode = configuration.classDiscriminatorMode
            builder.useAlternativeNames = configuration.useAlternativeNames
            builder.serializersModule = from.serializersModule
            builderAction.invoke(builder)
            // Four spaces count as the untouched indent. Without prettyPrint any other value is
            // rejected; with prettyPrint only a different value has its characters checked.
            // Example: prettyPrint false with indent "\t" throws, while prettyPrint true with
            // indent "\t" passes.
            if (!builder.prettyPrint) {
                if (builder.prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.prettyPrintIndent != "    ") {
                for (index in 0 until builder.prettyPrintIndent.length) {
                    val symbol = builder.prettyPrintIndent[index]
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                + builder.prettyPrintIndent
                        )
                    }
                }
            }
            // Values are read back from the builder rather than the source, so they include
            // builderAction's edits.
            val encodeDefaults = builder.encodeDefaults
            val ignoreUnknownKeys = builder.ignoreUnknownKeys
            val isLenient = builder.isLenient
            val prettyPrint = builder.prettyPrint
            val explicitNulls = builder.explicitNulls
            val coerceInputValues = builder.coerceInputValues
            val classDiscriminatorMode: ClassDiscriminatorMode = builder.classDiscriminatorMode
            val builtPrettyPrintIndent = builder.prettyPrintIndent
            val classDiscriminator = builder.classDiscriminator
            val useAlternativeNames = builder.useAlternativeNames
            val newConfiguration = JsonConfiguration(
                encodeDefaults, ignoreUnknownKeys, isLenient,
                prettyPrint, explicitNulls, builtPrettyPrintIndent, coerceInputValues, classDiscriminator,
                useAlternativeNames, classDiscriminatorMode
            )
            val serializersModule: `Request$Builder` = builder.serializersModule
            val json = JsonImpl(newConfiguration, serializersModule)
            // The checks are skipped for the empty module.
            if (serializersModule != SerializersModuleKt.EmptySerializersModule) {
                // Validates the registered serializers against the new configuration
                val useClassDiscriminator = newConfiguration.classDiscriminatorMode != ClassDiscriminatorMode.NONE
                // Each entry of the module's url map pairs a class with a provider. Argless
                // providers pass once their serializer is read, WithTypeArguments providers pass,
                // and any other provider raises HttpException.
                for ((key, value) in serializersModule.url as Map<*, *>) {
                    val contextualClass = key as KClass<*>?
                    val provider = value as ContextualProvider?
                    if (provider is `ContextualProvider$Argless`) {
                        contextualClass as KClass<Any>
                        val serializer: `SerializationManager$TemplateSerializer` = provider.serializer
                        continue
                    }
                    if (provider !is `ContextualProvider$WithTypeArguments`) {
                        throw HttpException()
                    }
                    contextualClass as KClass<Any>
                }
                // The method map is keyed by base class, and each value maps a subclass to its
                // serializer; the checks below run on each serializer's descriptor.
                for ((baseKey, subclasses) in serializersModule.method as Map<*, *>) {
                    val baseClass = baseKey as KClass<*>?
                    for ((subclassKey, serializerValue) in subclasses as Map<*, *>) {
                        val subclass = subclassKey as KClass<*>?
                        val serializer = serializerValue as KSerializer<*>?
                        baseClass as KClass<Any>
                        subclass as KClass<Any>
                        serializer as KSerializer<Any>
                        val descriptor: SerialDescriptor = serializer.descriptor
                        val kind: UuidKt = descriptor.kind
                        // A subclass serializer must be concrete: a polymorphic or contextual kind
                        // would need resolving again, so it has to be registered as a base class
                        // instead.
                        if (kind is PolymorphicKind || kind == `SerialKind$CONTEXTUAL`.INSTANCE) {
                            throw IllegalArgumentException(
                                "Serializer for " + subclass.simpleName
                                    + " can't be registered as a subclass for polymorphic serialization because its kind "
                                    + kind
                                    + " is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        // With a discriminator the subclass must encode as an object that can
                        // carry the extra property, so both StructureKind$MAP instances, primitive
                        // kinds and enum kinds are refused.
                        if (useClassDiscriminator && (kind == `StructureKind$MAP`.`INSTANCE$2`
                                || kind == `StructureKind$MAP`.INSTANCE || kind is PrimitiveKind
                                || kind is `SerialKind$ENUM`)) {
                            throw IllegalArgumentException(
                                "Serializer for " + subclass.simpleName + " of kind " + kind
                                    + " cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        // A property named like the discriminator would clash with it. Example:
                        // discriminator "type" and a subclass with a "type" element throws.
                        if (useClassDiscriminator) {
                            val elementsCount = descriptor.elementsCount
                            for (elementIndex in 0 until elementsCount) {
                                val elementName = descriptor.getElementName(elementIndex)
                                if (elementName == newConfiguration.classDiscriminator) {
                                    throw IllegalArgumentException(
                                        "Polymorphic serializer for " + subclass + " has property '" + elementName
                                            + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                    )
                                }
                            }
                        }
                    }
                }
                // Entries of the headers and tags maps are only cast; no further check is made on
                // them.
                for ((key, value) in serializersModule.headers as Map<*, *>) {
                    key as KClass<Any>
                    value as (Any) -> Any?
                }
                for ((key, value) in serializersModule.tags as Map<*, *>) {
                    key as KClass<Any>
                    value as (String?) -> Any?
                }
            }
            return json
        }

        /**
         * Writes the trie node for the byte strings in [fromIndex, toIndex) that share their first
         * [byteStringOffset] bytes, followed by its child nodes.
         */
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            if (fromIndex >= toIndex) {
                throw IllegalArgumentException("Failed requirement.")
            }
            for (index in fromIndex until toIndex) {
                if (byteStrings[index].getSize() < byteStringOffset) {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // In a sorted range, a string that ends exactly at byteStringOffset sorts first. It
            // becomes the node's prefix index, the match if input stops here, and is left out of
            // the branching. Otherwise -1 marks that there is no such match.
            if (byteStringOffset == first.getSize()) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            } else {
                prefixIndex = -1
            }
            // Because the range is sorted, first and last differing here means at least two
            // distinct bytes, so a select node is needed. If they match, every string between them
            // shares that byte too.
            if (first.internalGet(byteStringOffset) != last.internalGet(byteStringOffset)) {
                // Select node: one branch per distinct byte at this offset
                var selectChoiceCount = 1
                // Sorting groups equal bytes, so each change between neighbours adds one choice;
                // for example, bytes a, a, b, c give 3.
                for (index in from + 1 until toIndex) {
                    if (byteStrings[index - 1].internalGet(byteStringOffset)
                        != byteStrings[index].internalGet(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // Children start after this node's 2 header ints, its byte list and its slots,
                // which take selectChoiceCount ints each. Example: an empty buffer at nodeOffset 0
                // with 3 choices gives 0 + 0 + 2 + 6 = 8.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (index in from until toIndex) {
                    val rangeByte = byteStrings[index].internalGet(byteStringOffset)
                    if (index == from || rangeByte != byteStrings[index - 1].internalGet(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                // Child nodes go into their own buffer, which is appended after the slots; that is
                // why their positions are counted from childNodesOffset.
                val childNodes = Buffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].internalGet(byteStringOffset)
                    // rangeEnd becomes the first index whose byte at this offset differs, so
                    // [rangeStart, rangeEnd) is the group for rangeByte.
                    var rangeEnd = toIndex
                    for (index in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[index].internalGet(byteStringOffset)) {
                            rangeEnd = index
                            break
                        }
                    }
                    // A group of one string that ends right after this byte needs no child node,
                    // so the slot holds its option index directly.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].getSize()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // The slot is negated so a child position can be told apart from an option
                        // index; childNodes.size / 4 counts the ints already written for earlier
                        // siblings.
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(
                            childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes
                        )
                    }
                    rangeStart = rangeEnd
                }
                node.writeAll(childNodes)
            } else {
                // Scan node: the bytes shared by all byte strings in the range
                val min = Math.min(first.getSize(), last.getSize())
                var scanByteCount = 0
                var position = byteStringOffset
                while (position < min && first.internalGet(position) == last.internalGet(position)) {
                    scanByteCount++
                    position++
                }
                // A scan node takes 2 header ints, scanByteCount byte ints and one slot, so its
                // child starts 2 + scanByteCount + 1 ints after it.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + scanByteCount + 1L
                // The count is negated to mark a scan node, since a select node stores a
                // non-negative count.
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val scanEnd = scanByteCount + byteStringOffset
                for (index in byteStringOffset until scanEnd) {
                    node.writeInt(first.internalGet(index).toInt() and 0xff)
                }
                // A single remaining string must end exactly after the scanned bytes, or the check
                // fails, and its index fills the slot. Several strings go into one child node that
                // starts at scanEnd.
                if (from + 1 == toIndex) {
                    if (scanEnd != byteStrings[from].getSize()) {
                        throw IllegalStateException("Check failed.")
                    }
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = Buffer()
                    // childNodes is still empty here, so the slot points at childNodesOffset
                    // itself.
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    val endModulo = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endModulo - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negatedStep = -step
                    val startRemainder = start % negatedStep
                    val startModulo = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = end % negatedStep
                    val difference =
                        (startModulo - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }

        @JvmStatic
        fun of(vararg byteStrings: ByteString): Options {
            if (byteStrings.isEmpty()) {
                return Options(arrayOf<ByteString>(), intArrayOf(0, -1))
            }
            // Sorting places each string directly before the strings it prefixes, which both the
            // pruning below and the trie builder rely on.
            val list = ArrayList(byteStrings.asList())
            if (list.size > 1) {
                Collections.sort(list)
            }
            // indexes[i] holds the caller position of the string at sorted position i;
            // binarySearch locates each argument in the sorted copy.
            val indexes = ArrayList<Int>(byteStrings.size)
            repeat(byteStrings.size) {
                indexes.add(-1)
            }
            var callerIndex = 0
            for (byteString in byteStrings) {
                indexes[list.binarySearch(byteString)] = callerIndex
                callerIndex++
            }
            // The empty string would sort first, so checking list[0] alone catches it.
            if (list[0].getSize() <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }
            // Drop options that can never be selected because an earlier option is their prefix
            var prefixPosition = 0
            while (prefixPosition < list.size) {
                val prefix = list[prefixPosition]
                var position = prefixPosition + 1
                while (position < list.size) {
                    val byteString = list[position]
                    if (!byteString.rangeEquals(prefix, prefix.getSize())) {
                        break
                    }
                    // A string that matches the prefix and has the same length has the same bytes,
                    // so it is a duplicate.
                    if (byteString.getSize() == prefix.getSize()) {
                        throw IllegalArgumentException("duplicate option: $byteString")
                    }
                    // Example: of("ab", "abc") sorts to ab, abc with indexes 0, 1, and abc is
                    // removed because ab, listed earlier, matches first. of("abc", "ab") gives
                    // indexes 1, 0, so abc stays. After a removal position is not advanced,
                    // because the next string has shifted into it.
                    if (indexes[position] > indexes[prefixPosition]) {
                        list.removeAt(position)
                        indexes.removeAt(position)
                        continue
                    }
                    position++
                }
                prefixPosition++
            }
            val trieBytes = Buffer()
            buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)
            // Each int took 4 bytes in the buffer, and readInt reads them back in the order they
            // were written.
            val trie = IntArray((trieBytes.size / 4).toInt())
            var trieIndex = 0
            while (!trieBytes.exhausted()) {
                trie[trieIndex] = trieBytes.readInt()
                trieIndex++
            }
            // The array keeps the caller's order, so the trie's option indexes, which are caller
            // positions, line up with it.
            val options = Arrays.copyOf(byteStrings, byteStrings.size)
            return Options(options, trie)
        }

        @JvmStatic
        fun secondFraction(builder: AbstractWithTimeBuilder) {
            builder.addFormatStructureForTime(BasicFormatStructure(FractionalSecondDirective()))
        }
    }
}
