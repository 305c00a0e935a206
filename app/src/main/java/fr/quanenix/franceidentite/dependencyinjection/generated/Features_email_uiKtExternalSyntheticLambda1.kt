/*
 * Builds one Koin definition's object per call, chosen by a fixed integer id. Instances are
 * created with a classId and then used as Koin definition functions, receiving the requesting
 * Scope and a ParametersHolder on each invoke. Stateless objects are returned as they are. View
 * models and services have their dependencies taken from the scope, either at once through resolve
 * or on first use through inject. The companion constants give the ids 0 to 29 names that match
 * the branches of the when.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import androidx.lifecycle.SavedStateHandle
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.DeleteDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.ForceDeleteDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.ImportDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.UpdateDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.DrivingRegistrationAddViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save.DrivingRegistrationSummarizeViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.incorrect.VehicleIncorrectDataViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.card.DrivingRegistrationCardViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.DrivingRegistrationConsentViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error.DrivingRegistrationErrorViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.DrivingRegistrationLoadingViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.DrivingRegistrationDetailRegionProvider
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.DrivingRegistrationDetailViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.gyro.DrivingRegistrationGyroViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update.DrivingRegistrationUpdateViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.DefaultDrivingRegistrationDelegate
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.DrivingRegistrationWalletDocumentProvider
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.LicenseScreenRirRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.LicenseCardRirRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.detail.RirDetailRegionProvider
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.email.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.failure.EmailWaitingFailureScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.history.EmailHistoryEventComposer
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsertViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.menu.EmailMenuViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The classId is fixed at construction and never changes, so one instance always yields the same
 * kind of object. The Function2<Scope, ParametersHolder, Any?> shape is what Koin expects of a
 * definition, Scope.(ParametersHolder) -> T, which lets an instance be passed where a definition
 * lambda is wanted.
 */
public class Features_email_uiKtExternalSyntheticLambda1(
  public val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * The parameters argument is never read in any branch, so nothing here takes per-call arguments.
   * Any id without its own branch, for example 29 or -1, falls through to the else branch and
   * yields a WaitingViewModel.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    // Each class id selects one Koin definition of the generated modules
    when (classId) {
      // Branches that return a bare object, such as this one and ids 1, 2, 3, 5 to 8, 14 and 24,
      // hand back the same instance on every call. Branches that call a constructor build a new
      // one each time.
      ID_0 -> {
        return EmailWaitingFailureScreen
      }
      ID_1 -> {
        return LicenseScreenRirRegion
      }
      ID_2 -> {
        return LicenseCardRirRegion
      }
      ID_3 -> {
        return RirDetailRegionProvider
      }
      ID_4 -> {
        // With SYNCHRONIZED, each Lazy resolves its value at most once, even if several threads
        // read it at the same moment.
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        // Each inject call returns a Lazy whose type is inferred from the matching constructor
        // parameter. Nothing is looked up until the registration first reads a value, so building
        // it never fails for a missing dependency. Such a failure shows up at that first read
        // instead.
        return DefaultDrivingRegistration(scope.inject(mode = mode),
            scope.inject(mode = mode),
            scope.inject(mode = mode),
            scope.inject(mode = mode),
            scope.inject(mode = mode),
            scope.inject(mode = mode))
      }
      ID_5 -> {
        return UpdateDrivingRegistrationHistoryEventComposer
      }
      ID_6 -> {
        return DeleteDrivingRegistrationHistoryEventComposer
      }
      ID_7 -> {
        return ForceDeleteDrivingRegistrationHistoryEventComposer
      }
      ID_8 -> {
        return DrivingRegistrationDetailRegionProvider
      }
      ID_9 -> {
        // resolve runs before the constructor, unlike inject above. A Wallet that cannot be
        // resolved makes this branch fail immediately.
        val wallet: Wallet = scope.resolve(Wallet::class, null, null)
        return DefaultDrivingRegistrationDelegate(wallet)
      }
      ID_10 -> {
        // getAll collects every instance registered under the Delegate type, so the provider sees
        // all delegates at once. If none are registered, the list is empty rather than an error.
        val delegates: List<DrivingRegistrationWalletDocumentProvider.Delegate> =
            scope.getAll(DrivingRegistrationWalletDocumentProvider.Delegate::class)
        return DrivingRegistrationWalletDocumentProvider(delegates)
      }
      // Ids 11, 12, 13, 20, 21 and 22 follow the same pattern: resolve DrivingRegistration, then
      // pass it to one view model. Whether they share one DrivingRegistration depends on how that
      // type is defined, not on this code.
      ID_11 -> {
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        return DrivingRegistrationAddViewModel(drivingRegistration)
      }
      ID_12 -> {
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        return DrivingRegistrationFormViewModel(drivingRegistration)
      }
      ID_13 -> {
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        return DrivingRegistrationSummarizeViewModel(drivingRegistration)
      }
      ID_14 -> {
        return ImportDrivingRegistrationHistoryEventComposer
      }
      ID_15 -> {
        val environment: Environment = scope.resolve(Environment::class, null, null)
        return VehicleIncorrectDataViewModel(environment)
      }
      ID_16 -> {
        // This view model and the loading one at id 19 take no constructor arguments and read
        // nothing from the scope.
        return DrivingRegistrationCardViewModel()
      }
      ID_17 -> {
        val environment: Environment = scope.resolve(Environment::class, null, null)
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        // Arguments go in constructor order, environment first, matching the order in which they
        // were resolved just above.
        return DrivingRegistrationConsentViewModel(environment,
            drivingRegistration)
      }
      ID_18 -> {
        // Three separate lookups run in sequence. If any one of them fails, the view model is not
        // built at all.
        val userCore: User = scope.resolve(User::class, null, null)
        val environment: Environment = scope.resolve(Environment::class, null, null)
        val labels: Labels = scope.resolve(Labels::class, null, null)
        return DrivingRegistrationErrorViewModel(userCore, environment, labels)
      }
      ID_19 -> {
        return DrivingRegistrationLoadingViewModel()
      }
      ID_20 -> {
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        return DrivingRegistrationDetailViewModel(drivingRegistration)
      }
      ID_21 -> {
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        return DrivingRegistrationGyroViewModel(drivingRegistration)
      }
      ID_22 -> {
        val drivingRegistration: DrivingRegistration = scope.resolve(DrivingRegistration::class, null, null)
        return DrivingRegistrationUpdateViewModel(drivingRegistration)
      }
      ID_23 -> {
        // Same lazy scheme as id 4, with three dependencies instead of six. Each is resolved at
        // most once, when DefaultEmail first reads it.
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        return DefaultEmail(scope.inject(mode = mode),
            scope.inject(mode = mode),
            scope.inject(mode = mode))
      }
      ID_24 -> {
        return EmailHistoryEventComposer
      }
      ID_25 -> {
        // Email is asked for by its interface type, so whichever implementation is bound to Email
        // is what CardViewModel receives.
        val emailCore: Email = scope.resolve(Email::class, null, null)
        return CardViewModel(emailCore)
      }
      ID_26 -> {
        val emailCore: Email = scope.resolve(Email::class, null, null)
        // EditViewModel is the only email view model here that needs three services. All three are
        // resolved eagerly, before the constructor runs.
        val certificationCore: Certification = scope.resolve(Certification::class, null, null)
        val labels: Labels = scope.resolve(Labels::class, null, null)
        return EditViewModel(emailCore, certificationCore, labels)
      }
      ID_27 -> {
        val emailCore: Email = scope.resolve(Email::class, null, null)
        return EmailInsertViewModel(emailCore)
      }
      ID_28 -> {
        val emailCore: Email = scope.resolve(Email::class, null, null)
        val model = EmailMenuViewModel()
        // Reads the email's current value and processing flag
        val defaultEmail = emailCore as DefaultEmail
        defaultEmail.current
        defaultEmail.isProcessing
        return model
      }
      else -> {
        // This branch covers id 29 and every other unmatched id. It resolves a SavedStateHandle
        // from the scope, so it can only succeed where the scope can provide one, such as a view
        // model creation context.
        return WaitingViewModel(scope.resolve(SavedStateHandle::class, null, null),
            scope.resolve(Email::class, null, null))
      }
    }
  }

  /**
   * The constants are compile-time values that the when compares against classId. ID_0 to ID_28
   * each have their own branch, while ID_29 reaches the else branch.
   */
  public companion object {
    /**
     * Value 0 selects the branch returning the email waiting failure screen object.
     */
    public const val ID_0: Int = 0

    public const val ID_1: Int = 1

    public const val ID_2: Int = 2

    public const val ID_3: Int = 3

    public const val ID_4: Int = 4

    public const val ID_5: Int = 5

    public const val ID_6: Int = 6

    public const val ID_7: Int = 7

    public const val ID_8: Int = 8

    public const val ID_9: Int = 9

    public const val ID_10: Int = 10

    public const val ID_11: Int = 11

    public const val ID_12: Int = 12

    public const val ID_13: Int = 13

    public const val ID_14: Int = 14

    public const val ID_15: Int = 15

    public const val ID_16: Int = 16

    public const val ID_17: Int = 17

    public const val ID_18: Int = 18

    public const val ID_19: Int = 19

    public const val ID_20: Int = 20

    public const val ID_21: Int = 21

    public const val ID_22: Int = 22

    public const val ID_23: Int = 23

    public const val ID_24: Int = 24

    public const val ID_25: Int = 25

    public const val ID_26: Int = 26

    public const val ID_27: Int = 27

    public const val ID_28: Int = 28

    /**
     * Highest named id. Building an instance with it produces the WaitingViewModel from the else
     * branch.
     */
    public const val ID_29: Int = 29
  }
}
