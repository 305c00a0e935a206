package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.KSerializer

/**
 * Holds no state of its own. Every call reads the Mode class's delegate.
 */
public object AuthenticationApiStartTransactionResponseAfDataMobileModeCompanion {
// The enum serializer is created lazily and cached by the Mode class.
fun serializer(): KSerializer<AuthenticationApiStartTransactionResponseAfDataMobileMode> =
    AuthenticationApiStartTransactionResponseAfDataMobileMode.`$cachedSerializer$delegate`.value
}
