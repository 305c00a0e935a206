/*
 * Splits a dot-separated JWT into header, payload and signature, decoding the first two segments
 * from URL-safe Base64 and parsing them as JSON. Only the header's alg is kept; signedData rejoins
 * the raw first two segments, and signature stays encoded.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.parser

import android.util.Base64
import com.mivero.idutils.InternalSDKException
import fr.quanenix.franceidentite.core.logger.Logger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.quanenix.franceidentite.core.json.parseJson

internal class ParserJwt<T : Any> (
  type: Class<T>,
  jwt: String
) {

  val payload: T
  val algorithm: String
  val signedData: String
  val signature: String

  @Serializable
  private data class Header(
    val alg: String,
    @SerialName("typ")
    val type: String
  )

  init {
    try {
      val splitString = jwt.split(".")
      algorithm = parseJson(Header::class.java, String(Base64.decode(splitString[0], Base64.URL_SAFE)!!)).alg
      payload = parseJson(type, String(Base64.decode(splitString[1], Base64.URL_SAFE)!!))
      signedData = splitString[0] + "." + splitString[1]
      signature = splitString[2]
    } catch (e: Throwable) {
      Logger.error("Error while parsing JWT", e)
      throw InternalSDKException("Error while parsing JWT")
    }
  }
}
