/*
 * Shared base for four activities that get their fields injected: the subclass's constructor
 * passes a classId, a context-available listener calls inject, and inject picks the injector type,
 * casts this to the matching activity and assigns its fields from the singleton component's
 * providers. The component manager is built lazily behind a lock and backs both componentManager
 * and generatedComponent. When the application is itself a GeneratedComponentManager, onCreate
 * takes the manager's saved-state holder and fills its missing extras, and onDestroy clears them
 * again. The injected flag keeps the injection to a single run per instance.
 */
package fr.quanenix.franceidentite.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.tracing.Trace;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fr.quanenix.franceidentite.app.DaggerStoreApp_HiltComponents_SingletonC$ActivityCImpl;
import fr.quanenix.franceidentite.app.DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl;
import fr.quanenix.franceidentite.core.device.Device;
import fr.quanenix.franceidentite.core.initializer.Initializer;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.activity.BaseActivity;
import fr.quanenix.franceidentite.features.account.ui.implementation.failure.DisconnectScreen;
import fr.quanenix.franceidentite.features.attestation.core.Attestation;
import fr.quanenix.franceidentite.features.attestation.ui.AttestationActivity;
import fr.quanenix.franceidentite.features.attestation.ui.AttestationActivity_GeneratedInjector;
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.AttestationFailureScreen;
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureScreen;
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier;
import fr.quanenix.franceidentite.features.card.document.ui.implementation.failure.WrongDocumentFailureScreen;
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureScreen;
import fr.quanenix.franceidentite.features.connect.ui.ConnectActivity;
import fr.quanenix.franceidentite.features.connect.ui.ConnectActivity_GeneratedInjector;
import fr.quanenix.franceidentite.features.connect.ui.implementation.failure.ConnectFailureScreen;
import fr.quanenix.franceidentite.features.driving.ui.implementation.failure.DrivingLicenseFailureScreen;
import fr.quanenix.franceidentite.features.email.ui.implementation.failure.EmailFailureScreen;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.FailureActivity;
import fr.quanenix.franceidentite.features.failure.ui.FailureActivity_GeneratedInjector;
import fr.quanenix.franceidentite.features.failure.ui.FailureUI$Screen;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.internet.InternetFailureScreen;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore.KeystoreFailureScreen;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureScreen;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.nfc.NfcFailureScreen;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.security.IllegitimateDeviceFailureScreen;
import fr.quanenix.franceidentite.features.gauge.ui.implementation.failure.GaugeFailureScreen;
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.failure.FranceConnectFailureScreen;
import fr.quanenix.franceidentite.features.user.core.User;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock; volatile so a thread that sees it non-null also sees
   * the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor guarding creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Stays null unless onCreate ran with a GeneratedComponentManager application; onDestroy checks
   * for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  // Selects which activity this shared base class injects (0 main, 1 attestation, 2 connect, other failure).
  public final int classId;

  /**
   * Set at the start of each inject branch, before any provider call, so a repeated call returns
   * without touching the component again.
   */
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that is a GeneratedComponentManager gets the holder set up; otherwise
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;
      // Default creation extras go in only when none are present, so extras already on the holder
      // are kept.
      if (savedStateHandleHolder.extras == null) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    // Dropping the extras after super.onDestroy keeps the holder from referring to this activity's
    // creation extras; the null check covers the case where onCreate skipped setup.
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Shares the lazily built manager, so whichever of inject or onCreate asks first creates it.
    return lazyComponentManager().generatedComponent();
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked: the unsynchronized test avoids locking once the manager exists, and the
    // second test inside the lock stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return Trace.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * classId must match the concrete subclass, since inject casts this to the activity type chosen
   * by classId; MainActivity passes 0.
   */
  public Hilt_MainActivity(int classId) {
    super();
    this.classId = classId;
    // Values 1 to 3 pass through and anything else becomes 0, e.g. 3 stays 3 and 7 becomes 0; the
    // listener calls inject the same way for all of them.
    int listenerId = (classId == 1 || classId == 2 || classId == 3) ? classId : 0;
    // Injection is deferred until the activity's context is available rather than done in the
    // constructor.
    addOnContextAvailableListener(new Hilt_MainActivity$1(this, listenerId));
  }

  /**
   * Every branch sets labels and initializer the same way and then only the fields its own
   * activity type has.
   */
  public final void inject() {
    switch (classId) {
      case 0:
        if (!injected) {
          injected = true;
          // The component is cast to the per-activity injector and then to ActivityCImpl to reach
          // singletonCImpl; a component that is not of both types fails with ClassCastException.
          MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
          // Throws ClassCastException if classId 0 is used by anything but MainActivity.
          BaseActivity activity = (MainActivity) this;
          DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerStoreApp_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
          activity.labels = (Labels) singletonCImpl.storeLabelsProvider.get();
          activity.initializer = (Initializer) singletonCImpl.storeInitializerProvider.get();
        }
        return;
      case 1:
        if (!injected) {
          injected = true;
          AttestationActivity_GeneratedInjector injector = (AttestationActivity_GeneratedInjector) generatedComponent();
          BaseActivity activity = (AttestationActivity) this;
          DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerStoreApp_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
          activity.labels = (Labels) singletonCImpl.storeLabelsProvider.get();
          activity.initializer = (Initializer) singletonCImpl.storeInitializerProvider.get();
          Attestation attestation = (Attestation) singletonCImpl.storeAttestationProvider.get();
        }
        return;
      case 2:
        if (!injected) {
          injected = true;
          ConnectActivity_GeneratedInjector injector = (ConnectActivity_GeneratedInjector) generatedComponent();
          ConnectActivity activity = (ConnectActivity) this;
          DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerStoreApp_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
          activity.labels = (Labels) singletonCImpl.storeLabelsProvider.get();
          activity.initializer = (Initializer) singletonCImpl.storeInitializerProvider.get();
          activity.verifier = (Verifier) singletonCImpl.storeVerifierProvider.get();
        }
        return;
      // Any classId other than 0, 1 or 2 lands here, so this must then be a FailureActivity.
      default:
        if (!injected) {
          injected = true;
          FailureActivity_GeneratedInjector injector = (FailureActivity_GeneratedInjector) generatedComponent();
          FailureActivity activity = (FailureActivity) this;
          DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerStoreApp_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl;
          activity.labels = (Labels) singletonCImpl.storeLabelsProvider.get();
          activity.initializer = (Initializer) singletonCImpl.storeInitializerProvider.get();
          activity.failure = (Failure) singletonCImpl.storeFailureProvider.get();
          // Six screens are passed singly and nine in the trailing array, fifteen in all; only the
          // email and internet screens take dependencies, the user and device singletons. The set
          // keeps this listing order.
          activity.screens = ImmutableSet.of(new AttestationFailureScreen(), new CardReaderFailureScreen(),
              new ConnectFailureScreen(), new DisconnectScreen(), new DrivingLicenseFailureScreen(),
              new EmailFailureScreen((User) singletonCImpl.storeUserProvider.get()),
              new FailureUI$Screen[]{new FranceConnectFailureScreen(), new GaugeFailureScreen(),
              new IllegitimateDeviceFailureScreen(),
              new InternetFailureScreen((Device) singletonCImpl.storeDeviceProvider.get()),
              new KeystoreFailureScreen(), new LoginFailureScreen(), new NetworkFailureScreen(),
              new NfcFailureScreen(), new WrongDocumentFailureScreen()});
        }
        return;
    }
  }
}
