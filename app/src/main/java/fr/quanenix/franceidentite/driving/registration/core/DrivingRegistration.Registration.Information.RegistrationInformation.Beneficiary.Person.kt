package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * address is nullable, so a decoded person may have no address.
 */
@Serializable
data class Person(
    val type: Type,
    val identity: Identity,
    val address: Address?
)
