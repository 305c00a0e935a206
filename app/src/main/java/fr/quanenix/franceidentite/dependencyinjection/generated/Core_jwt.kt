@file:JvmName("Core_jwtKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.jwt.implementation.DefaultJwt
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 10). module_core_event and module_core_live join
 * the includes once they are declared or compile.
 */
@JvmField
val module_core_jwt: Module = module {
    includes(module_core_storage, module_core_utils)
    // The issuer's certificate is read from the storage's assets.
    single { DefaultJwt(inject()) } binds arrayOf(Jwt::class)
}
