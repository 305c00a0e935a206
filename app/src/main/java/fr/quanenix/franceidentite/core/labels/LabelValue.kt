package fr.quanenix.franceidentite.core.labels

import androidx.compose.runtime.Composable

/** The text of a label in the current labels, as callers read it: `title.value`. */
val Label.value: String
    @Composable get() = getValue() as String

/** The texts of a list label in the current labels. */
val Label.List.value: List<String>
    @Composable get() = getValue()
