/*
 * Models a driving-licence record for kotlinx.serialization. Dsr.Document holds a header and an
 * Information tree, and most nested classes use annotation-derived serializers keyed by the French
 * names given in @SerialName. User and Right are routed by @Serializable(with = ...) to the two
 * hand-written objects at the end. Each of those objects records every key it reads in a bit mask,
 * checks that its one required key appeared, then builds the value. Right's serializer takes its
 * category and list serializers from Right.childSerializers, so the indices in that array, in its
 * descriptor and in its decode loop must stay aligned. The suppressions at the top let the code
 * use library members that are not otherwise visible, such as StringSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The driving licence issued by the licence file (DSR): a 2D-Doc 105 read as its header and its
 * information. Its classes keep the serial names of this nested tree; User and Right have
 * hand-written serializers (below the object).
 */
object Dsr {
    /**
     * The top-level record: code overrides the DrivingLicense.Document member, header and
     * information are required, and only lastRefresh may be absent, decoding as null.
     */
    @Serializable
    @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document")
    data class Document(
        override val code: String,
        val header: Header,
        val information: Information,
        val lastRefresh: String? = null
    ) : DrivingLicense.Document {

        /** The 2D-Doc's header, as the CEV decoder gives it. */
        @Serializable
        data class Header(
            val manifestId: String,
            val manifestVersion: String,
            val certificateReference: String,
            val signDateTimestamp: String
        )

        @Serializable
        @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information")
        data class Information(
            val neph: String,
            val status: StatusValue,
            val additionalStatus: String? = null,
            val user: User,
            val exchangesAbroad: List<ExchangeAbroad>? = null,
            val rights: List<Right>,
            val probationaryPeriods: ProbationaryPeriods,
            val documents: List<Document>
        ) {
            /**
             * A code and label pair reused by Document, ExchangeAbroad, CivilianState, Obtain and
             * the precision lists; both keys are required and keep their lowercase property names.
             */
            @Serializable
            data class CodeValue(
                val code: String,
                val label: String,
            )

            /**
             * The label key is "Libellé", escaped; a null code is allowed, but decoding fails without label.
             * The code may be null, while the label is always present.
             */
            @Serializable
            @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.StatusValue")
            data class StatusValue(
                @SerialName("Code")
                val code: StatusValue.Code?,
                @SerialName("Libell\u00e9")
                val label: String,
            ) {
                /** The licence's state: valid, or suspended or under a warning; any other is cancelled. */
                @Serializable
                enum class Code { SUCCESS, WARNING, SUSPENDED }
            }

            /**
             * One document entry; only the delivery and expiration dates may be absent, and both
             * stay raw strings. Its number and authority are required, and its state reuses
             * StatusValue.
             */
            @Serializable
            data class Document(
                @SerialName("Numéro")
                val number: String,
                @SerialName("Date de délivrance")
                val delivery: String? = null,
                @SerialName("Date d'expiration")
                val expiration: String? = null,
                @SerialName("Autorité de délivrance")
                val deliveryAuthority: CodeValue,
                @SerialName("Etat")
                val state: StatusValue,
            )

            /**
             * An exchange abroad; place and country are required plain strings, authority is a
             * required CodeValue, and the two dates may be absent.
             */
            @Serializable
            data class ExchangeAbroad(
                @SerialName("Date de rétablissement")
                val recoveryDate: String? = null,
                @SerialName("Autorité ayant enregistré le rétablissement")
                val authority: CodeValue,
                @SerialName("Date de l'échange")
                val date: String? = null,
                @SerialName("Lieu de l'échange")
                val place: String,
                @SerialName("Pays ayant enregistré l'échange")
                val country: String,
            )

            /**
             * A missing restrictiveConditions decodes as null, not as an empty list.
             * Routes User.serializer() to the hand-written object below.
             */
            @Serializable(with = UserSerializer::class)
            data class User(
                @SerialName("Etat civil")
                val civilianState: CivilianState,
                @SerialName("Conditions restrictives")
                val restrictiveConditions: List<RestrictiveCondition>? = null
            ) {
                /**
                 * The civil-status block: usageName, birthDate and deceasedDate may be absent,
                 * while the other seven keys are required, three of them (sex, region, country) as
                 * CodeValue objects.
                 */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User.CivilianState")
                data class CivilianState(
                    @SerialName("Civilité")
                    val civility: String,
                    @SerialName("Nom de naissance")
                    val lastname: String,
                    @SerialName("Nom d'usage")
                    val usageName: String? = null,
                    @SerialName("Prénoms")
                    val firstnames: String,
                    @SerialName("Sexe")
                    val sex: CodeValue,
                    @SerialName("Date de naissance")
                    val birthDate: String? = null,
                    @SerialName("Commune de naissance")
                    val birthPlace: String,
                    @SerialName("Département de naissance")
                    val region: CodeValue,
                    @SerialName("Pays de naissance")
                    val country: CodeValue,
                    @SerialName("Date de décès")
                    val deceasedDate: String? = null
                )

                /**
                 * One restrictive condition on the holder; code, titleCode and label are required,
                 * and details defaults to null when absent.
                 */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User.RestrictiveCondition")
                data class RestrictiveCondition(
                    @SerialName("Code") val code: String,
                    @SerialName("Code de titre") val titleCode: String,
                    @SerialName("Libell\u00e9") val label: String,
                    @SerialName("Pr\u00e9cisions") val details: List<CodeValue>? = null
                )
            }

            /**
             * Every field except category defaults to null, so each may be absent from the input; the end
             * dates stay raw strings, unparsed.
             * Exposes the hand-written serializer under the usual serializer() entry point.
             */
            @Serializable(with = DsrDocumentInformationRightSerializer::class)
            data class Right(
                @SerialName("Catégorie")
                val category: DrivingLicense.Category,
                @SerialName("Etat")
                val status: Status? = null,
                @SerialName("Obtention")
                val obtain: Obtain? = null,
                @SerialName("Date de fin de prorogation")
                val extensionEndDate: String? = null,
                @SerialName("Date de fin de suspension")
                val suspensionEndDate: String? = null,
                @SerialName("Date de fin d'interdiction")
                val banEndDate: String? = null,
                @SerialName("Date de fin d'EAD")
                val eadEndDate: String? = null,
                @SerialName("Aménagements")
                val arrangements: List<Right.Data>? = null,
                @SerialName("Restrictions d'usage")
                val usageRestrictions: List<Right.Data>? = null
            ) {
                /**
                 * The hand-written serializer's constructor: [seen1] holds a bit for each key read, so a
                 * missing category is told from one read as null; either fails.
                 */
                constructor(
                    seen1: Int,
                    category: DrivingLicense.Category?,
                    status: Status?,
                    obtain: Obtain?,
                    extensionEndDate: String?,
                    suspensionEndDate: String?,
                    banEndDate: String?,
                    eadEndDate: String?,
                    arrangements: List<Data>?,
                    usageRestrictions: List<Data>?
                ) : this(
                    category ?: throw if (seen1 and 1 != 1) {
                        // Chosen when bit 1 of seen1 is clear, meaning the Catégorie key never
                        // appeared in the input.
                        MissingFieldException("Catégorie", DsrDocumentInformationRightSerializer.descriptor.serialName)
                    } else {
                        // Chosen when the key was read but held null, which the nullable element
                        // serializer used for index 0 lets through.
                        SerializationException("Catégorie is null in ${DsrDocumentInformationRightSerializer.descriptor.serialName}")
                    },
                    status, obtain, extensionEndDate, suspensionEndDate, banEndDate, eadEndDate, arrangements, usageRestrictions
                )

                /**
                 * Slot positions match the descriptor's element order; the null slots belong to
                 * elements whose serializers the serializer object takes from elsewhere.
                 */
                companion object {
                    /** The element serializers that the hand-written serializer reads by index. */
                    val childSerializers: Array<KSerializer<*>?> = arrayOf(
                        DrivingLicense.Category.serializer(), null, null, null, null, null, null,
                        ListSerializer(Data.serializer()), ListSerializer(Data.serializer())
                    )
                }

                /**
                 * Unlike StatusValue, the code here wraps any string, so no fixed set of codes is
                 * enforced; the Code key has no default, so it must appear even when null, and
                 * label is required.
                 */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Status")
                data class Status(
                    @SerialName("Code")
                    val code: Status.Code?,
                    @SerialName("Libell\u00e9")
                    val label: String,
                ) {
                    /** The right's state code, as the file gives it (its labels are keyed by it). */
                    @Serializable
                    @JvmInline
                    value class Code(val value: String)
                }

                /** Only date may be absent, while a missing mode fails decoding. */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Obtain")
                data class Obtain(
                    @SerialName("Date")
                    val date: String? = null,
                    @SerialName("Mode")
                    val mode: CodeValue,
                )

                /**
                 * Every key may be absent and defaults to null; digitalValue must decode as an
                 * Int, while the date value stays a raw string.
                 */
                @Serializable
                @SerialName(value = "fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right.Data")
                data class Data(
                    @SerialName(value = "Code")
                    val code: String? = null,
                    @SerialName(value = "Code de titre")
                    val titleCode: String? = null,
                    @SerialName(value = "Libellé")
                    val label: String? = null,
                    @SerialName(value = "Valeur variable de type date")
                    val dateTypeValue: String? = null,
                    @SerialName(value = "Valeur variable numérique")
                    val digitalValue: Int? = null,
                    @SerialName(value = "Précisions")
                    val precisions: List<CodeValue>? = null
                ) {
                    /**
                     * Spells out each field in the same shape as a data class's default toString,
                     * so null fields print as null.
                     */
                    override fun toString(): String =
                        "Data(code=" + code + ", titleCode=" + titleCode + ", label=" + label + ", dateTypeValue=" +
                            dateTypeValue + ", digitalValue=" + digitalValue + ", precisions=" + precisions + ")"
                }
            }
        }
    }
}

/** The names of the rights' categories, each once, by their category's priority. */
fun List<Dsr.Document.Information.Right>.sortedValidNames(): List<String> = sortedBy { it.category.priority }.map { it.category.name }.distinct()

/**
 * Short file-private aliases for the nested types, used by the serializer objects that follow.
 */
private typealias User = Dsr.Document.Information.User
private typealias CivilianState = Dsr.Document.Information.User.CivilianState
private typealias RestrictiveCondition = Dsr.Document.Information.User.RestrictiveCondition
private typealias DsrDocumentInformationRight = Dsr.Document.Information.Right
private typealias DsrDocumentInformationRightStatus = Dsr.Document.Information.Right.Status
private typealias DsrDocumentInformationRightObtain = Dsr.Document.Information.Right.Obtain
private typealias DrivingLicenseCategory = DrivingLicense.Category
private typealias Data = Dsr.Document.Information.Right.Data

/**
 * Built once at file level, so serialize, deserialize and childSerializers share the same Status
 * and Obtain serializers for indices 1 and 2.
 */
private val DsrDocumentInformationRightStatusSerializer = DsrDocumentInformationRightStatus.serializer()
private val DsrDocumentInformationRightObtainSerializer = DsrDocumentInformationRightObtain.serializer()

/**
 * Hand-written serializer for User with two elements: the civil state at index 0, which is
 * required, and the restrictive-conditions list at index 1, which is optional and nullable.
 */
@OptIn(InternalSerializationApi::class)
object UserSerializer : GeneratedSerializer<User> {
    // Built once and shared by childSerializers, serialize and deserialize.
    private val restrictiveConditionsSerializer: KSerializer<List<RestrictiveCondition>> =
        ListSerializer(RestrictiveCondition.serializer())

    // The serial name and element names must match User's own, since formats find keys by these
    // names; element 1 is marked optional, so its absence is not an error.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User", this, 2).apply {
            addElement("Etat civil", false)
            addElement("Conditions restrictives", true)
        }

    // Order matches the descriptor; the list serializer is made nullable because the field accepts
    // an explicit null.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CivilianState.serializer(),
        restrictiveConditionsSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: User) = encoder.encodeStructure(descriptor) {
        // The civil state is always written, as it has no default.
        encodeSerializableElement(descriptor, 0, CivilianState.serializer(), value.civilianState)
        // A null list is left out unless the format asks for defaults to be written, so with such
        // defaults off a null list produces no key at all.
        if (shouldEncodeElementDefault(descriptor, 1) || value.restrictiveConditions != null) {
            encodeNullableSerializableElement(descriptor, 1, restrictiveConditionsSerializer, value.restrictiveConditions)
        }
    }

    // Reads keys in whatever order the decoder yields them; each element decoder receives the
    // value read so far as its previous value.
    override fun deserialize(decoder: Decoder): User = decoder.decodeStructure(descriptor) {
        var civilianState: CivilianState? = null
        var restrictiveConditions: List<RestrictiveCondition>? = null
        // Bit mask of the elements read so far
        var seen = 0
        // Runs until the decoder reports DECODE_DONE; any index other than 0 or 1 throws
        // UnknownFieldException.
        loop@while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                0 -> {
                    civilianState = decodeSerializableElement(descriptor, 0, CivilianState.serializer(), civilianState)
                    // Bit 1 marks the civil state and bit 2 the list; reading only the civil state
                    // leaves seen at 1, and reading both gives 3.
                    seen = seen or 1
                }
                1 -> {
                    restrictiveConditions = decodeNullableSerializableElement(descriptor, 1, restrictiveConditionsSerializer, restrictiveConditions)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
        }
        // Only the civil state is required: with seen at 0, or at 2 when only the list was read,
        // the check fails and the missing field is reported through the descriptor.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! holds because bit 1 is set here and decodeSerializableElement, given a non-null
        // serializer, returns a non-null CivilianState.
        User(civilianState!!, restrictiveConditions)
    }
}

// Element names are the keys of the DSR JSON document; only the category is mandatory.
object DsrDocumentInformationRightSerializer
    :
    GeneratedSerializer<DsrDocumentInformationRight> {
    // Nine elements in the same order as Right's constructor parameters and the decode loop below;
    // only Catégorie is marked required.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.Right",
            this, 9
        ).apply {
            addElement("Catégorie", isOptional = false)
            addElement("Etat", isOptional = true)
            addElement("Obtention", isOptional = true)
            addElement("Date de fin de prorogation", isOptional = true)
            addElement("Date de fin de suspension", isOptional = true)
            addElement("Date de fin d'interdiction", isOptional = true)
            addElement("Date de fin d'EAD", isOptional = true)
            addElement("Aménagements", isOptional = true)
            addElement("Restrictions d'usage", isOptional = true)
        }

    // Every slot is nullable, the category included, matching deserialize, which reads an explicit
    // null and leaves Right's secondary constructor to reject it.
    override fun childSerializers(): Array<KSerializer<*>> {
        // The casts restore element types that the companion's Array<KSerializer<*>?> does not
        // carry.
        return arrayOf(
            (DsrDocumentInformationRight.childSerializers[0] as KSerializer<DrivingLicenseCategory>).nullable,
            DsrDocumentInformationRightStatusSerializer.nullable,
            DsrDocumentInformationRightObtainSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (DsrDocumentInformationRight.childSerializers[7] as KSerializer<List<Data>>).nullable,
            (DsrDocumentInformationRight.childSerializers[8] as KSerializer<List<Data>>).nullable
        )
    }

    // Writes the category every time, and each other element only when it is non-null or the
    // format asks for defaults, in the same way as UserSerializer.
    override fun serialize(encoder: Encoder, value: DsrDocumentInformationRight) {
        val classDesc = this.descriptor
        val output = encoder.beginStructure(classDesc)

        // The category is non-null in Right, so this call writes a real value even though it uses
        // the nullable element method.
        output.encodeNullableSerializableElement(
            classDesc,
            0,
            DsrDocumentInformationRight.childSerializers[0] as KSerializer<DrivingLicenseCategory>,
            value.category
        )

        if (output.shouldEncodeElementDefault(classDesc, 1) || value.status != null)
            output.encodeNullableSerializableElement(
                classDesc,
                1,
                DsrDocumentInformationRightStatusSerializer,
                value.status
            )

        if (output.shouldEncodeElementDefault(classDesc, 2) || value.obtain != null)
            output.encodeNullableSerializableElement(
                classDesc,
                2,
                DsrDocumentInformationRightObtainSerializer,
                value.obtain
            )

        if (output.shouldEncodeElementDefault(classDesc, 3) || value.extensionEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                3,
                StringSerializer,
                value.extensionEndDate
            )

        if (output.shouldEncodeElementDefault(classDesc, 4) || value.suspensionEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                4,
                StringSerializer,
                value.suspensionEndDate
            )

        if (output.shouldEncodeElementDefault(classDesc, 5) || value.banEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                5,
                StringSerializer,
                value.banEndDate
            )

        if (output.shouldEncodeElementDefault(classDesc, 6) || value.eadEndDate != null)
            output.encodeNullableSerializableElement(
                classDesc,
                6,
                StringSerializer,
                value.eadEndDate
            )

        // Indices 7 and 8 take their list serializers from the companion array, so changing that
        // array changes the output here as well.
        if (output.shouldEncodeElementDefault(classDesc, 7) || value.arrangements != null)
            output.encodeNullableSerializableElement(
                classDesc,
                7,
                DsrDocumentInformationRight.childSerializers[7] as KSerializer<List<Data>>,
                value.arrangements
            )

        if (output.shouldEncodeElementDefault(classDesc, 8) || value.usageRestrictions != null)
            output.encodeNullableSerializableElement(
                classDesc,
                8,
                DsrDocumentInformationRight.childSerializers[8] as KSerializer<List<Data>>,
                value.usageRestrictions
            )
        // Must follow the last element so the format can close the object.
        output.endStructure(classDesc)
    }

    // Collects each key into a local and a bit in bitMask0, then hands both to Right's secondary
    // constructor, which turns a missing or null category into an exception.
    override fun deserialize(decoder: Decoder): DsrDocumentInformationRight {
        val classDesc = this.descriptor
        // classDesc and inputClassDesc both refer to this descriptor; inputClassDesc2 is the
        // CompositeDecoder returned by beginStructure.
        val inputClassDesc = this.descriptor
        val inputClassDesc2 = decoder.beginStructure(inputClassDesc)
        // Indices 0, 7 and 8 take their serializers from this array; the others use the file-level
        // serializers or StringSerializer.
        val serializers = DsrDocumentInformationRight.childSerializers

        // Bit n is set when element n is read, from 1 for the category up to 256 for the usage
        // restrictions.
        var bitMask0 = 0

        // Every local starts null, so an element that never appears reaches the constructor as
        // null, which is also Right's default for all but the category.
        var local0 = null as DrivingLicenseCategory?
        var local1 = null as DsrDocumentInformationRightStatus?
        var local2 = null as DsrDocumentInformationRightObtain?
        var local3 = null as String?
        var local4 = null as String?
        var local5 = null as String?
        var local6 = null as String?
        var local7 = null as List<Data>?
        var local8 = null as List<Data>?

        var loop = true
        while (loop) {
            // The index comes from the format, matched against the descriptor's element names.
            val index = inputClassDesc2.decodeElementIndex(classDesc)
            when (index) {
                0 -> {
                    local0 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 0,
                        serializers[0] as KSerializer<DrivingLicenseCategory>, local0)
                    // For example, a right holding only Catégorie and Etat ends with bitMask0 at 1
                    // or 2, which is 3.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 1, DsrDocumentInformationRightStatusSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 2, DsrDocumentInformationRightObtainSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 3, StringSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 4, StringSerializer, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 5, StringSerializer, local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 6, StringSerializer, local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 7,
                        serializers[7] as KSerializer<List<Data>>, local7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = inputClassDesc2.decodeNullableSerializableElement(inputClassDesc, 8,
                        serializers[8] as KSerializer<List<Data>>, local8)
                    bitMask0 = bitMask0 or 256
                }
                -1 -> {
                    // This branch matches CompositeDecoder.DECODE_DONE, which is -1, and leads on
                    // to endStructure below.
                    loop = false

                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closed before the constructor runs, so a missing category is reported only after the
        // whole object has been consumed.
        inputClassDesc2.endStructure(classDesc)
        // seen1 lets the constructor tell a missing category, bit 1 clear, from an explicit null;
        // the other bits of the mask are not checked.
        return DsrDocumentInformationRight(
            seen1 = bitMask0,
            category = local0,
            status = local1,
            obtain = local2,
            extensionEndDate = local3,
            suspensionEndDate = local4,
            banEndDate = local5,
            eadEndDate = local6,
            arrangements = local7,
            usageRestrictions = local8
        )
    }
}
