/*
 * Returns the IdInfo serializer object from serializer(), the accessor used to obtain that
 * serializer.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.KSerializer

object EnrollmentApiAfsStatusResponseIdStatusIdInfoCompanion {
    fun serializer(): KSerializer<EnrollmentApiAfsStatusResponseIdStatusIdInfo> = EnrollmentApiAfsStatusResponseIdStatusIdInfoSerializer
}
