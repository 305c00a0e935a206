/*
 * Tests CardControllerRequester against a local Server over OkHttp, with the requester aimed at
 * the server's "/cc" path. One test initialises a scenario, checks which credentials the server
 * reports as remote, local or not needed, and then posts a CAN that the server records. The other
 * test checks that server refusals come back as InternalCardReaderException carrying an
 * IDCardReaderError. Each test owns its server through `use`, so the server is closed even when an
 * assertion throws.
 */
package com.mivero.idcardreader

import android.app.Application
import com.mivero.idcardreader.models.IDCardReaderError
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idnetwork.okhttp.OkHttpFireRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardControllerRequesterTest {

    @Test
    fun initialisesTheScenarioAndSendsTheCanToTheServer() = Server().use { server ->
        val controller = CardControllerRequester(OkHttpFireRequest().apply { okHttpClient = OkHttpClient() }, server.url + "/cc")
        // No npin is given here, and the init result below reports it as NOT_NEEDED.
        val sid = server.openCardScenario(Server.CardScenario(can = "REMOTE", pin = "LOCAL"))
        // runBlocking lets the controller's calls run to completion inside a plain JUnit method.
        runBlocking {
            val init = controller.initScenario(sid)
            assertEquals(listOf(IDTypeCredentials.REMOTE, IDTypeCredentials.LOCAL, IDTypeCredentials.NOT_NEEDED), listOf(init.can, init.pin, init.npin))
            // Only the first slot of the Triple, the CAN, is filled, because only the CAN is
            // remote in this scenario.
            controller.sendData(sid, Triple("123456", null, null))
        }
        // Checked after runBlocking returns, so the request has already been answered.
        assertEquals("123456", server.cardScenarios.getValue(sid).sentCan)
    }

    @Test
    fun aServerRefusalBecomesTheReaderErrorOfItsCode() = Server().use { server ->
        val controller = CardControllerRequester(OkHttpFireRequest().apply { okHttpClient = OkHttpClient() }, server.url + "/cc")
        // Both credentials are LOCAL, so the server has no CAN to accept and refuses the sendData
        // below.
        val sid = server.openCardScenario(Server.CardScenario(can = "LOCAL", pin = "LOCAL"))
        // A code the reader knows gives its error; any other is a network error; both keep the trace.
        val noCan = assertThrows(InternalCardReaderException::class.java) { runBlocking { controller.sendData(sid, Triple("123456", null, null)) } }
        assertEquals(IDCardReaderError.SCENARIO_ERROR, noCan.typeError)
        assertNotNull(noCan.traceparent)
        // No scenario was opened under this id.
        val unknown = assertThrows(InternalCardReaderException::class.java) { runBlocking { controller.initScenario("unknown") } }
        assertEquals(IDCardReaderError.NETWORK_ERROR, unknown.typeError)
    }
}
