package fr.quanenix.franceidentite.core.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.animation.animateContentSize as animateSize

/** Animates the element's size as its content grows or shrinks (the home's accordion cards). */
fun Modifier.animateContentSize(): Modifier = animateSize()
