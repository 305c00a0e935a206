/*
 * Gives labels as live DefaultData and passes the current DefaultData to composables through a
 * composition local, with a lookup by id.
 */
package fr.quanenix.franceidentite.core.labels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.live.Live

interface Labels {

  // The labels fetched from the server, by id.
  val data: Live<DefaultData>

  companion object : GeneratedValues() {

    val Local = compositionLocalOf<DefaultData> { DefaultData() }

    @Composable
    fun find(id: String): Label.Value? {
      // Null when the id is missing, with no default to fall back on.
      return Local.current.find(id)?.let { Label.Value(id, it) }
    }
  }
}
