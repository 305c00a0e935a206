/*
 * Creates and uses a device-bound identity. createIdentity runs secureAuthentication, which
 * fetches the server policy, generates a key pair under a fresh alias, registers the public key
 * and stores the returned JWT. authenticate then signs server challenges with that key, after
 * biometric confirmation, and sends them with the JWT. Alias, JWT, expiration time and the
 * notification flag all live in DefaultProperties. checkValidity and a certificate-failure error
 * both wipe that state through clear and log an identityExpiration event.
 */
package fr.quanenix.franceidentite.features.identity.core.implementation

import android.content.Context

import com.mivero.idkey.models.IDKeyPolicy
import com.mivero.idkey.models.IDKeyProperties
import com.mivero.idkeyauth.IDKeyAuthCls

import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.api.IdentityApi

import java.util.Base64
import java.util.Calendar
import java.util.UUID

import kotlin.Lazy

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.Serializable

internal class DefaultIdentity(
    private val context: Context,
    private val propertiesLazy: Lazy<DefaultProperties>,
    private val identityApiLazy: Lazy<IdentityApi>,
    private val deviceLazy: Lazy<Device>,
    private val labelsLazy: Lazy<Labels>,
    private val authenticationLazy: Lazy<Authentication>,
    private val biometricLazy: Lazy<Biometric>,
    private val securityLazy: Lazy<Security>,
    private val historyLazy: Lazy<History>,
    private val decodeJwtLazy: Lazy<Jwt>,
) : Identity,
  Cleaner {

  /**
   * Each dependency is resolved only on first access through its Lazy, so constructing this class
   * builds none of them.
   */
  private val properties by propertiesLazy
  private val identityApi by identityApiLazy
  private val device by deviceLazy
  private val labels by labelsLazy
  private val authentication by authenticationLazy
  private val biometric by biometricLazy
  private val security by securityLazy
  private val history by historyLazy
  private val decodeJwt by decodeJwtLazy

  /**
   * Alias of the key pair in the key store, persisted under "alias". Null means no key is
   * registered.
   */
  private var alias by properties.nullable<String>("alias")

  /**
   * Live JWT value, created lazily because properties itself is resolved lazily. hasIdentity is
   * derived from it.
   */
  private val jwt by lazy {
    properties.live<String>("jwt")
  }

  companion object {
    /**
     * Only the exp claim, in seconds, is read from the JWT payload.
     */
    @Serializable
    data class ParseJwt(val exp: Long)
  }

  /**
   * Cached expiration in milliseconds. 0 means not yet computed, and checkValidity then fills it
   * from the JWT.
   */
  private var expirationTime: Long by ProxyProperty { DefaultProperties.DefaultProperty(Long::class.javaObjectType, properties, "expirationDate", 0L) }

  val hasIdentity by lazy {
    jwt.map { it != null && it.isNotEmpty() }
  }

  /**
   * Callers set this after clear, because properties.clear() would otherwise wipe it.
   */
  var hasSeenNotification: Boolean by ProxyProperty { DefaultProperties.DefaultProperty(Boolean::class.javaObjectType, properties, "notification", false) }

  override val isEnabled = true

  @Throws(Authentication.Exception::class)
  override suspend fun authenticate(session: Authentication.Session) {
    // Every failure is rethrown unchanged. Only the certificate-failure code also wipes the
    // identity first.
    runCatching {
      checkSecureAuthentication(session)
    }.getOrElse {
      when (it) {
        is Authentication.Exception -> {
          if (it.message == "E_AF_MOBILE_CERT_FAILURE") {
            clear()
            hasSeenNotification = true
            // The history write is launched without being awaited, so it does not delay the
            // rethrow, and its result or failure is not observed here.
            GlobalScope.async {
              history.createEvent(History.Event(type = "identityExpiration", status = "None"))
            }
          }
        }
        else -> {}
      }
      throw it
    }
  }

  private suspend fun checkSecureAuthentication(session: Authentication.Session) {
    // Local copies let the blank checks smart-cast both values to non-null.
    val alias = alias
    val jwt = jwt.value
    if (jwt.isNullOrBlank() || alias.isNullOrBlank()) {
      throw IllegalStateException("Biometric - checkSecureAuthentication : Alias or Jwt can't be null")
    }

    val authenticationResponse = authentication.start(session)
    val idKeyAuth = IDKeyAuthCls()

    // A missing server challenge falls back to the empty string instead of failing.
    val serverChallenge = authenticationResponse.serverRandomChallenge ?: ""
    val random = security.getSecureRandom()

    // Data to sign: server challenge + fresh mobile challenge + session id
    val idSignModel = idKeyAuth.getSigningData(
      alias,
      serverChallenge,
      authenticationResponse.sessionId,
      random,
    )

    // The signature object from getSigningData is handed to the biometric prompt. Signing happens
    // only if the prompt returns true; otherwise BiometricException is thrown.
    val isAuthenticated = biometric.authentication(Labels.IddDeviceAuthentication.from(labels).firstOrNull(), idSignModel.signature)
    if (!isAuthenticated) {
      throw Identity.BiometricException()
    }

    val signature = idKeyAuth.sign(idSignModel)
    val token = Authentication.AfMobile.SignToken(
      idSignModel.mobileChallenge,
      serverChallenge,
      authenticationResponse.sessionId,
      signature,
    )
    // The signed challenges are sent together with the stored JWT.
    authentication.validate(
      sessionId = authenticationResponse.sessionId,
      afMobile = Authentication.AfMobile(
        authenticationResponse.sessionId,
        token,
        jwt = jwt,
      ),
    )
  }

  @Throws(Cev.Exception::class)
  override suspend fun checkValidity(): Boolean {
    val jwt = jwt.value ?: return false
    // Computed once from exp and cached. For example, exp 1000 becomes 1000000 ms.
    if (expirationTime == 0L) {
      expirationTime = getExpirationTime(jwt)
    }

    val currentTime = Calendar.getInstance().timeInMillis
    // The comparison is strict, so at the exact expiration millisecond the identity already counts
    // as invalid.
    val isValid = expirationTime > currentTime
    if (!isValid) {
      clear()
      hasSeenNotification = true
      GlobalScope.async {
        history.createEvent(History.Event(type = "identityExpiration", status = "None"))
      }
    }
    return isValid
  }

  override fun clean() = clear()

  override fun clear() {
    // Keys are deleted while the alias is still set, since it is needed to find them.
    this@DefaultIdentity.alias?.let {
      IDKeyAuthCls().deleteKeys(it)
    }
    this@DefaultIdentity.jwt.value = null
    this@DefaultIdentity.hasIdentity.value = false
    this@DefaultIdentity.alias = null
    // This also wipes expirationDate and notification, along with any other stored property.
    properties.clear()
  }

  override suspend fun createIdentity(
    isForceSecureActivation: Boolean,
    isSyncSecureActivation: Boolean,
    session: String,
  ) {
    secureAuthentication(
      isSyncSecureActivation,
      session,
    )
    // The activation event is logged only for forced activation, and it is awaited.
    if (isForceSecureActivation) {
      history.createEvent(History.Event(type = "identityActivation", status = "None"))
    }
  }

  @Throws(Cev.Exception::class)
  private suspend fun getExpirationTime(jwt: String): Long {
    val data = decodeJwt.getPayload(ParseJwt::class.java, jwt, false)
    // Converts seconds to milliseconds, for example 1700 becomes 1700000.
    return data.exp * 1000
  }

  override suspend fun getSession(): Identity.Session {
    val infos = identityApi.initialize()
    return Identity.Session(
      infos.sessionId,
      infos.transactionId,
      infos.duration,
    )
  }

  private suspend fun secureAuthentication(
    isSyncSecureActivation: Boolean,
    sessionId: String,
  ) {
    // Each registration uses a new random alias, so a new key never overwrites an existing one.
    val alias = UUID.randomUUID().toString()

    val policy = identityApi.getPolicy(
      context.packageName,
      device.mobileId,
    )
    // Only ECDSA P-256 with SHA-256 is accepted. If the policy lacks it, activation fails before
    // any key is generated.
    val signatureAlgorithm = policy.policy.algorithm.find {
      it == IdentityApi.Policy.Response.MobilePolicy.Algorithm.EcdsaP256Sha256
    }?.let { "SIGN_ECDSA_P256_HASH_SHA256" } ?: throw IllegalStateException("Can't find algorithm")

    val keyProperties = IDKeyProperties.BioOrCredential

    val idKeyPolicy = IDKeyPolicy()
    idKeyPolicy.signatureAlgorithm = signatureAlgorithm
    val idKeyAuth = IDKeyAuthCls(idKeyPolicy)

    idKeyAuth.generateAndImportKeys(
      context,
      alias,
      keyProperties,
      0,
    )

    // The public key's encoded bytes are sent as standard Base64 with DEFAULT flags.
    val publicKeyB64 = android.util.Base64.encodeToString(
      idKeyAuth.getPublicKey(alias).encoded,
      android.util.Base64.DEFAULT,
    )

    val responseCreate = identityApi.create(
      context.packageName,
      sessionId,
      IdentityApi.Create.Body(
        publicKey = publicKeyB64,
        userConsent = isSyncSecureActivation,
        mobileId = device.mobileId,
      ),
    )

    // The user must confirm biometrically before requestToBeSigned is signed with the new key.
    val isAuthenticated = biometric.authentication(
      Labels.IddDeviceAuthentication.from(labels).firstOrNull(),
      idKeyAuth.getSignatureObj(alias, responseCreate.requestToBeSigned),
    )
    if (!isAuthenticated) {
      throw Identity.BiometricException()
    }

    idKeyAuth.verifySignature()
    // The library's signature is URL-safe Base64. It is decoded and re-encoded as standard Base64
    // for the register call.
    val signatureBytes = Base64.getUrlDecoder().decode(idKeyAuth.getEncodedSignature())
    val base64signature = android.util.Base64.encodeToString(signatureBytes, android.util.Base64.DEFAULT)
    val responseRegister = identityApi.register(
      context.packageName,
      sessionId,
      IdentityApi.Register.Body(base64signature),
    )

    // Checks the issued JWT against the mobile id and the generated public key
    idKeyAuth.validateAFMobileData(alias, device.mobileId, responseRegister.jwt)

    // Old state is wiped only after registration and validation succeed, so a failed activation
    // keeps the previous identity. Clearing first also means the new values below are not erased.
    clear()
    this.alias = alias
    // The expiration comes from the new JWT, so checkValidity does not have to decode it again.
    expirationTime = getExpirationTime(responseRegister.jwt)
    jwt.value = responseRegister.jwt
  }
}
