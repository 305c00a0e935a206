package fr.quanenix.franceidentite.core.ui.components.card

/**
 * The flipping card: which side it shows.
 */
object Flip {
    enum class RotationStatus {
        FRONT,
        BACK,
    }
}
