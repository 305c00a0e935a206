package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import android.app.Application
import fr.quanenix.franceidentite.core.security.Security
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanViewModelTest {
    private val model = CanViewModel(object : Security {
        override suspend fun init() = Unit
        override suspend fun reinitialize() = Unit
        override fun getSecureRandom() = java.security.SecureRandom()
        override fun aesGenerate() = TODO()
        override fun aesEncrypt(key: javax.crypto.SecretKey, content: ByteArray) = TODO()
    })

    @Test
    fun continuesOnlyWithSixDigitsThenSendsThemAsOneCan() = runBlocking {
        model.can.value = listOf(1, 2, 3, 4, 5, null)
        assertFalse(model.canContinue.value)
        model.can.value = listOf(0, 2, 3, 4, 5, 6)
        assertTrue(model.canContinue.value)

        val sent = async(start = CoroutineStart.UNDISPATCHED) { model.onSuccess.first() }
        model.sendCan()
        assertEquals("023456", sent.await())
        assertFalse(model.sendingCan.value)
    }
}
