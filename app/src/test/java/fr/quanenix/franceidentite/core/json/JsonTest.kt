/*
 * Checks the JSON helpers: toJson leaves out null fields but writes defaults such as count 0.
 * Parsing ignores unknown keys, falls back to the default when a null is given for a non-null
 * field, and accepts the unquoted value c.
 */
package fr.quanenix.franceidentite.core.json

import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonTest {

    @Serializable
    data class Entry(val name: String, val count: Int = 0, val note: String? = null)

    @Test
    fun writesWithoutNullsAndReadsToleratingUnknownKeysAndNulls() {
        assertEquals("""{"name":"a","count":0}""", Entry("a").toJson())
        assertEquals(Entry("b", 0), parseJson(Entry::class.java, """{"name":"b","count":null,"extra":true}"""))
        assertEquals(Entry("c", 2), """{"name":c,"count":2}""".parseJson<Entry>())
    }
}
