/*
 * Checks that ProxyProperty delegates read and write a SavedStateHandle under the name of the
 * property they back, with unset keys read as 0 for a Long and null for a nullable String. The
 * lazy form wraps a ProxyProperty built on first use, and its key still follows the outer
 * property's name.
 */
package fr.quanenix.franceidentite.core.utils.property

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProxyPropertyTest {

    private val handle = SavedStateHandle()

    private var maxTime: Long by ProxyProperty(handle, 1)

    private var cancelLink: String? by ProxyProperty(handle, 2)

    /**
     * Shares the argument 2 with cancelLink yet writes under fromLazy, so that number does not
     * pick the key.
     */
    private var fromLazy: String by ProxyProperty { ProxyProperty<String?>(handle, 2) }

    @Test
    fun readsAndWritesTheSavedStateUnderThePropertyName() {
        // Nothing is stored yet, and the non-null Long reads as 0 rather than throwing.
        assertEquals(0L, maxTime)
        assertNull(cancelLink)

        maxTime = 5L
        fromLazy = "x"

        assertEquals(5L, handle.get<Long>("maxTime"))
        assertEquals("x", handle.get<String>("fromLazy"))
    }
}
