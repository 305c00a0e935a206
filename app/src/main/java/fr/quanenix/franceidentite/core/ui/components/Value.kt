package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.labels.Label

/**
 * Contener associant un label avec une valeur textuelle optionnelle
 */
data class Value(val title: Label, val value: String?)
