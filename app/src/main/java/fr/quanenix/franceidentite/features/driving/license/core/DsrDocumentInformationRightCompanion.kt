package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.KSerializer

/**
 * Exposes the hand-written serializer under the usual serializer() entry point.
 */
class DsrDocumentInformationRightCompanion {
    fun serializer(): KSerializer<DsrDocumentInformationRight> =
        DsrDocumentInformationRightSerializer
}
