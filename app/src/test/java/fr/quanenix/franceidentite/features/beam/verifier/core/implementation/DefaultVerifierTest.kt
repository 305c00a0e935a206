package fr.quanenix.franceidentite.features.beam.verifier.core.implementation

import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The verifier mode as the app's modules build it (App from the manifest), over its stored state.
@RunWith(RobolectricTestRunner::class)
class DefaultVerifierTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun theVerifierModeAndItsOpenTabAreStoredAndReadBackByANewVerifier() = runBlocking<Unit> {
        val storage = GlobalContext.get().get<Storage>() as DefaultStorage
        storage.initialize()
        val verifier = GlobalContext.get().get<Verifier>()
        assertFalse(verifier.isActive.value)
        assertFalse(TermsViewModel(verifier).isVerifierOpen)

        verifier.isActive.value = true
        verifier.isOpen.value = true
        // A verifier built anew (as after a restart) reads the stored state: the terms see it open.
        val again = DefaultVerifier(GlobalContext.get().get(), lazy { storage }, GlobalContext.get().inject(), GlobalContext.get().inject())
        assertTrue(again.isActive.value)
        assertTrue(TermsViewModel(again).isVerifierOpen)
    }
}
