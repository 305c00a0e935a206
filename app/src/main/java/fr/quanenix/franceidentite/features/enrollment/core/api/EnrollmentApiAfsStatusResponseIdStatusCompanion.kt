/*
 * Returns the IdStatus serializer object from serializer() for callers that need it.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.KSerializer

object EnrollmentApiAfsStatusResponseIdStatusCompanion {
    fun serializer(): KSerializer<EnrollmentApiAfsStatusResponseIdStatus> = EnrollmentApiAfsStatusResponseIdStatusSerializer
}
