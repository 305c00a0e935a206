/*
 * Lazily resolves one dependency from a Koin scope, with an integer id choosing the type.
 * ScopeInjection is a Function0, so nothing is resolved when it is built. Each invoke asks the
 * scope for the type its id maps to. Most ids use get, which throws when no definition exists. Id
 * 22 and every unmatched id use getOrNull, which yields null instead.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.PinRequestConverter
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation.State
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.core.scope.Scope

// Lazily resolves one dependency from the scope; classId selects which type is resolved.
internal class ScopeInjection(private val scope: Scope, private val classId: Int) : Function0<Any?> {
    /**
     * Each call resolves again and this class caches nothing. Whether the same object comes back
     * depends on how the scope defines that type.
     */
    override operator fun invoke() : Any? {
        // Ids do not map one-to-one to types. For example, 0, 5, 11 and 21 all yield History. Any
        // id outside 0..28, negatives included, falls to the final branch and resolves State or
        // null.
        val value = when (classId) {
            // With no qualifier and no parameters, get resolves the type's default definition.
            0 -> scope.get<History>(History::class, null, null)
            1 -> scope.get<Network>(Network::class, null, null)
            2 -> scope.get<Storage>(Storage::class, null, null)
            3 -> scope.get<Identity>(Identity::class, null, null)
            4 -> scope.get<Certification>(Certification::class, null, null)
            5 -> scope.get<History>(History::class, null, null)
            6 -> scope.get<Network>(Network::class, null, null)
            7 -> scope.get<Device>(Device::class, null, null)
            8 -> scope.get<Authentication>(Authentication::class, null, null)
            9 -> scope.get<ActivityProvider>(ActivityProvider::class, null, null)
            10 -> scope.get<FranceConnectReport>(FranceConnectReport::class, null, null)
            11 -> scope.get<History>(History::class, null, null)
            12 -> scope.get<Network>(Network::class, null, null)
            13 -> scope.get<Storage>(Storage::class, null, null)
            14 -> scope.get<Email>(Email::class, null, null)
            15 -> scope.get<User>(User::class, null, null)
            16 -> scope.get<Network>(Network::class, null, null)
            17 -> scope.get<Storage>(Storage::class, null, null)
            18 -> scope.get<User>(User::class, null, null)
            19 -> scope.get<Device>(Device::class, null, null)
            20 -> scope.get<Authentication>(Authentication::class, null, null)
            21 -> scope.get<History>(History::class, null, null)
            // This returns null rather than throwing when PinRequestConverter has no definition,
            // so callers must handle null.
            22 -> scope.getOrNull<PinRequestConverter>(PinRequestConverter::class)
            23 -> scope.get<Network>(Network::class, null, null)
            24 -> scope.get<User>(User::class, null, null)
            25 -> scope.get<Agent>(Agent::class, null, null)
            26 -> scope.get<Device>(Device::class, null, null)
            27 -> scope.get<Enrollment>(Enrollment::class, null, null)
            28 -> scope.get<Environment>(Environment::class, null, null)
            else -> scope.getOrNull<State>(State::class)
        }
        // The result can be null only from id 22 or from an unmatched id.
        return value
    }
}
