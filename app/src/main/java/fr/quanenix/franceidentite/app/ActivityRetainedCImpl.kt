/*
 * Sets up a dependency scope for retained activity state, linked to the app-wide singleton scope,
 * and hands out a single retained lifecycle object per instance through a cached provider.
 */
package fr.quanenix.franceidentite.app

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

public class `DaggerStoreApp_HiltComponents_SingletonC$ActivityRetainedCImpl` public constructor(
  public val singletonCImpl: `DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl`
) : ActivityRetainedComponent,
    ActivityComponentBuilderEntryPoint,
    ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  public val activityRetainedCImpl: `DaggerStoreApp_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

  /**
   * DoubleCheck stores the first get result and returns it on every later call, so each component
   * gets one lifecycle.
   */
  public val provideActivityRetainedLifecycleProvider: Provider<Any> =
      DoubleCheck.provider(SwitchingProvider())

  public class SwitchingProvider : Provider<Any> {
    public override fun `get`(): Any {
      // Builds a new lifecycle on each call; only the DoubleCheck wrapper above makes it shared.
      return RetainedLifecycleImpl()
    }
  }
}
