package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map

/** One property of the value, kept up to date. */
fun <T, R> Live<T>.mapProperty(property: T.() -> R): Live<R> = map { it.property() }
