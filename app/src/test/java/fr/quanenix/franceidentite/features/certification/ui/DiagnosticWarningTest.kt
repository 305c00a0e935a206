package fr.quanenix.franceidentite.features.certification.ui

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The device's diagnostic as the started app runs it: the server's minimum build is above this
// app's, so the main screen warns the enrolled holder of the certification's loss; closed, the
// warning stays in the account's certification notice.
@RunWith(RobolectricTestRunner::class)
class DiagnosticWarningTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    // One test: the security SDK is one instance per process.
    @Test
    fun anAppBelowTheMinimumBuildWarnsTheHolderOfTheCertificationsLoss() {
        val build = GlobalContext.get().get<AppInfo>().versionCode.toInt()
        server.appVersion = Triple(build + 1, build + 1, "2.0")
        val screen = enrolledPhone(server, Server.Title("High")).get().window.decorView
        val enrolledText = text(Labels.CertificationCspnCompatibilityEnrolledDescription)
        waitUntil({ "the main screen's warning: ${screenTexts(screen)}" }) { screenTexts(screen).any { it.startsWith(enrolledText) } }
        assertTrue(text(Labels.CertificationCspnCompatibilityTitle) in screenTexts(screen))

        // Closed, the warning stands in the account's certification notice.
        assertTrue(click(screen, text(Labels.CertificationCompatibilityClose)))
        waitUntil({ "the warning closed: ${screenTexts(screen)}" }) { text(Labels.CertificationCompatibilityClose) !in screenTexts(screen) }
        clickDescribed(screen, text(Labels.AccessibilityAccountButton))
        waitForText(screen, text(Labels.CertificationCspnCompatibilityTitle))
    }
}
