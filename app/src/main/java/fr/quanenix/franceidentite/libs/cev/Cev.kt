package fr.quanenix.franceidentite.libs.cev

import java.security.PrivateKey

/**
 * Main interface for the Cev SDK.
 */
public interface Cev {
  /**
   * Decodes a 2D-Doc (raw, Base32, Base16 or Base45 text) and verifies its signature.
   */
  @Throws(Exception::class)
  public suspend fun decode(data: ByteArray): Document

  /**
   * Encodes the manifest data of the manifest [manifest] (id, version), signed by the certificate
   * reference's key, or self-signed with the configuration's key when the reference is null.
   */
  @Throws(Exception::class)
  public suspend fun encode(
    doctype: Document.Type,
    manifest: ByteArray,
    certificateReference: String?,
    manifestData: Map<String, Any?>,
  ): ByteArray

  /**
   * Provides access to resources required by the SDK (certificates, keys, and manifests).
   */
  public interface ResourceProvider {
    /**
     * Retrieves a certificate by its key.
     *
     * @param key The unique identifier of the certificate.
     * @return The certificate data.
     */
    @Throws(Exception::class)
    public suspend fun getCertificate(key: String): String?

    /**
     * Retrieves a key by its identifier.
     *
     * @param key The unique identifier of the key.
     * @return The key data.
     */
    @Throws(Exception::class)
    public suspend fun getKey(key: String): String?

    /**
     * Retrieves a manifest by its identifier.
     *
     * @param key The unique identifier of the manifest.
     * @return The manifest data.
     */
    @Throws(Exception::class)
    public suspend fun getManifest(key: String): String?
  }

  /**
   * Configuration for a Cev instance, specifying validity period, destination ID, and signing keys.
   *
   * @property validityPeriod The validity period of the signed content (def: 60).
   * @property destId The destination ID for identifying the recipient (def: device).
   * @property privateKeys The list of private keys used for signing.
   */
  public data class Configuration @Throws(Exception::class) constructor(
    val validityPeriod: Int = 60,
    val destId: String = "device",
    val privateKeys: List<PrivateKey>,
  ) {
    /**
     * Rejecting an empty key list here means no Configuration can exist without a signing key, so
     * signing code may assume at least one key.
     */
    init {
      if (privateKeys.isEmpty()) {
        // Thrown as the SDK exception with INVALID_CONFIGURATION, so callers can tell a bad
        // configuration from other failures by its code.
        throw Exception(Exception.SdkErrorCode.INVALID_CONFIGURATION, "At least one private key must be provided")
      }
    }
  }

  /**
   * Represents data required for verification of signed content.
   *
   * @property type The document type and version.
   * @property header The header part of the FCB structure.
   * @property information Optional information for trust evaluation.
   * @property extensions Optional extensions for trust evaluation.
   */
  public data class Document(
    /**
     * The document type and version.
     */
    public val type: Type,
    /**
     * The header part of the FCB structure.
     */
    public val header: Map<Any, Any?>,
    /**
     * Optional information for trust evaluation.
     */
    public val information: Map<Any, Any?>,
    /**
     * Optional extensions for trust evaluation.
     */
    public val extensions: Map<Any, Any?>,
  ) {
    /**
     * Document type: 2D-Doc "DC" (101), 0xDE02 (105), 0xDE03 (ISO 22376) or unknown.
     */
    public enum class Type { DOC_101, DOC_105, DOC_ISO, UNKNOWN }
  }

  /**
   * Base exception class for the Cev SDK, containing an error code and description.
   *
   * @property code The error code as an enum.
   * @property description A description of the error.
   */
  public open class Exception @JvmOverloads public constructor(
    /**
     * The error code as an enum.
     */
    public val code: SdkErrorCode,
    /**
     * A description of the error.
     */
    public val description: String,
    cause: Throwable? = null,
  ) : kotlin.Exception("$code: $description", cause) {

    /**
     * Error codes for the Cev SDK, categorized by component origin.
     */
    public enum class SdkErrorCode {
      // common error codes
      /**
       * Cryptographic algorithm is invalid or not allowed.
       */
      INVALID_ALGORITHM,

      /**
       * Author identifier is invalid or not allowed.
       */
      INVALID_AUTHOR,

      /**
       * Identifier format is invalid.
       */
      INVALID_IDENTIFIER_FORMAT,

      /**
       * Header validation failed.
       */
      INVALID_HEADER,

      /**
       * Source number is invalid.
       */
      INVALID_SOURCE_NUMBER,

      /**
       * Destination number is invalid.
       */
      INVALID_DESTINATION_NUMBER,

      /**
       * Issuing time is invalid.
       */
      INVALID_ISSUING_TIME,

      /**
       * Signature has expired.
       */
      EXPIRED_SIGNATURE,

      /**
       * Document version is not supported.
       */
      INVALID_DOCUMENT_VERSION,

      /**
       * Document type is not recognized or not allowed.
       */
      INVALID_DOCUMENT_TYPE,

      /**
       * Shaping extension is missing.
       */
      MISSING_SHAPING_EXTENSION,

      /**
       * Document is malformed or cannot be parsed.
       */
      MALFORMED_DOCUMENT,

      /**
       * Configuration provided to the SDK is invalid.
       */
      INVALID_CONFIGURATION,

      // verify error codes
      /**
       * Signature verification failed.
       */
      SIGNATURE_VERIFICATION_FAILED,

      /**
       * Signing certificate verification failed.
       */
      SIGNING_CERTIFICATE_VERIFICATION_FAILED,

      /**
       * Least one expected extension is missing.
       */
      MISSING_EXPECTED_EXTENSION, // least one expected extension is missing

      /**
       * Issuer leaf was not found.
       */
      ISSUER_LEAF_NOT_FOUND,

      /**
       * Signing certificate is missing.
       */
      MISSING_SIGNING_CERTIFICATE,

      // generation error codes
      /**
       * Document body is missing or invalid.
       */
      MISSING_OR_INVALID_BODY,

      /**
       * Signing keypair is missing or invalid.
       */
      MISSING_OR_INVALID_SIGNING_KEYPAIR,

      /**
       * Resources are missing or inaccessible.
       */
      MISSING_RESOURCES,

      /**
       * Extension is missing or invalid.
       */
      MISSING_OR_INVALID_EXTENSION,

      // codes the engine raises
      GENERIC_ERROR,
      DECODING_ERROR,
      ENCODING_ERROR,
      CB2D_DECODING_ERROR,
      CB2D_EXPIRED,
      INVALID_SIGNATURE,
      SIGNATURE_ERROR,
      INVALID_STATIC_SIGNATURE,
      INVALID_DYNAMIC_SIGNATURE,
      SECRET_KEY_ESTABLISHMENT_ERROR,
      SECRET_KEY_FORMAT_ERROR,
    }
  }

  /**
   * Exception for expired content scenarios.
   *
   * @param code The error code as an enum.
   * @param description A description of the error.
   * @param cause The underlying cause, if any.
   */
  public class ExpiredException(
    code: Exception.SdkErrorCode,
    description: String,
    cause: Throwable? = null,
  ) : Exception(code, description, cause)
}
