package fr.quanenix.franceidentite.core.labels

import androidx.compose.runtime.Composable

/**
 * The text of a label in the current labels, as callers read it: `title.value`; a list label
 * (the generated labels of one text are lists of one) gives its texts, one a line. A list's texts
 * one by one are the member's, `steps.getValue()`.
 */
val Label.value: String
    @Composable get() = when (val value = getValue()) {
        is List<*> -> value.joinToString("\n")
        else -> value as String
    }
