/*
 * Builds the real document detector over Robolectric's application, initializes it, and feeds an
 * OcrViewModel three drawn cards in turn, collecting what its two event flows emit. After a
 * detection, the main looper is idled so that work posted there reaches the collectors before the
 * lists are checked. The view model's labels get a Network proxy whose every call throws
 * "offline". The three cards are read in order, and the last assertions count events from all of
 * them.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import android.os.Looper
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrScreenTest.Companion.card
import fr.quanenix.franceidentite.features.scan.core.Scan
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The OCR's rules over drawn cards and the machine's Tesseract: an old card told by its 12-digit
// number, the back's warning, a document number whose check digit is wrong refused.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrViewModelTest {

    @Test
    fun anOldCardIsRefusedTheBackWarnedAndAWrongCheckDigitNotTaken() {
        val app = RuntimeEnvironment.getApplication()
        // The storage's activity and security are lazies that throw if read, so the test fails at
        // once should the detector's setup reach either of them.
        val detector = DefaultDocumentDetector(app, lazy { DefaultStorage(app, lazy { error("no activity") }, lazy { error("no security") }) })
        // initialize suspends, and runBlocking waits for it, so canDetect is read only after the
        // setup has finished.
        runBlocking { detector.initializer.initialize() }
        assertTrue(detector.canDetect)
        // A java.lang.reflect.Proxy routes every method through this handler, equals, hashCode and
        // toString included, so any use of the network throws "offline".
        val network = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Network::class.java)) { _, _, _ -> error("offline") } as Network
        val model = OcrViewModel(DefaultLabels(network), detector)
        val wrongTypes = mutableListOf<Card.Document.WrongType>()
        val documents = mutableListOf<Card.Document>()
        // Unconfined starts each collector at once on the calling thread, so both are subscribed
        // before the first detect; these scopes are never cancelled.
        CoroutineScope(Dispatchers.Unconfined).launch { model.onWrongType.collect { wrongTypes += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { model.onIdentityDocument.collect { documents += it } }

        // This card's detect returns true, but it yields an OLD_CNIE event in wrongTypes rather
        // than a document.
        assertTrue(model.detect(card("CARTE NATIONALE\nD'IDENTITÉ\nN° 880692310285", "")))
        // Idling runs whatever the model posted to the main looper before wrongTypes is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Card.Document.WrongType.OLD_CNIE), wrongTypes)

        // A back-side text gives false, and model.message is read directly with an Error status,
        // so no idling is needed.
        assertFalse(model.detect(card("ADRESSE : 12 RUE\nLE 01.02.2031\nPRÉFECTURE", "")))
        assertEquals(Scan.Message.Status.Error, model.message.value?.status)

        // The second argument carries the coded line; its check digit is wrong, so detect gives
        // false and no document is emitted.
        assertFalse(model.detect(card("CARTE NATIONALE\nD'IDENTITÉ", "D2H7K9LN4  123456")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Card.Document>(), documents)
        // Still one event: only the first card produced a wrong type.
        assertEquals(1, wrongTypes.size)
    }
}
