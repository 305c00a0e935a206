/*
 * Declares the Koin module that wires the attestation, authentication, beam prover, beam verifier
 * and card document features. A single definition gives one shared instance per Koin container,
 * created on first request. A viewModel definition gives Android ViewModels scoped to their owner.
 * bind lets a single also answer requests for an interface, which is how consumers of Beam,
 * Beam.AuthorizedApps, Verifier and Document.Detector reach their implementations. Dependencies
 * arrive through get at creation, through getAll, or through inject, which defers lookup until
 * first use.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.attestation.ui.implementation.AttestationAppLink
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.AttestationFailureScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.history.DefaultAttestationHistoryEventComposer
import fr.quanenix.franceidentite.features.attestation.ui.implementation.history.PictureAttestationHistoryEventComposer
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryViewModel
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultOpenId
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteAndroid
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteIos
import fr.quanenix.franceidentite.features.beam.core.FranceTitre1
import fr.quanenix.franceidentite.features.beam.core.FranceTitre2
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver
import fr.quanenix.franceidentite.features.beam.prover.ui.implementation.history.ProverHistoryEventComposer
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.menu.VerifierMenuViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.screen.VerifierViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel
import fr.quanenix.franceidentite.features.card.document.core.Document
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.DocumentViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The order of definitions here is the numbering FeaturesBeamCoreLambda uses: the first single is
 * id 0 and the last viewModel is id 29.
 */
val module_features_beam_core: Module =
    module {
        // This single registers a value referenced without a constructor call, so Koin hands out
        // that same value. The same applies to the history event composers, FranceTitre2 and both
        // FranceIdentite entries.
        single { FranceTitre1 }
        // Unlike the singles, a viewModel definition gives each ViewModelStoreOwner its own
        // instance, which lives as long as that owner's store.
        viewModel { LoginFailureViewModel() }
        // The single keeps its Lazy handle for the container's lifetime. The injected dependency
        // is resolved once, on first read, and reused afterwards.
        single { AttestationAppLink(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)) }
        viewModel { SummaryViewModel(labels = get<Labels>()) }
        viewModel { SummaryCheckViewModel() }
        // get() takes its type from LoadingViewModel's constructor parameter, which
        // FeaturesBeamCoreLambda names as Attestation.
        viewModel { LoadingViewModel(get()) }
        viewModel { PayloadSummaryViewModel(get()) }
        single { AttestationFailureScreen() }
        single { LoginFailureScreen() }
        single { DefaultAttestationHistoryEventComposer }
        single { PictureAttestationHistoryEventComposer }
        // No bind is declared, so this single answers only requests for DefaultAuthentication
        // itself. DefaultOpenId below works the same way. Each injected handle is typed by the
        // constructor parameter it fills.
        single { DefaultAuthentication(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)) }
        single { DefaultOpenId(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)) }
        single { FranceTitre2 }
        single { FranceIdentiteAndroid }
        single { FranceIdentiteIos }
        // The three lists reflect the matching definitions present when this single is first
        // created. The bind to Beam.AuthorizedApps lets consumers request the interface instead of
        // DefaultAuthorizedApps.
        single {
            DefaultAuthorizedApps(
                getAll<Beam.AuthorizedApps.Android.Sharing>(),
                getAll<Beam.AuthorizedApps.Android.Authenticity>(),
                getAll<Beam.AuthorizedApps.Ios.Authenticity>(),
            )
        } bind Beam.AuthorizedApps::class
        // Requests for Beam resolve to this DefaultBeam through the bind.
        single { DefaultBeam(get<Context>()) } bind Beam::class
        // No bind is declared, so only requests for DefaultProver itself resolve this single. Its
        // five injected handles stay unresolved until the prover reads them.
        single {
            DefaultProver(
                get<Context>(),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
            )
        }
        single { ProverHistoryEventComposer }
        // The bind to Verifier is what the get() calls in the verifier view models below resolve
        // to.
        single {
            DefaultVerifier(
                get<Context>(),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
                inject(mode = LazyThreadSafetyMode.SYNCHRONIZED),
            )
        } bind Verifier::class
        // The positional get() is typed by AuthenticityViewModel's first parameter, and labels is
        // passed by name.
        viewModel { AuthenticityViewModel(get(), labels = get<Labels>()) }
        viewModel { VerifierComponentViewModel(get()) }
        // The verifier's isActive value is read but not used
        viewModel { get<Verifier>().let { verifier -> VerifierMenuViewModel().also { verifier.isActive } } }
        viewModel { VerifierViewModel(get()) }
        viewModel { VerifierSettingsViewModel(get()) }
        // The bind to Document.Detector makes this the detector that DocumentViewModel and
        // OcrViewModel receive.
        single { DefaultDocumentDetector(get<Context>(), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)) } bind Document.Detector::class
        viewModel { DocumentViewModel(get()) }
        // get() resolves the type of CanViewModel's constructor parameter, which
        // FeaturesBeamCoreLambda names as Security.
        viewModel { CanViewModel(get()) }
        // A named argument followed by a positional one compiles only while the named argument
        // sits in its own position. labels must therefore stay OcrViewModel's first parameter, or
        // the call must name both arguments.
        viewModel { OcrViewModel(labels = get<Labels>(), get()) }
    }
