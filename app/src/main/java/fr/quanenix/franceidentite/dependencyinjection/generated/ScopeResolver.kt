/*
 * Maps an integer id to a typed Koin lookup, so a dependency can be fetched later through a plain
 * function value. A ScopeResolver captures a scope and an id, and each invoke call asks that scope
 * for the matching type. The result therefore depends on the scope's definitions at call time.
 * Several ids share a type, such as Storage, Network or Environment, and each of them returns
 * whatever that scope binds for the type.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.cev.implementation.ResourceProvider
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.implementation.clients.SecureClient
import fr.quanenix.franceidentite.core.network.implementation.cookies.Cookies
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.wallet.implementation.WalletExecutor
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.core.scope.Scope

// Resolves from the given scope the dependency selected by classId.
class ScopeResolver(
    val scope: Scope,
    val classId: Int
) : () -> Any? {
    /**
     * Any id outside 0 to 28, including a negative one, falls through to the User lookup; for
     * example, classId 29 or -1 yields User.
     */
    override fun invoke(): Any? = when(classId) {
        // scope.get throws, rather than returning null, when the scope has no definition for the
        // requested type.
        0 -> scope.get<ResourceProvider>()
        1 -> scope.get<Labels>()
        2 -> scope.get<ActivityProvider>()
        3 -> scope.get<Storage>()
        4 -> scope.get<Storage>()
        5 -> scope.get<Storage>()
        6 -> scope.get<Network>()
        7 -> scope.get<Storage>()
        8 -> scope.get<Storage>()
        9 -> scope.get<SecureClient>()
        10 -> scope.get<Cookies>()
        11 -> scope.get<Security>()
        12 -> scope.get<Environment>()
        13 -> scope.get<Cookies>()
        14 -> scope.get<AppInfo>()
        15 -> scope.get<Device>()
        16 -> scope.get<TraceParent>()
        17 -> scope.get<Environment>()
        18 -> scope.get<TraceParent>()
        19 -> scope.get<ActivityProvider>()
        20 -> scope.get<Security>()
        21 -> scope.get<Environment>()
        22 -> scope.get<WalletExecutor>()
        23 -> scope.get<Network>()
        24 -> scope.get<Wallet.VP>()
        25 -> scope.get<WalletExecutor>()
        26 -> scope.get<TraceParent>()
        27 -> scope.get<Network>()
        28 -> scope.get<ActivityProvider>()
        else -> scope.get<User>()
    }
}
