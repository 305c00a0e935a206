/*
 * Checks Jwt.getPayload against tokens from the stub Issuer. A correctly signed token yields its
 * payload, while a token with a swapped payload or a token using HS256 is refused with
 * Cev.Exception. With verify off, only the payload is read. The container is started inside the
 * test and stopped after it, so each run starts from a fresh module.
 */
package fr.quanenix.franceidentite.core.jwt

import android.app.Application
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_jwt
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Issuer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtTest {

    @Serializable
    data class Payload(val exp: Long, val sub: String)

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun readsThePayloadOfAJwtSignedByTheIssuerAndRefusesOthers() {
        stopKoin()
        val jwt = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_jwt)
        }.koin.get<Jwt>()
        // Wraps the suspending call so that each assertion can run it synchronously, with
        // verification on by default.
        fun payload(token: String, verify: Boolean = true) = runBlocking { jwt.getPayload(Payload::class.java, token, verify) }

        val token = Issuer.jwt("""{"exp":1900000000,"sub":"holder"}""")
        assertEquals(Payload(1900000000, "holder"), payload(token))

        // Another payload under the same signature, or an algorithm that is not listed, is refused.
        val (header, _, signature) = token.split(".")
        // Keeps the first token's header and signature but takes the payload of a second token, so
        // the signature no longer covers what is read.
        val forged = header + "." + Issuer.jwt("""{"exp":1900000000,"sub":"other"}""").split(".")[1] + "." + signature
        assertThrows(Cev.Exception::class.java) { payload(forged) }
        // This token's payload is well formed; only its algorithm, HS256, leads to the refusal.
        assertThrows(Cev.Exception::class.java) { payload(Issuer.jwt("""{"exp":1,"sub":"holder"}""", alg = "HS256")) }
        // Unverified, only the payload is read.
        assertEquals("other", payload(forged, verify = false).sub)
    }
}
