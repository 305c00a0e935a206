package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The NEPH of a paper licence as its forms build it: the two printed lines, or the document
// number, the year and the department of an older one, padded with spaces to 19 characters.
@RunWith(RobolectricTestRunner::class)
class NephPaperLicenseTest {
    @Test
    fun eachPaperFormPadsItsNephTo19Characters() {
        val lines = DefaultInputViewModel().apply { firstEntry.value = " 01AB "; secondEntry.value = "12 34" }
        assertEquals("01AB" + " ".repeat(11) + "1234", lines.neph)
        val older = BeforeInputViewModel().apply { docNumber.value = "123456"; date.value = "1968"; region.value = "75" }
        assertEquals("123456" + " ".repeat(9) + "6875", older.neph)
    }
}
