/*
 * Converts TechnicalCharacteristics to and from a kotlinx.serialization format as a structure of
 * 26 elements: 25 nullable strings and one nullable string list. The descriptor fixes each
 * element's serial name and index, and deserialize, serialize and childSerializers all follow that
 * same index order. Decoding takes elements in the order the decoder reports them and stores each
 * in a local. It sets bit n of an Int mask for element n, then passes the mask and all values to
 * the constructor. Encoding writes every element in index order, with element 25 using the
 * serializer from the class's `$childSerializers` array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The opt-in covers GeneratedSerializer and PluginGeneratedSerialDescriptor, which
 * kotlinx.serialization marks as internal API. The file-level suppression lets this file reference
 * declarations that would otherwise be reported as invisible.
 */
@OptIn(InternalSerializationApi::class)
object `DrivingRegistration$Registration$Information$RegistrationInformation$Vehicle$TechnicalCharacteristics$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics> {
  /**
   * The serial name is the fully qualified class name, and the count 26 must equal the number of
   * addElement calls below. Each call's position is the element index used by the when branches,
   * the mask bits, the constructor argument order and the serialize calls. Adding or reordering an
   * element therefore means updating all of them together. The false argument marks every element
   * as not optional, even though each value may be null.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics", this, 26).apply {
    // Serial names are the keys the format reads and writes, and they differ from the Kotlin
    // property names. Element 0, marque_vehicule, is stored in brand, and element 5,
    // libelle_couleur, is stored in color.
    addElement("marque_vehicule", false)
    addElement("tvv", false)
    addElement("cnit", false)
    addElement("denomination_com", false)
    addElement("vin", false)
    addElement("libelle_couleur", false)
    addElement("pt", false)
    addElement("ptac", false)
    addElement("ptra", false)
    addElement("ptav", false)
    addElement("categorie_ce", false)
    addElement("carrosserie_ce", false)
    addElement("carrosserie_national", false)
    addElement("num_reception", false)
    addElement("type_reception", false)
    addElement("genre_national", false)
    addElement("cylindree", false)
    addElement("puissance_nette_max", false)
    addElement("energie", false)
    addElement("puissance_cv", false)
    addElement("places_assises", false)
    addElement("niveau_sonore", false)
    addElement("vitesse", false)
    addElement("co2", false)
    addElement("classe_environnement_ce", false)
    // Element 25 is the only non-string element and gets its own serializer.
    addElement("liste_mentions_spe", false)
  }

  /**
   * Returns one serializer per element in descriptor index order, so entry n describes element n.
   * The first 25 entries are nullable String serializers. The last is taken from
   * `$childSerializers` at index 25 and wrapped as nullable, matching what deserialize and
   * serialize use for that element.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val serializers = DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics.`$childSerializers`
    // The cast to KSerializer<Any> lets the nullable extension, which needs a non-null type
    // argument, be applied to the star-projected array entry.
    return arrayOf<kotlinx.serialization.KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (serializers[25 /* specialMentions */] as kotlinx.serialization.KSerializer<Any>).nullable)
  }

  /**
   * Builds a TechnicalCharacteristics from one structure in the input. An element missing from the
   * input keeps its null start value and leaves its mask bit clear. An empty structure therefore
   * yields all 26 fields null with a mask of 0.
   */
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics {
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
    // Opens the structure, which must be closed with endStructure after the loop so the decoder
    // can finish.
    val compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers: Array<kotlinx.serialization.KSerializer<*>> = DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics.`$childSerializers`
    // Cleared only when the decoder reports that no elements remain.
    var decoding: kotlin.Boolean = true
    // Bit n is set once element n has been read
    var seenMask: kotlin.Int = 0
    // Each element has one local, starting at null and overwritten only when that element's index
    // is decoded.
    var brand: kotlin.String? = null
    var tvv: kotlin.String? = null
    var cnit: kotlin.String? = null
    var denomination: kotlin.String? = null
    var vin: kotlin.String? = null
    var color: kotlin.String? = null
    var pt: kotlin.String? = null
    var ptac: kotlin.String? = null
    var ptra: kotlin.String? = null
    var ptav: kotlin.String? = null
    var category: kotlin.String? = null
    var carBody: kotlin.String? = null
    var nationalCarBody: kotlin.String? = null
    var receptionNumber: kotlin.String? = null
    var receptionType: kotlin.String? = null
    var nationalType: kotlin.String? = null
    var cylinder: kotlin.String? = null
    var powerMax: kotlin.String? = null
    var energy: kotlin.String? = null
    var power: kotlin.String? = null
    var seats: kotlin.String? = null
    var soundLevel: kotlin.String? = null
    var speed: kotlin.String? = null
    var co2: kotlin.String? = null
    var environment: kotlin.String? = null
    var specialMentions: kotlin.collections.List<kotlin.String>? = null
    while (decoding) {
      // Indices arrive in the order the input supplies them, not necessarily 0 to 25. The value -1
      // ends the structure. Any other index without a branch falls to the else case and throws
      // UnknownFieldException.
      val index: kotlin.Int = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 /* brand */-> {
          // The current local is passed as the previous value. If the same element appears twice,
          // the second decode replaces the string and the bit stays set.
          brand = compositeDecoder.decodeNullableSerializableElement(descriptor, 0/* brand */, String.serializer(), brand)
          // Each branch ORs in 1 shl index, so element 0 sets 1, element 4 sets 16 and element 5
          // sets 32. For example, input holding only vin and libelle_couleur ends with a mask of
          // 16 or 32 = 48.
          seenMask = (seenMask.or(1))
        }
        1 /* tvv */-> {
          tvv = compositeDecoder.decodeNullableSerializableElement(descriptor, 1/* tvv */, String.serializer(), tvv)
          seenMask = (seenMask.or(2))
        }
        2 /* cnit */-> {
          cnit = compositeDecoder.decodeNullableSerializableElement(descriptor, 2/* cnit */, String.serializer(), cnit)
          seenMask = (seenMask.or(4))
        }
        3 /* denomination */-> {
          denomination = compositeDecoder.decodeNullableSerializableElement(descriptor, 3/* denomination */, String.serializer(), denomination)
          seenMask = (seenMask.or(8))
        }
        4 /* vin */-> {
          vin = compositeDecoder.decodeNullableSerializableElement(descriptor, 4/* vin */, String.serializer(), vin)
          seenMask = (seenMask.or(16))
        }
        5 /* color */-> {
          color = compositeDecoder.decodeNullableSerializableElement(descriptor, 5/* color */, String.serializer(), color)
          seenMask = (seenMask.or(32))
        }
        6 /* pt */-> {
          pt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6/* pt */, String.serializer(), pt)
          seenMask = (seenMask.or(64))
        }
        7 /* ptac */-> {
          ptac = compositeDecoder.decodeNullableSerializableElement(descriptor, 7/* ptac */, String.serializer(), ptac)
          seenMask = (seenMask.or(128))
        }
        8 /* ptra */-> {
          ptra = compositeDecoder.decodeNullableSerializableElement(descriptor, 8/* ptra */, String.serializer(), ptra)
          seenMask = (seenMask.or(256))
        }
        9 /* ptav */-> {
          ptav = compositeDecoder.decodeNullableSerializableElement(descriptor, 9/* ptav */, String.serializer(), ptav)
          seenMask = (seenMask.or(512))
        }
        10 /* category */-> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, 10/* category */, String.serializer(), category)
          seenMask = (seenMask.or(1024))
        }
        11 /* carBody */-> {
          carBody = compositeDecoder.decodeNullableSerializableElement(descriptor, 11/* carBody */, String.serializer(), carBody)
          seenMask = (seenMask.or(2048))
        }
        12 /* nationalCarBody */-> {
          nationalCarBody = compositeDecoder.decodeNullableSerializableElement(descriptor, 12/* nationalCarBody */, String.serializer(), nationalCarBody)
          seenMask = (seenMask.or(4096))
        }
        13 /* receptionNumber */-> {
          receptionNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 13/* receptionNumber */, String.serializer(), receptionNumber)
          seenMask = (seenMask.or(8192))
        }
        14 /* receptionType */-> {
          receptionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 14/* receptionType */, String.serializer(), receptionType)
          seenMask = (seenMask.or(16384))
        }
        15 /* nationalType */-> {
          nationalType = compositeDecoder.decodeNullableSerializableElement(descriptor, 15/* nationalType */, String.serializer(), nationalType)
          seenMask = (seenMask.or(32768))
        }
        16 /* cylinder */-> {
          cylinder = compositeDecoder.decodeNullableSerializableElement(descriptor, 16/* cylinder */, String.serializer(), cylinder)
          seenMask = (seenMask.or(65536))
        }
        17 /* powerMax */-> {
          powerMax = compositeDecoder.decodeNullableSerializableElement(descriptor, 17/* powerMax */, String.serializer(), powerMax)
          seenMask = (seenMask.or(131072))
        }
        18 /* energy */-> {
          energy = compositeDecoder.decodeNullableSerializableElement(descriptor, 18/* energy */, String.serializer(), energy)
          seenMask = (seenMask.or(262144))
        }
        19 /* power */-> {
          power = compositeDecoder.decodeNullableSerializableElement(descriptor, 19/* power */, String.serializer(), power)
          seenMask = (seenMask.or(524288))
        }
        20 /* seats */-> {
          seats = compositeDecoder.decodeNullableSerializableElement(descriptor, 20/* seats */, String.serializer(), seats)
          seenMask = (seenMask.or(1048576))
        }
        21 /* soundLevel */-> {
          soundLevel = compositeDecoder.decodeNullableSerializableElement(descriptor, 21/* soundLevel */, String.serializer(), soundLevel)
          seenMask = (seenMask.or(2097152))
        }
        22 /* speed */-> {
          speed = compositeDecoder.decodeNullableSerializableElement(descriptor, 22/* speed */, String.serializer(), speed)
          seenMask = (seenMask.or(4194304))
        }
        23 /* co2 */-> {
          co2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 23/* co2 */, String.serializer(), co2)
          seenMask = (seenMask.or(8388608))
        }
        24 /* environment */-> {
          environment = compositeDecoder.decodeNullableSerializableElement(descriptor, 24/* environment */, String.serializer(), environment)
          seenMask = (seenMask.or(16777216))
        }
        25 /* specialMentions */-> {
          // Element 25 is decoded with the serializer at index 25 of `$childSerializers`, cast to
          // a list-of-strings serializer. Any list already decoded for this element is passed
          // along as the previous value.
          specialMentions = compositeDecoder.decodeNullableSerializableElement(descriptor, 25/* specialMentions */, serializers[25 /* specialMentions */] as kotlinx.serialization.KSerializer<kotlin.collections.List<kotlin.String>>, specialMentions)
          // 33554432 is 1 shl 25, the highest bit in use. With all 26 elements read, the mask is
          // 67108863, which is 2^26 - 1. A single Int holds 32 such bits, leaving room for six
          // more elements.
          seenMask = (seenMask.or(33554432))
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    // Reached only after the decoder returns -1. An exception from a branch or from the else case
    // skips this call.
    compositeDecoder.endStructure(descriptor)
    // The mask is the first argument, followed by the 26 values in element-index order. That order
    // must match the constructor's parameters, and because every value but the last is a String?,
    // a swap would still compile.
    return DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics(seenMask, brand, tvv, cnit, denomination, vin, color, pt, ptac, ptra, ptav, category, carBody, nationalCarBody, receptionNumber, receptionType, nationalType, cylinder, powerMax, energy, power, seats, soundLevel, speed, co2, environment, specialMentions)
  }

  /**
   * Writes the value as one structure containing all 26 elements in index order. Null properties
   * are still passed to encodeNullableSerializableElement, so the encoder decides how a null is
   * represented or whether it is written.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics) {
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
    val compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
    // One String serializer instance is reused for elements 0 through 24.
    val stringSerializer = String.serializer()
    // Each call pairs an index with the property the descriptor assigns to it. The encoder
    // identifies the element by that index, not by the order of the calls.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0/* brand */, stringSerializer, value.brand)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1/* tvv */, stringSerializer, value.tvv)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2/* cnit */, stringSerializer, value.cnit)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3/* denomination */, stringSerializer, value.denomination)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4/* vin */, stringSerializer, value.vin)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5/* color */, stringSerializer, value.color)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6/* pt */, stringSerializer, value.pt)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7/* ptac */, stringSerializer, value.ptac)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8/* ptra */, stringSerializer, value.ptra)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9/* ptav */, stringSerializer, value.ptav)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10/* category */, stringSerializer, value.category)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11/* carBody */, stringSerializer, value.carBody)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 12/* nationalCarBody */, stringSerializer, value.nationalCarBody)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 13/* receptionNumber */, stringSerializer, value.receptionNumber)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 14/* receptionType */, stringSerializer, value.receptionType)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 15/* nationalType */, stringSerializer, value.nationalType)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 16/* cylinder */, stringSerializer, value.cylinder)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 17/* powerMax */, stringSerializer, value.powerMax)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 18/* energy */, stringSerializer, value.energy)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 19/* power */, stringSerializer, value.power)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 20/* seats */, stringSerializer, value.seats)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 21/* soundLevel */, stringSerializer, value.soundLevel)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 22/* speed */, stringSerializer, value.speed)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 23/* co2 */, stringSerializer, value.co2)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 24/* environment */, stringSerializer, value.environment)
    // This uses the same `$childSerializers` entry as deserialize, so one serializer handles the
    // list in both directions.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 25/* specialMentions */, DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics.`$childSerializers`[25 /* specialMentions */] as kotlinx.serialization.KSerializer<kotlin.collections.List<kotlin.String>>, value.specialMentions)
    // Closes the structure opened at the start of this method.
    compositeEncoder.endStructure(descriptor)
  }
}
