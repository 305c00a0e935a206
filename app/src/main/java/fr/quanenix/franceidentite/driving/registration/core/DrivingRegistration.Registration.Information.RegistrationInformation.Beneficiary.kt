package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * number is kept as decoded; nothing here ties it to persons.size.
 */
@Serializable
data class Beneficiary(
    val number: Int,
    val persons: List<Person>
)
