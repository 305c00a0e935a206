/*
 * Holds a link for the consent screen: its description, title and URL.
 */
package fr.quanenix.franceidentite.core.ui.components.screens

import fr.quanenix.franceidentite.core.labels.Label

data class ConsentLink(
    val description: Label,
    val title: Label,
    val url: String,
)
