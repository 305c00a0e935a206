/*
 * Declares one DefaultLetter singleton bound as Letter and Cleaner. Its other dependencies are
 * injected lazily, and its "letter" property store is opened only when it is first read.
 */
@file:JvmName("Features_pin_unlock_letter_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * DefaultLetter's definition (Features_preactivation_uiKtExternalSyntheticLambda1 18) as Letter
 * and cleaner: the unlock API over the network, the "letter" store, user, device, authentication,
 * the optional request converter (ScopeInjection 22) and history.
 */
@JvmField
val module_features_pin_unlock_letter_core: Module = module {
    includes(module_core_device, module_core_network, module_core_storage, module_features_authentication_core, module_features_history_core, module_features_user_core)
    single {
        val storage = inject<Storage>()
        // The PIN request converter is optional: getOrNull inside lazy looks it up on first use
        // and hands DefaultLetter null when no definition exists, where inject() would throw. The
        // DefaultStorage cast throws a ClassCastException if another Storage implementation is
        // bound.
        DefaultLetter(inject<Network>(), lazy { (storage.value as DefaultStorage).properties("letter") }, inject(), inject(), inject(),
            lazy { getOrNull<Unlock.PinRequestConverter>() }, inject())
    } binds arrayOf(Letter::class, Cleaner::class)
}
