package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.Serializable

/**
 * Only selfCareId and reportId may be null; info, userStatus and pinStatus must be present.
 */
@Serializable
internal data class Response(
    val info: IdStatus,
    val selfCareId: String?,
    val reportId: String?,
    val userStatus: UserStatus,
    val pinStatus: PinStatus,
)
