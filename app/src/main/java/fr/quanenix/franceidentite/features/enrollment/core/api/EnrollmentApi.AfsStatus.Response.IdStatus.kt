package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.Serializable

/**
 * Both contact entries are non-null, so a payload missing either one fails to decode.
 */
@Serializable
internal data class IdStatus(
    val email: IdInfo,
    val phoneNumber: IdInfo,
)
