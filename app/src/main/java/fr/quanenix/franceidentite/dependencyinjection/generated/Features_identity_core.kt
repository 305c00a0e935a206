/*
 * Declares one DefaultIdentity singleton and binds it as both Identity and Cleaner, so identity
 * calls and cleaning reach the same object. Its store and network API are built lazily on first
 * use, while the Android Context is resolved as soon as the singleton is created.
 */
@file:JvmName("Features_identity_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * DefaultIdentity's definition (HomeUiModuleLambda 23) as Identity and cleaner: the "identity"
 * store (MutableLazyProvider 24), the identity API of the network (23), the device, labels,
 * authentication, biometrics, security, history and JWT decoder.
 */
@JvmField
val module_features_identity_core: Module = module {
    includes(module_core_biometric, module_core_device, module_core_jwt, module_core_labels, module_core_network, module_core_security, module_core_storage, module_features_authentication_core, module_features_history_core)
    single {
        val storage = inject<Storage>()
        val network = inject<Network>()
        // properties("identity") opens the store and createApi with the internal settings builds
        // the API only when DefaultIdentity first reads them. The cast throws a ClassCastException
        // if Storage is bound to anything other than DefaultStorage.
        DefaultIdentity(get<Context>(), lazy { (storage.value as DefaultStorage).properties("identity") }, lazy { network.value.createApi(Network.Settings.Internal) },
            inject(), inject(), inject(), inject(), inject(), inject(), inject())
    } binds arrayOf(Identity::class, Cleaner::class)
}
