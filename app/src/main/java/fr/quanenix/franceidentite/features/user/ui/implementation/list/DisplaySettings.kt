package fr.quanenix.franceidentite.features.user.ui.implementation.list

/** Which rows of the identity the list shows (all by default). */
data class DisplaySettings(
    val usageName: Boolean = true,
    val lastName: Boolean = true,
    val firstNames: Boolean = true,
    val gender: Boolean = true,
    val dateOfBirth: Boolean = true,
    val placeOfBirth: Boolean = true,
    val nationality: Boolean = true,
    val documentNumber: Boolean = true,
    val expirationDate: Boolean = true,
)
