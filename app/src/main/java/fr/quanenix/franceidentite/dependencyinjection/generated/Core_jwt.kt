@file:JvmName("Core_jwtKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.jwt.implementation.DefaultJwt
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 10).
 */
@JvmField
val module_core_jwt: Module = module {
    includes(Core_eventKt.module_core_event, Core_liveKt.module_core_live, module_core_storage, module_core_utils)
    // The issuer's certificate is read from the storage's assets.
    single { DefaultJwt(inject()) } binds arrayOf(Jwt::class)
}
