/*
 * Holds two shared composable lambdas: one shows an error link, and the other renders a Label's
 * value as Text using the modifier the label builds from two plain Modifiers.
 */
package fr.quanenix.franceidentite.features.failure.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.Link

/**
 * Takes no input and always renders the same error link, passing null to Link.Error.
 */
@JvmField
val `lambda-1`: @Composable () -> Unit = {
    Link.Error(null)
}

/** Renders the given [Label] as a text */
@JvmField
val `lambda-2`: @Composable (Label) -> Unit = {
    Text(
        text = it.value,
        modifier = it.modifierFor(Modifier, Modifier),
    )
}
