package fr.quanenix.franceidentite.core.ui.utils

/**
 * Screen orientation as the card components read it from the configuration.
 */
enum class Orientation {
    Portrait,
    Landscape,
    Unspecified,
}
