/*
 * Checks the suite comparisons in AFSuite. matches holds for the same factors in another order,
 * but not for other factor lists or a null suite. matchesIn holds only when the chosen suite
 * matches an offered entry, so it fails for a suite not offered and for an empty offer. It also
 * fails for a null choice, even when null is among the offered.
 */
package fr.quanenix.franceidentite.features.authentication.core

import android.app.Application
import fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationAfSuiteTest {

    @Test
    fun aSuiteMatchesTheSameFactorsInAnyOrderOnly() {
        assertTrue(AFSuite.matches(AFSuite.PacaPin, AFSuite.PacaPin.reversed()))
        assertFalse(AFSuite.matches(AFSuite.PacaPin, listOf(AFSuite.CardPaca)))
        assertFalse(AFSuite.matches(AFSuite.PacaPin, listOf(AFSuite.CardPaca, AFSuite.BioFac)))
        assertFalse(AFSuite.matches(null, AFSuite.PacaPin))
    }

    @Test
    fun aChosenSuiteIsKeptOnlyWhenTheServerOffersIt() {
        val offered = listOf(null, AFSuite.Mobile, AFSuite.PacaPin)
        assertTrue(AFSuite.matchesIn(AFSuite.PacaPin, offered))
        assertFalse(AFSuite.matchesIn(AFSuite.Identity, offered))
        assertFalse(AFSuite.matchesIn(AFSuite.PacaPin, emptyList()))
        assertFalse(AFSuite.matchesIn(null, offered))
    }
}
