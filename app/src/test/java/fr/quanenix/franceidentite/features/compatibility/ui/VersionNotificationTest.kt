/*
 * Enrolls a holder with enrolledPhone against a server that recommends a newer build, then waits
 * for the upgrade notice's body. A click on its update label must start an activity on the store
 * link. A click on its later label must then take the notice's title off the screen. On teardown
 * endStart runs before the server is closed.
 */
package fr.quanenix.franceidentite.features.compatibility.ui

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.certification.ui.enrolledPhone
import fr.quanenix.franceidentite.features.certification.ui.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.Server

// The app-update notice as the started app shows it: the server recommends a newer build than the
// app's, so the main screen offers the version, whose update opens the store; put off, it closes.
@RunWith(RobolectricTestRunner::class)
class VersionNotificationTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun aNewerRecommendedVersionIsOfferedAndItsUpdateOpensTheStore() {
        val build = GlobalContext.get().get<AppInfo>().versionCode.toInt()
        // A minimum of 0 puts the app above the minimum, while a recommended build of b+1 is one
        // above the app's own build. So the notice offers the update and doesn't require it.
        server.appVersion = Triple(0, build + 1, "2.0")
        val phone = enrolledPhone(server, Server.Title("High")).get()
        val screen = phone.window.decorView
        // The body's <0> placeholder is filled with the recommended version's name, 2.0 here,
        // before the text is looked for.
        waitForText(screen, text(Labels.NotificationUpgradeBody).replace("<0>", "2.0"))
        click(screen, text(Labels.NotificationUpgradeOk))
        // The store link is the server's URL with the app's package as id, and it is read from the
        // next activity that the phone started.
        assertEquals("${server.url}/store/apps/details?id=${phone.packageName}", shadowOf(phone).nextStartedActivity.dataString)
        // This click's result isn't asserted; the wait below checks that the notice closed.
        click(screen, text(Labels.NotificationUpgradeLater))
        waitUntil({ "the notice closed: ${screenTexts(screen)}" }) { text(Labels.NotificationUpgradeTitle) !in screenTexts(screen) }
    }
}
