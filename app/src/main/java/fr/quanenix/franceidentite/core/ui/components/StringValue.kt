/*
 * Pairs a styled title with an optional plain-text value.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.ui.text.AnnotatedString

data class StringValue(
    val title: AnnotatedString,
    val value: String?,
)
