@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.activity

import androidx.camera.core.AspectRatio
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.features.failure.core.Failure

object AppActivityLambda2 : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val `$composer` = p1 as ComposerImpl

    p2 as Number

    // Skips only when the changed bits say unchanged (0b0010) and the composer allows skipping.
    if ((p2.toInt() and 0b0011) == 0b0010 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      val local = Failure.Local
      AspectRatio.Screen(6, `$composer`)
    }


    return Unit
  }
}
