package fr.quanenix.franceidentite.features.card.core

import kotlinx.serialization.Serializable

/**
 * The identity card read by the user: its access number (CAN) and its document number.
 */
interface Card {
    @Serializable
    data class Document(val can: String, val number: String) {
        companion object

        /** A document shown to the camera that is not a current identity card (UNKNOWN: not told apart). */
        @Serializable
        enum class WrongType { PASSPORT, LICENCE, RESIDENCE_PERMIT, OLD_CNIE, UNKNOWN }
    }
}
