@file:JvmName("Features_beam_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import com.mivero.tap2check.common.configuration.AttestationAuthentication
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteAndroid
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The beam's core, as the shared module blob declares it (WalletExceptionLambda's last branch,
 * FeaturesBeamCoreLambda 14 and 16): the authorized apps, gathered by kind into
 * DefaultAuthorizedApps, and the beam, whose certificates are the attestation authentication's
 * trust list (MutableLazyProvider's branch 12). The blob's other definitions wait in their
 * features' modules.
 */
@JvmField
val module_features_beam_core: Module = module {
    includes(module_core_utils)
    single { FranceIdentiteAndroid } bind Beam.AuthorizedApps.Android.Authenticity::class
    single {
        DefaultAuthorizedApps(
            getAll<Beam.AuthorizedApps.Android.Sharing>(),
            getAll<Beam.AuthorizedApps.Android.Authenticity>(),
            getAll<Beam.AuthorizedApps.Ios.Authenticity>(),
        )
    } bind Beam.AuthorizedApps::class
    single { DefaultBeam(androidContext()) } bind Beam::class
    single { AttestationAuthentication(trustListChains = get<DefaultBeam>().certificates) }
}
