package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.KSerializer

/**
 * Routes User.serializer() to the hand-written object above.
 */
fun User.Companion.serializer(): KSerializer<User> = UserSerializer
