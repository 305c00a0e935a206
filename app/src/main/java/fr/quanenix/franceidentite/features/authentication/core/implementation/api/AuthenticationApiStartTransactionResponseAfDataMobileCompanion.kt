/*
 * Gives the Mobile part of the AfData response a serializer() that always returns the single
 * AuthenticationApiStartTransactionResponseAfDataMobileSerializer object.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.KSerializer

public object AuthenticationApiStartTransactionResponseAfDataMobileCompanion {
fun serializer(): KSerializer<AuthenticationApiStartTransactionResponseAfDataMobile> = AuthenticationApiStartTransactionResponseAfDataMobileSerializer
}
