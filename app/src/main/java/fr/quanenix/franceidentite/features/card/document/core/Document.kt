package fr.quanenix.franceidentite.features.card.document.core

/**
 * What the camera finds on a card: a current identity card with its numbers, or an old one.
 */
sealed interface Document {
    data class IdCard(val can: String, val number: String) : Document

    data object OldIdCard : Document

    /** Reads documents from camera images. */
    interface Detector
}
