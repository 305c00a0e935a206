package fr.quanenix.franceidentite.core.ui.components.screens

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label

/** One attribute that a consent screen discloses, drawn as a line. */
typealias DisclosedAttribute = @Composable () -> Unit

/**
 * Title is optional, so a section can be a plain list of attributes with no heading.
 */
data class AttributesSection(
    val title: Label?,
    val attributes: List<DisclosedAttribute>
) {

    /**
     * Builds an untitled section; equivalent to passing null as the title.
     */
    constructor(attributes: List<DisclosedAttribute>) : this(null, attributes)

}
