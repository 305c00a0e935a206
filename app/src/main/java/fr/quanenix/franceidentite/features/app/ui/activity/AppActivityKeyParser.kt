/*
 * Turns a Tink proto key serialization into a Tink MAC key object, as a parsing function for
 * KeyParser. The classId given at construction picks the format: 2 parses AesCmacKey protos, and
 * any other value parses HmacKey protos. Each branch checks the type URL, decodes the proto and
 * accepts only version 0. It then rebuilds the parameters from the key length, tag size and output
 * prefix type, and copies the key bytes once secret access is granted. Protobuf and argument
 * errors raised during decoding are rethrown as GeneralSecurityException.
 */
package fr.quanenix.franceidentite.features.app.ui.activity

import com.google.crypto.tink.Key
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.mac.AesCmacProtoSerialization
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.mac.HmacProtoSerialization
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.util.SecretBytes
import java.security.GeneralSecurityException
import com.google.crypto.tink.proto.AesCmacKey as ProtoAesCmacKey
import com.google.crypto.tink.proto.HmacKey as ProtoHmacKey

internal class AppActivityKeyParser(
  private val classId: Int,
) : KeyParser.KeyParsingFunction<ProtoKeySerialization> {
  @Throws(GeneralSecurityException::class)
  override fun parseKey(serializedKey: ProtoKeySerialization, access: SecretKeyAccess?): Key {
    return when (classId) {
      2 -> {
        // This check sits outside the try, so a wrong type URL reaches the caller as
        // IllegalArgumentException and is not wrapped.
        if (serializedKey.typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
          throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
          val protoKey = ProtoAesCmacKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry())
          if (protoKey.version != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
          }
          // Key size is taken from the stored key itself: a 32-byte keyValue gives
          // setKeySizeBytes(32).
          val parameters = AesCmacParameters.builder()
            .setKeySizeBytes(protoKey.keyValue.size())
            .setTagSizeBytes(protoKey.params.tagSize)
            .setVariant(AesCmacProtoSerialization.toVariant(serializedKey.outputPrefixType))
            .build()
          AesCmacKey.builder()
            .setParameters(parameters)
            .setAesKeyBytes(SecretBytes.copyFrom(protoKey.keyValue.toByteArray(), SecretKeyAccess.requireAccess(access)))
            .setIdRequirement(serializedKey.idRequirementOrNull)
            .build()
        } catch (e: InvalidProtocolBufferException) {
          throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
          // Reached by IllegalArgumentException from the builders or the variant conversion, not
          // by the type URL check above.
          throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
      }
      else -> {
        if (serializedKey.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
          throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }
        try {
          val protoKey = ProtoHmacKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry())
          if (protoKey.version != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
          }
          val parameters = HmacParameters.builder()
            .setKeySizeBytes(protoKey.keyValue.size())
            .setTagSizeBytes(protoKey.params.tagSize)
            .setHashType(HmacProtoSerialization.toHashType(protoKey.params.hash))
            .setVariant(HmacProtoSerialization.toVariant(serializedKey.outputPrefixType))
            .build()
          HmacKey.builder()
            .setParameters(parameters)
            .setKeyBytes(SecretBytes.copyFrom(protoKey.keyValue.toByteArray(), SecretKeyAccess.requireAccess(access)))
            .setIdRequirement(serializedKey.idRequirementOrNull)
            .build()
        } catch (e: InvalidProtocolBufferException) {
          throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
          throw GeneralSecurityException("Parsing HmacKey failed")
        }
      }
    }
  }
}
