/*
 * Tests the mail that DefaultSupport.sendEmail opens. A DefaultEnvironment on the application
 * supplies the support address and Robolectric records the started activity. The mail must be an
 * ACTION_SENDTO intent with a mailto URI whose subject and body are percent-encoded.
 */
package fr.quanenix.franceidentite.features.support.core.implementation

import android.app.Application
import android.content.Intent
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.features.support.core.Support
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultSupportTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The three lazyOf(Any()) are placeholders that the mail path must not need.
     */
    private val support: Support =
        DefaultSupport(app, lazyOf(Any()), lazyOf(Any()), lazyOf(Any()), lazyOf(DefaultEnvironment(app)))

    @Test
    fun writingToSupportOpensTheMailAppOnTheSupportAddress() {
        support.sendEmail("Card not read", "It stops at 50 %")

        // nextStartedActivity takes the latest intent the application's shadow recorded.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // Worked case: the body "It stops at 50 %" encodes each space as %20 and the percent sign
        // as %25.
        assertEquals("mailto:support@localhost?subject=Card%20not%20read&body=It%20stops%20at%2050%20%25", intent.dataString)
    }

    @Test
    fun blankFieldsAreLeftOutOfTheMail() {
        // A body of one space counts as blank, so no body parameter is written at all, not even an
        // empty one.
        support.sendEmail("Help", " ")

        assertEquals("mailto:support@localhost?subject=Help", shadowOf(app).nextStartedActivity.dataString)
    }
}
