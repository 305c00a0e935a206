@file:JvmName("Features_user_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 22, DefaultUser's definition ScreenLambda0 17):
 * one DefaultUser bound as User, initializer provider and cleaner, over the "user" store, the
 * user API of the network, the device, the e-mail and the app's cleaner. Its lifecycle and
 * dispatcher arguments are read by nothing. The other includes join once they are declared or compile.
 */
@JvmField
val module_features_user_core: Module = module {
    includes(module_core_device, module_core_network, module_core_storage, module_core_utils, Features_app_coreKt.module_features_app_core, module_features_email_core)
    single {
        val storage = inject<Storage>()
        val network = inject<Network>()
        DefaultUser(lazy { (storage.value as DefaultStorage).properties("user") }, lazyOf(null), lazy { network.value.createApi(Network.Settings.Internal) },
            inject(), inject(), inject(), lazyOf(null))
    } binds arrayOf(User::class, Initializer.Provider::class, Cleaner::class)
}
