/*
 * Resolves a single dependency from a captured Koin scope when invoked. The constructor fixes the
 * scope and an id, and invoke maps the id to one type and looks it up. As a Function0, an instance
 * fits anywhere a no-argument supplier is taken, so the lookup waits until it is called. Several
 * types recur under different ids, such as Environment at 2, 5 and 16, and each of those ids
 * queries the scope independently on every call.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.AuthenticationProvider
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User

import kotlin.jvm.functions.Function0

import org.koin.core.scope.Scope

// Lazily injected dependencies, selected by id.
class FeaturesAppUiResolver(
  private val scope: Scope,
  private val classId: Int,
) : Function0<Any?> {
  /**
   * Ids outside 0 to 28 fall to else and resolve Beam, so id 29 performs the same lookup as id 25.
   * The return type is Any? because id 27 can produce null.
   */
  public override fun invoke(): Any? = when(classId) {
    0 -> scope.get<ActivityProvider>()
    1 -> scope.get<Wallet>()
    2 -> scope.get<Environment>()
    3 -> scope.get<ActivityProvider>()
    4 -> scope.get<Network>()
    5 -> scope.get<Environment>()
    6 -> scope.get<Storage>()
    7 -> scope.get<Jwt>()
    8 -> scope.get<Authentication.OpenId>()
    9 -> scope.get<Email>()
    10 -> scope.get<User>()
    11 -> scope.get<Labels>()
    12 -> scope.get<History>()
    13 -> scope.get<Attestation>()
    14 -> scope.get<User>()
    15 -> scope.get<Labels>()
    16 -> scope.get<Environment>()
    17 -> scope.get<Network>()
    18 -> scope.get<Device>()
    19 -> scope.get<AppInfo>()
    20 -> scope.get<Network>()
    21 -> scope.get<Device>()
    22 -> scope.get<User>()
    23 -> scope.get<ActivityProvider>()
    24 -> scope.get<Beam.AuthorizedApps>()
    25 -> scope.get<Beam>()
    26 -> scope.get<History>()
    // getOrNull returns null when no AuthenticationProvider is registered. This is the only id
    // here that does not throw on a missing binding.
    27 -> scope.getOrNull<AuthenticationProvider>()
    28 -> scope.get<Storage>()
    else -> scope.get<Beam>()
  }
}
