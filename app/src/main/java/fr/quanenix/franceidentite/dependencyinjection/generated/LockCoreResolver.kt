/*
 * Resolves a single Koin dependency chosen by an integer id, deferring the lookup until the object
 * is invoked. Each call to invoke searches the held scope again, so an instance can be passed
 * wherever a () -> Any? is expected, such as a lazy initializer. Because the result is typed Any?,
 * whoever holds the resolver must know which type its id stands for.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.messages.core.implementation.MessageConverter
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.core.scope.Scope

/**
 * Resolves one dependency from [scope], selected by [classId]; used for lazy injection.
 */
public class LockCoreResolver(
    private val scope: Scope,
    private val classId: Int,
) : () -> Any? {
    /**
     * Ids 0 to 27 resolve the default, unqualified binding of their type with no parameters.
     * Several ids share a type (User at 5, 12 and 25; Storage at 14, 15, 24 and 27), so an id
     * picks an entry, not a distinct type. For example, classId 14 yields the Storage binding.
     */
    public override fun invoke(): Any? = when (classId) {
        0 -> scope.resolve(Biometric::class, null, null)
        1 -> scope.resolve(History::class, null, null)
        2 -> scope.resolve(Lock::class, null, null)
        3 -> scope.resolve(Network::class, null, null)
        4 -> scope.resolve(Device::class, null, null)
        5 -> scope.resolve(User::class, null, null)
        6 -> scope.resolve(Letter::class, null, null)
        7 -> scope.resolve(FranceConnectReport::class, null, null)
        8 -> scope.resolve(Email::class, null, null)
        9 -> scope.resolve(Certification::class, null, null)
        10 -> scope.resolve(Authentication::class, null, null)
        11 -> scope.resolve(App.Cleaner::class, null, null)
        12 -> scope.resolve(User::class, null, null)
        13 -> scope.resolve(Device::class, null, null)
        14 -> scope.resolve(Storage::class, null, null)
        15 -> scope.resolve(Storage::class, null, null)
        16 -> scope.resolve(Network::class, null, null)
        17 -> scope.resolve(Device::class, null, null)
        18 -> scope.resolve(Labels::class, null, null)
        19 -> scope.resolve(Authentication::class, null, null)
        20 -> scope.resolve(Biometric::class, null, null)
        21 -> scope.resolve(Security::class, null, null)
        22 -> scope.resolve(History::class, null, null)
        23 -> scope.resolve(Jwt::class, null, null)
        24 -> scope.resolve(Storage::class, null, null)
        25 -> scope.resolve(User::class, null, null)
        26 -> scope.resolve(Network::class, null, null)
        27 -> scope.resolve(Storage::class, null, null)
        // Koin's getOrNull gives null instead of failing when MessageConverter has no definition,
        // which is one reason invoke returns Any?. Any id above 28, or below 0, falls through to
        // the else branch and resolves Network.
        28 -> scope.getOrNull(MessageConverter::class)
        else -> scope.resolve(Network::class, null, null)
    }
}
