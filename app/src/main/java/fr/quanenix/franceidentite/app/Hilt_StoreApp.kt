/*
 * Builds the application's dependency-injection component once per app instance and, on start,
 * fills in the initializer field before start-up continues. onCreate uses the injected flag so the
 * casts and the get() on storeInitializerProvider run at most once. appOnCreate then runs the
 * platform onCreate and passes an AppOnCreate holding this app to Okio.async.
 */
package fr.quanenix.franceidentite.app

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import fr.quanenix.franceidentite.core.initializer.Initializer
import okhttp3.ConnectionPool
import okio.Okio

public abstract class Hilt_StoreApp : Application(), GeneratedComponentManagerHolder {
  public val componentManager: ApplicationComponentManager =
      ApplicationComponentManager(ConnectionPool(26, this))

  public var injected: Boolean = false

  /**
   * Stays unset until onCreate's injection branch runs, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var initializer: Initializer

  public final override fun componentManager(): GeneratedComponentManager = componentManager

  public final override fun generatedComponent(): Any = componentManager.generatedComponent()

  final override fun onCreate() {
    // Inject fields once, before the app's own start-up work runs.
    if (!injected) {
      injected = true
      // The casts require the component to be the singleton implementation and this app to be
      // StoreApp; otherwise ClassCastException is thrown.
      val generatedComponent = componentManager.generatedComponent() as StoreApp_GeneratedInjector
      (this as StoreApp).initializer =
          (generatedComponent as `DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl`)
              .storeInitializerProvider.get() as Initializer
    }
    appOnCreate()
  }

  public fun appOnCreate() {
    super.onCreate()
    Okio.async(AppOnCreate(this, null))
  }
}
