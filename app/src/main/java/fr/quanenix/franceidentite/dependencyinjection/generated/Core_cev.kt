package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.wallet.WalletExceptionLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions come from WalletExceptionLambda with selector 7, applied to this module's scope.
 */
public val module_core_cev: Module = module {
    WalletExceptionLambda(7).invoke(this)
}
