/*
 * Declares a serializable JWT header model that carries only the alg field.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.parser

import kotlinx.serialization.Serializable

internal interface JwtParser {

  @Suppress("unused")
  @Serializable
  data class Header(val alg: String)

}
