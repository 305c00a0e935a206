package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.core.implementation.DefaultScan
import fr.quanenix.franceidentite.features.scan.core.implementation.scan.ScanAttestation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module of the scan core, moved from FeaturesLockUiLambda0 branch 17: DefaultScan
 * (ScreenLambda0 7) over every scan analyzer bound in the container, the labels and the CEV codec;
 * the printed attestation's analyzer beside it.
 */
@JvmField
val module_features_scan_core: Module = module {
  includes(module_core_cev, module_core_labels)
  single { DefaultScan(ArrayList(getAll<Scan.Result.Analyzer>()), inject(), inject()) } bind Scan::class
  single { ScanAttestation() } bind Scan.Result.Analyzer::class
}
