/*
 * Sets the device's values through Robolectric's shadows and the secure settings before the app
 * activity starts, then reads them back from the view model that the started Koin graph builds.
 * The values are in place before the model is resolved, and stopKoin after the test leaves the
 * next test free to start its own graph.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.app

import android.content.pm.PackageManager
import android.os.BatteryManager
import android.provider.Settings
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// The about-the-app data of the account settings as the started app builds them: the phone's
// id, its battery's charge, the app's version and where the store sells it.
@RunWith(RobolectricTestRunner::class)
class AboutAppViewModelTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDeviceAndAppDataAreRead() {
        AndroidKeyStoreStandIn.install()
        val application = RuntimeEnvironment.getApplication()
        // NFC is declared both as a package feature and as present hardware, so the started app
        // sees a reader.
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        shadowOf(application.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(1000)
        val koin = GlobalContext.get()

        val model = koin.get<AboutAppViewModel>()
        assertEquals("a1b2c3", model.deviceId)
        assertEquals(57, model.batteryLevel)
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        // The expected text comes from the same package info, so the check holds for any version:
        // a name 1.2 and a code 34 give "1.2 (34)", and a null name gives an empty first part.
        assertEquals("${info.versionName.orEmpty()} (${info.longVersionCode})", model.versionFull)
        assertEquals(koin.get<Environment>().urls.store, model.storeUrl)
    }
}
