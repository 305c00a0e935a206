/*
 * Resolves one dependency from a Koin scope each time it is invoked, and an integer id fixed at
 * construction chooses the type. As a Function0 it can be handed to code that expects a lazy
 * provider, so the lookup happens at invoke time rather than when the resolver is built. Several
 * ids map to the same type, for example 0 and 6 both give Labels.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.features.app.core.App.Cleaner
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.authentication.core.Authentication.OpenId
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.review.core.implementation.ReviewRequester

import org.koin.core.scope.Scope

// Lazily resolves one dependency from the scope; classId selects which type is resolved.
public class ScopeResolver(
  private val scope: Scope,
  private val `classId`: Int,
) : Function0<Any?> {
  /**
   * Ids 0 to 23 each map to one type, and any other id, negative or above 23, falls through to
   * Storage, the same type as ids 12 and 17.
   */
  public override operator fun invoke(): Any? = when (classId) {
    // Passing a null qualifier and null parameters asks the scope for the default, unnamed
    // definition of each type, with no arguments supplied.
    0 -> scope.resolve(Labels::class, null, null)
    1 -> scope.resolve(PreActivation::class, null, null)
    2 -> scope.resolve(ActivityProvider::class, null, null)
    3 -> scope.resolve(Attestation::class, null, null)
    // Unlike the other branches, id 4 uses getOrNull, which returns null when no ReviewRequester
    // definition is found; this is why invoke returns Any?.
    4 -> scope.getOrNull(ReviewRequester::class)
    5 -> scope.resolve(Cev::class, null, null)
    6 -> scope.resolve(Labels::class, null, null)
    7 -> scope.resolve(AppInfo::class, null, null)
    8 -> scope.resolve(Device::class, null, null)
    9 -> scope.resolve(Environment::class, null, null)
    10 -> scope.resolve(Cev::class, null, null)
    11 -> scope.resolve(Environment::class, null, null)
    12 -> scope.resolve(Storage::class, null, null)
    13 -> scope.resolve(Security::class, null, null)
    14 -> scope.resolve(Wallet::class, null, null)
    15 -> scope.resolve(OpenId::class, null, null)
    16 -> scope.resolve(History::class, null, null)
    17 -> scope.resolve(Storage::class, null, null)
    18 -> scope.resolve(Prover::class, null, null)
    19 -> scope.resolve(Network::class, null, null)
    20 -> scope.resolve(Device::class, null, null)
    21 -> scope.resolve(Email::class, null, null)
    22 -> scope.resolve(Cleaner::class, null, null)
    23 -> scope.resolve(History::class, null, null)
    else -> scope.resolve(Storage::class, null, null)
  }
}
