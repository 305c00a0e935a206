/*
 * Checks DefaultLive: values derived with map and + follow their sources, liveData feeds
 * observers, and onValueChange reports only real changes before they are stored.
 */
package fr.quanenix.franceidentite.core.live

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveTest {

    @Test
    fun derivedValuesFollowTheirSources() {
        val number = DefaultLive(1)
        val valid = DefaultLive(false)
        val doubled = number.map { it * 2 }
        // + pairs the two sources, so both becomes true only once number is 3 (greater than 2) and
        // valid is true.
        val both = (number + valid).map { it.first > 2 && it.second }
        val seen = mutableListOf<Int>()
        // observeForever receives the current value 2 at once and 6 after number becomes 3, which
        // gives [2, 6].
        doubled.liveData().observeForever { seen.add(it) }

        number.value = 3
        valid.value = true

        assertEquals(6, doubled.value)
        assertEquals(true, both.value)
        assertEquals(listOf(2, 6), seen)
    }

    @Test
    fun onValueChangeSeesOnlyChangesBeforeTheyAreStored() {
        val name = DefaultLive("a")
        val before = mutableListOf<String>()
        // The callback receives the new value while name.value still holds the old one. Setting
        // "a" again calls nothing, and "b" adds "b<a".
        val watched = name.onValueChange { before.add(it + "<" + name.value) }

        watched.value = "a"
        watched.value = "b"

        assertEquals(listOf("b<a"), before)
        assertEquals("b", name.value)
    }
}
