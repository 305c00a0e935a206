/*
 * Checks two flags of WalletAccountTopBarActionViewModel that follow other services' state.
 * hasCertification follows whether Certification's level is set. hasAccountNotifications follows
 * the Compatibility version compared with the app's own build. Each flag is read right after the
 * assignment, so the view model must update them synchronously.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation.account

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// The account action's certified badge and update dot, on the view model that the app's module gives.
@RunWith(RobolectricTestRunner::class)
class WalletAccountTopBarActionViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aKnownLevelCertifiesAndARecommendedVersionShowsTheDot() {
        val koin = GlobalContext.get()
        val model = koin.get<WalletAccountTopBarActionViewModel>()
        val certification = koin.get<Certification>()
        // A null level clears the badge; any non-null level, here Low, sets it.
        certification.level.value = null
        assertEquals(false, model.hasCertification.value)
        certification.level.value = Certification.Level.Low
        assertEquals(true, model.hasCertification.value)

        val build = koin.get<AppInfo>().versionCode.toInt()
        val appVersion = (koin.get<Compatibility>() as DefaultCompatibility).appVersion
        // With both version numbers equal to the installed build, for example 42 and 42, there is
        // no dot; raising the second to build + 1, giving 42 and 43, shows it.
        appVersion.value = Compatibility.Version(build, build, "1.0")
        assertEquals(false, model.hasAccountNotifications.value)
        appVersion.value = Compatibility.Version(build, build + 1, "1.1")
        assertEquals(true, model.hasAccountNotifications.value)
    }
}
