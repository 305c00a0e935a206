/*
 * Hands out the Response serializer object through a serializer() call.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.KSerializer

object EnrollmentApiAfsStatusResponseCompanion {
    fun serializer(): KSerializer<EnrollmentApiAfsStatusResponse> = EnrollmentApiAfsStatusResponseSerializer
}
