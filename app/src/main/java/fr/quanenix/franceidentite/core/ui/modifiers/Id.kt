package fr.quanenix.franceidentite.core.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import fr.quanenix.franceidentite.core.labels.Label

/** Names the element [id] for tests and tools (its test tag). */
fun Modifier.id(id: String): Modifier = semantics { testTag = id }

/** Names the element by the id of its [label]. */
fun Modifier.id(label: Label): Modifier = id(label.id)
