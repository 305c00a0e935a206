/*
 * Top-level helpers that share no state and can be called in any order. The date-time format
 * helpers check that the builder is an AbstractDateTimeFormatBuilder and then delegate to its
 * optional or alternative-parsing methods. The SSLSession helper checks the negotiated cipher
 * suite and protocol, then builds an OkHttp Handshake. The JWK helper builds a public JSON Web Key
 * from a fixed JSON string, and the Reader helper reads a stream to its end into a String.
 */
package fr.quanenix.franceidentite.features.main.ui

import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.jose4j.json.JsonUtil
import org.jose4j.jwk.EllipticCurveJsonWebKey
import org.jose4j.jwk.JsonWebKey
import org.jose4j.jwk.OctetKeyPairJsonWebKey
import org.jose4j.jwk.PublicJsonWebKey
import org.jose4j.jwk.RsaJsonWebKey
import org.jose4j.lang.JoseException

@Suppress("UNCHECKED_CAST")
public fun DateTimeFormatBuilder.alternativeParsing(
  vararg alternativeParsing: DateTimeFormatBuilder.() -> Unit,
  block: DateTimeFormatBuilder.() -> Unit,
) {
  // Any other DateTimeFormatBuilder implementation is rejected with IllegalStateException before
  // any cast happens.
  if (this !is AbstractDateTimeFormatBuilder<*, *>) {
    throw IllegalStateException("impossible")
  }
  // Casts on function types are unchecked, which is why the annotation suppresses the warning.
  appendAlternativeParsingImpl(
    *alternativeParsing as Array<out AbstractDateTimeFormatBuilder<*, *>.() -> Unit>,
    mainFormat = block as AbstractDateTimeFormatBuilder<*, *>.() -> Unit,
  )
}

public fun DateTimeFormatBuilder.char(char: Char) {
  // The character is appended as a one-character literal string.
  chars(char.toString())
}

@Throws(IOException::class)
public fun SSLSession.get(): Handshake {
  val cipherSuiteName = cipherSuite ?: throw IllegalStateException("cipherSuite == null")
  // A null suite means nothing was negotiated, so the session is refused with an IOException.
  if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
    throw IOException("cipherSuite == $cipherSuiteName")
  }
  val suite = CipherSuite.forJavaName(cipherSuiteName)
  val protocolName = protocol ?: throw IllegalStateException("tlsVersion == null")
  if ("NONE" == protocolName) {
    throw IOException("tlsVersion == NONE")
  }
  val version = TlsVersion.forJavaName(protocolName)
  // An unverified peer gives an empty list instead of an exception, and the certificates are
  // copied once so the lambda always returns that same list.
  val peerCertificatesCopy: List<Certificate> = try {
    val certificates = peerCertificates
    if (certificates != null) immutableListOf(*certificates) else emptyList()
  } catch (e: SSLPeerUnverifiedException) {
    emptyList()
  }
  val localCertificatesArray = localCertificates
  return Handshake(
    version,
    suite,
    if (localCertificatesArray != null) immutableListOf(*localCertificatesArray) else emptyList(),
  ) { peerCertificatesCopy }
}

@Throws(JoseException::class)
public fun newPublicJwk(): PublicJsonWebKey {
  val json = JsonUtil.parseJson(
    "{\"kty\":\"EC\",\"x\":\"gi0g9DzM2SvjVV7iD_upIU0urmZRjpoIc4Efu8563y8\",\"y\":\"Y5K6GofrdlWNLlfT8-AEyJyVZ3yJJcGgkGroHQCAhmk\",\"crv\":\"secp256k1\",\"d\":\"PLACEHOLDER_EC_PRIVATE_KEY_D\"}"
  )
  // The true flag makes "kty" required, so a missing member throws a JoseException.
  val kty = JsonWebKey.getString("kty", json, true)
  var key: PublicJsonWebKey
  when (kty) {
    "EC" -> {
      key = EllipticCurveJsonWebKey(json)
    }
    "OKP" -> {
      key = OctetKeyPairJsonWebKey(json)
    }
    "RSA" -> {
      key = RsaJsonWebKey(json)
    }
    else -> {
      throw JoseException("Unknown key type (for public keys): '$kty'")
    }
  }
  return key
}

@Suppress("UNCHECKED_CAST")
public fun DateTimeFormatBuilder.optional(
  kindName: String,
  block: DateTimeFormatBuilder.() -> Unit,
) {
  if (this !is AbstractDateTimeFormatBuilder<*, *>) {
    throw IllegalStateException("impossible")
  }
  appendOptionalImpl(kindName, block as AbstractDateTimeFormatBuilder<*, *>.() -> Unit)
}

public fun Reader.readText(): String {
  val writer = StringWriter()
  val buffer = CharArray(8192)
  // read returns -1 at end of stream. For 20000 characters the loop writes 8192, 8192 and then
  // 3616 characters before it stops.
  var read = read(buffer)
  while (read >= 0) {
    writer.write(buffer, 0, read)
    read = read(buffer)
  }
  return writer.toString()
}
