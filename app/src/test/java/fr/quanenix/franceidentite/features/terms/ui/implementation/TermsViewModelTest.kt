package fr.quanenix.franceidentite.features.terms.ui.implementation

import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The terms as the started app builds them: they open on the verifier's terms while the verifier's
// tab is open, else on the detail of the terms of use.
@RunWith(RobolectricTestRunner::class)
class TermsViewModelTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theTermsFollowTheVerifiersOpenTab() {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(1000)
        val koin = GlobalContext.get()

        assertFalse(koin.get<TermsViewModel>().isVerifierOpen)
        koin.get<Verifier>().isOpen.value = true
        assertTrue(koin.get<TermsViewModel>().isVerifierOpen)
    }
}
