package fr.quanenix.franceidentite.core.labels

import androidx.compose.runtime.Composable

/** The text of a label in the current labels, as callers read it: `title.value`; a list label's texts joined. */
val Label.value: String
    @Composable get() = getValue().let { it as? String ?: (it as List<*>).joinToString(" ") }

/** The texts of a list label in the current labels. */
val Label.List.value: List<String>
    @Composable get() = getValue()
