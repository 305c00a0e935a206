/*
 * Maps an integer id to one dependency type and fetches an instance of that type from a Koin scope
 * when called. ScopeResolver keeps the scope and id fixed from construction and does the lookup
 * only inside invoke, so each call asks the scope again and nothing is cached here. As a () ->
 * Any? it can be passed wherever a deferred provider is expected.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.driving.license.core.implementation.RirDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.comparison.DrivingIdentityComparison
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanRirDrivingParser
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import org.koin.core.scope.Scope

/**
 * The id alone decides which type is fetched, and the result is typed Any?, so a caller must cast
 * it to the type its id maps to.
 */
class ScopeResolver(
    private val scope: Scope,
    private val classId: Int,
) : () -> Any? {
  public override operator fun invoke(): Any? {
    // Several ids map to the same type (History at 1, 3, 12, 19, 26 and 28, for example), so an id
    // is not a unique key for a type.
    return when (classId) {
      0 -> scope.resolve(Network::class, null, null)
      1 -> scope.resolve(History::class, null, null)
      2 -> scope.resolve(Storage::class, null, null)
      3 -> scope.resolve(History::class, null, null)
      4 -> scope.resolve(RirDocument::class, null, null)
      5 -> scope.resolve(Wallet::class, null, null)
      6 -> scope.resolve(ScanRirDrivingParser::class, null, null)
      7 -> scope.resolve(Prover::class, null, null)
      8 -> scope.resolve(User::class, null, null)
      9 -> scope.resolve(Authentication.OpenId::class, null, null)
      // This is the core.wallet Wallet, a different type from the features Wallet fetched at ids
      // 5, 20 and 27.
      10 -> scope.resolve(
          fr.quanenix.franceidentite.core.wallet.Wallet::class,
          null,
          null,
        )

      11 -> scope.resolve(Cev::class, null, null)
      12 -> scope.resolve(History::class, null, null)
      13 -> scope.resolve(Environment::class, null, null)
      14 -> scope.resolve(User::class, null, null)
      15 -> scope.resolve(Labels::class, null, null)
      16 -> scope.resolve(DrivingIdentityComparison::class, null, null)
      17 -> scope.resolve(Storage::class, null, null)
      18 -> scope.resolve(User::class, null, null)
      19 -> scope.resolve(History::class, null, null)
      20 -> scope.resolve(Wallet::class, null, null)
      21 -> scope.resolve(Labels::class, null, null)
      22 -> scope.resolve(Cev::class, null, null)
      23 -> scope.resolve(
          fr.quanenix.franceidentite.core.wallet.Wallet::class,
          null,
          null,
        )

      24 -> scope.resolve(Environment::class, null, null)
      25 -> scope.resolve(Authentication.OpenId::class, null, null)
      26 -> scope.resolve(History::class, null, null)
      27 -> scope.resolve(Wallet::class, null, null)
      // Id 28 is the last explicit case; any other value, such as 29 or -1, falls to the else
      // branch and returns Storage, as ids 2 and 17 do.
      28 -> scope.resolve(History::class, null, null)
      else -> scope.resolve(Storage::class, null, null)
    }
  }
}
