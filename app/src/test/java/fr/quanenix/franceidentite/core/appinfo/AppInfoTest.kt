/*
 * Checks that the AppInfo bound by module_core_appinfo reads the package's own id and version from
 * the package manager. The test edits the shadowed package info, then starts Koin with only that
 * module, so the values are read after the change.
 */
package fr.quanenix.franceidentite.core.appinfo

import android.app.Application
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_appinfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInfoTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun readsTheInstalledVersion() {
        val application = RuntimeEnvironment.getApplication()
        // The shadow's package info is mutable, so the version set here is what the package
        // manager reports afterwards.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).apply {
            versionName = "2.1"
            longVersionCode = 45
        }
        // Any context left running is stopped first, since startKoin fails when one already
        // exists.
        stopKoin()
        val koin = startKoin { androidContext(application); modules(module_core_appinfo) }.koin

        val appInfo = koin.get<AppInfo>()

        assertEquals(application.packageName, appInfo.id)
        // fullVersion joins versionName and longVersionCode as "name (code)", here "2.1 (45)".
        assertEquals("2.1 (45)", appInfo.fullVersion)
    }
}
