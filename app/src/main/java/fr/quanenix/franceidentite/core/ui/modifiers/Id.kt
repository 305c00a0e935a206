package fr.quanenix.franceidentite.core.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/** Names the element [id] for tests and tools (its test tag). */
fun Modifier.id(id: String): Modifier = semantics { testTag = id }
