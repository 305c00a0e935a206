/*
 * Builds one of many objects or effects chosen by an integer id that is fixed when the object is
 * made, through a two-argument function. Most ids treat the first argument as a Koin Scope and
 * return a view model, a default implementation or a shared object built from definitions found in
 * that scope. Id 0 and every unmatched id instead take a Composer and draw a screen, returning
 * Unit. Id 28 is the only branch that reads the second argument, and uses it to register a route.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router.Builder
import fr.quanenix.franceidentite.features.app.ui.implementation.AppScreen.Extension
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppRoutes
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.PreActivationViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading.PreActivationLoadingViewModel
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.core.implementation.DefaultScan
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.support.core.implementation.DefaultSupport
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.CodeComponentViewModel
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.InformationViewModel
import fr.quanenix.franceidentite.features.transport.ui.implementation.history.TransportHistoryEventComposer
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.features.user.ui.implementation.card.UserIdentityWalletCardViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.failure.DisconnectScreen
import fr.quanenix.franceidentite.features.user.ui.implementation.history.ShareIdentityCardHistoryEventComposer
import fr.quanenix.franceidentite.features.user.ui.implementation.list.UserInfoListViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.ShareUserAttributesViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareRegion
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.ShareUserAttributesNfcViewModel
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI.Document.Composer.Provider
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI.Document.Providers

import org.koin.core.scope.Scope

/**
 * Each instance performs just one branch, picked by id. Any id outside 0 to 28, such as 29 or -1,
 * reaches the else branch and draws Settings, so adding a case means choosing an unused id below
 * the fallback.
 */
class ScreenKtExternalSyntheticLambda0(private val id: Int) : Function2<Any?, Any?, Any?> {

  // The first argument is ignored; only the id selects the behaviour.
  constructor(unused: Int, id: Int) : this(id)

  /**
   * The result is Unit for the drawing and routing branches and the built object otherwise. An
   * argument of the wrong runtime type for the chosen id fails with ClassCastException at the
   * cast, before any work is done.
   */
  override fun invoke(arg0: Any?, arg1: Any?): Any? {
    return when (this.id) {
      0 ->  {
        // The Composer passed as the first argument drives this composition, and
        // updateChangedFlags adjusts the flags handed to Screen for recomposition.
        Screen(updateChangedFlags(7), arg0 as Composer)
        Unit
      }
      // run makes the Scope the receiver, so resolve, inject and getAll below look up definitions
      // in that scope.
      1 ->  (arg0 as Scope).run {
        PreActivationFailureScreen()
      }
      2 ->  (arg0 as Scope).run {
        PreActivationViewModel(resolve(Agent::class), resolve(PreActivation::class))
      }
      3 ->  (arg0 as Scope).run {
        PreActivationFailureViewModel(resolve(Environment::class))
      }
      4 ->  (arg0 as Scope).run {
        // PreActivation is resolved before Agent here, even though the constructor takes Agent
        // first, so resolution order differs from branch 2.
        val activation: PreActivation = resolve(PreActivation::class)
        PreActivationRequestViewModel(resolve(Agent::class), activation)
      }
      5 ->  (arg0 as Scope).run {
        PreActivationLoadingViewModel(resolve(PreActivation::class))
      }
      6 ->  (arg0 as Scope).run {
        // Each inject returns a Lazy whose type comes from the constructor parameter. The scope
        // lookup is deferred until DefaultReview first reads the value, so a missing definition
        // shows up at that use rather than here. SYNCHRONIZED initialises each value at most once
        // under a lock.
        DefaultReview(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null))
      }
      7 ->  (arg0 as Scope).run {
        // getAll gathers every definition bound to Scan.Result.Analyzer into one list, so more
        // analyzers can be registered without changing this branch. The two other dependencies
        // stay lazy.
        DefaultScan(getAll(Scan.Result.Analyzer::class), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED,
            qualifier = null))
      }
      8 ->  (arg0 as Scope).run {
        ScanViewModel(resolve(Scan::class))
      }
      9 ->  (arg0 as Scope).run {
        // Context is resolved right away, while the four dependencies after it are deferred until
        // first use.
        DefaultSupport(resolve(Context::class), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null))
      }
      10 ->  (arg0 as Scope).run {
        TermsViewModel(resolve(Verifier::class))
      }
      11 ->  (arg0 as Scope).run {
        TermsDetailViewModel(resolve(Environment::class))
      }
      12 ->  (arg0 as Scope).run {
        // All seven dependencies are lazy, so building DefaultTransport triggers no lookups of its
        // own.
        DefaultTransport(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null))
      }
      13 ->  (arg0 as Scope).run {
        // The object itself is returned, not a new instance, so every call with this id yields the
        // same value. The scope is not used.
        TransportHistoryEventComposer
      }
      14 ->  (arg0 as Scope).run {
        CodeComponentViewModel(resolve(Transport::class))
      }
      15 ->  (arg0 as Scope).run {
        val transport: Transport = resolve(Transport::class)
        // The resolved Transport must be a DefaultTransport or the cast throws. Its staticData is
        // copied onto the view model only after the view model has been constructed with no
        // arguments.
        InformationViewModel().apply { information = (transport as DefaultTransport).staticData }
      }
      16 ->  (arg0 as Scope).run {
        TransportCardViewModel(resolve(Transport::class))
      }
      17 ->  (arg0 as Scope).run {
        // Like DefaultTransport, DefaultUser receives seven lazy dependencies and resolves none
        // while being built.
        DefaultUser(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null), inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null),
            inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null))
      }
      18 ->  (arg0 as Scope).run {
        DisconnectScreen()
      }
      19 ->  (arg0 as Scope).run {
        // As with branch 13, a shared object is returned unchanged.
        ShareIdentityCardHistoryEventComposer
      }
      20 ->  (arg0 as Scope).run {
        TransportShareRegion
      }
      21 ->  (arg0 as Scope).run {
        UserIdentityWalletCardViewModel(resolve(User::class))
      }
      22 ->  (arg0 as Scope).run {
        UserInfoListViewModel(resolve(User::class))
      }
      23 ->  (arg0 as Scope).run {
        val user: User = resolve(User::class)
        // The view model is built with no arguments and returned as is. Only the cast of the
        // resolved User to DefaultUser can make this branch fail.
        val model = ShareUserAttributesViewModel()
        // The mapped result is not kept.
        (user as DefaultUser).info.map { it }
        model
      }
      24 ->  (arg0 as Scope).run {
        // Both dependencies are resolved immediately, so a missing Prover or Labels fails when
        // this view model is built.
        ShareUserAttributesNfcViewModel(resolve(Prover::class), resolve(Labels::class))
      }
      25 ->  (arg0 as Scope).run {
        TransportShareViewModel(resolve(User::class), resolve(Transport::class))
      }
      26 ->  (arg0 as Scope).run {
        // DefaultWallet gets a single lazy dependency.
        DefaultWallet(inject(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = null))
      }
      27 ->  (arg0 as Scope).run {
        // Providers wraps the list of every Provider definition in the scope, in the order getAll
        // returns them.
        Providers(getAll(Provider::class))
      }
      28 ->  {
        // The second argument must be an Extension. It is captured here so the screen lambda
        // passed to Builder.screen for the PreActivation route can use it when that lambda runs.
        val extension = arg1 as Extension
        (arg0 as Builder).screen(PreActivationAppRoutes.PreActivation::class.java) { Screen(extension) }
        Unit
      }
      else ->  {
        // Every id not matched above ends here and draws Settings with the given Composer, using
        // the same flag adjustment as branch 0.
        fr.quanenix.franceidentite.features.settings.ui.implementation.Settings(updateChangedFlags(7), arg0 as Composer)
        Unit
      }
    }
  }
}
