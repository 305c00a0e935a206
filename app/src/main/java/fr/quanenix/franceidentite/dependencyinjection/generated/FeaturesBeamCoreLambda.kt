/*
 * Builds any one of thirty dependencies from a single integer, acting as a Koin definition
 * function that takes a scope and a parameter holder. Every dependency is obtained through the
 * given Scope. get resolves a dependency immediately, getAll collects every instance registered
 * for a type, and inject hands over a Lazy that resolves only when its value is first read. The
 * ParametersHolder is never consulted, so parameters passed at the call site have no effect on
 * what is built. Each branch that calls a constructor produces a new instance every time invoke
 * runs.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteAndroid
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteIos
import fr.quanenix.franceidentite.features.beam.core.FranceTitre1
import fr.quanenix.franceidentite.features.beam.core.FranceTitre2
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.card.document.core.Document
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * classId is fixed at construction and selects the when branch. The numbering follows the order of
 * definitions in module_features_beam_core: 0 is FranceTitre1, 17 is DefaultBeam and 29 is
 * OcrViewModel. Adding or reordering a definition there means renumbering every later branch here
 * to keep the two aligned.
 */
class FeaturesBeamCoreLambda(val classId: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The result is typed Any, so callers must cast it, and nothing checks that classId matches the
   * type they expect. Every id outside 0 to 28 falls to the else branch and yields an OcrViewModel
   * instead of failing. That includes 29, negative numbers and larger values.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when(classId) {
    // This value is returned as is, with no constructor call, so repeated calls with id 0 give the
    // same value. The same holds for ids 9, 10, 13, 14, 15 and 19.
    0 -> FranceTitre1
    1 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureViewModel()
    // inject returns a Lazy in SYNCHRONIZED mode. The dependency is looked up only when
    // AttestationAppLink first reads the value, and concurrent first reads resolve it once. A
    // missing definition therefore surfaces at that first read, not here.
    2 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.AttestationAppLink(scope.inject(mode =
        LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null, parameters = null))
    // get resolves Labels immediately, so a missing Labels definition throws while the view model
    // is being built.
    3 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel(labels = scope.get<Labels>())
    4 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckViewModel()
    5 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel(scope.get<Attestation>())
    6 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryViewModel(scope.get<Attestation>())
    7 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.AttestationFailureScreen()
    8 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureScreen()
    9 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.history.DefaultAttestationHistoryEventComposer
    10 -> fr.quanenix.franceidentite.features.attestation.ui.implementation.history.PictureAttestationHistoryEventComposer
    // The type of each of the three Lazy handles comes from the matching DefaultAuthentication
    // constructor parameter. None of them is resolved until that class reads it.
    11 -> fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication(scope.inject(mode =
        LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null, parameters = null),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null))
    12 -> fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultOpenId(scope.inject(mode =
        LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null, parameters = null),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null))
    13 -> FranceTitre2
    14 -> FranceIdentiteAndroid
    15 -> FranceIdentiteIos
    // getAll gathers every instance whose definition answers each interface, including through
    // bind. It yields an empty list when none is registered, so DefaultAuthorizedApps can be built
    // with no apps in any of the three lists.
    16 -> fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps(scope.getAll<Beam.AuthorizedApps.Android.Sharing>(),
        scope.getAll<Beam.AuthorizedApps.Android.Authenticity>(),
        scope.getAll<Beam.AuthorizedApps.Ios.Authenticity>())
    17 -> fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam(scope.get<Context>())
    // Only Context is resolved eagerly. The five remaining arguments are Lazy handles, so they
    // need not be resolvable when DefaultProver is built.
    18 -> fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver(scope.get<Context>(),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null,
        parameters = null), scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null), scope.inject(mode =
        LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null, parameters = null),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null,
        parameters = null), scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null))
    19 -> fr.quanenix.franceidentite.features.beam.prover.ui.implementation.history.ProverHistoryEventComposer
    // Context is eager and the other three arguments are Lazy, the same pattern as DefaultProver.
    20 -> fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier(scope.get<Context>(),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null,
        parameters = null), scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
        qualifier = null, parameters = null), scope.inject(mode =
        LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null, parameters = null))
    // Verifier is resolved by type here and in ids 22 to 25. In module_features_beam_core that
    // type is answered by the DefaultVerifier single through its bind.
    21 -> fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel(scope.get<fr.quanenix.franceidentite.features.beam.verifier.core.Verifier>(),
        labels = scope.get<Labels>())
    22 -> fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel(scope.get<fr.quanenix.franceidentite.features.beam.verifier.core.Verifier>())
    // The verifier's isActive value is read but not used
    23 -> scope.get<fr.quanenix.franceidentite.features.beam.verifier.core.Verifier>().let { verifier ->
        fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.menu.VerifierMenuViewModel().also { verifier.isActive } }
    24 -> fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.screen.VerifierViewModel(scope.get<fr.quanenix.franceidentite.features.beam.verifier.core.Verifier>())
    25 -> fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel(scope.get<Verifier>())
    // Built eagerly from Context plus one Lazy handle. Ids 27 and the else branch reach it by
    // asking for Document.Detector.
    26 -> fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector(scope.get<Context>(),
        scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null,
        parameters = null))
    27 -> fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.DocumentViewModel(scope.get<Document.Detector>())
    // Security is resolved immediately, so CanViewModel cannot be built without a Security
    // definition.
    28 -> fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel(scope.get<Security>())
    else -> fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel(labels = scope.get<Labels>(),
        scope.get<Document.Detector>())
  }
}
