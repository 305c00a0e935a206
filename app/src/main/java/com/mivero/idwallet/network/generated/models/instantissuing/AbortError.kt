/*
 * Each constant carries its wire string in value, and AbortError1Serializer, not the constant
 * names, does the conversion.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.Serializable

/** Why the wallet aborts a presentation (abort_error). */
@Serializable(with = AbortError1Serializer::class)
enum class AbortError(val value: String) {
    USER_CANCELLED("USER_CANCELLED"),
    NO_CREDENTIAL("NO_CREDENTIAL"),
    unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
