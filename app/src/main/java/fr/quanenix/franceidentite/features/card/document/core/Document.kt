package fr.quanenix.franceidentite.features.card.document.core

/**
 * What the camera finds on a card: a current identity card with its numbers, its back, an old one,
 * or another document (a passport, a residence permit, a driving licence).
 */
sealed interface Document {
    data class IdCard(val can: String, val number: String) : Document {
        data object Back : Document
    }

    data object OldIdCard : Document

    data object Passport : Document

    data object ResidencePermit : Document

    data object DrivingLicense : Document

    /** Reads documents from camera images, once its OCR data is installed ([canDetect]). */
    interface Detector {
        val canDetect: Boolean
    }
}
