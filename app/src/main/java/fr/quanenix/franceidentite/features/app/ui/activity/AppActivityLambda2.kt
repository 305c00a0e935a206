/*
 * Draws the failure screen from Failure.Local, serving as the content that branch 2 of
 * AppActivityLambda1 places inside a provider of the close action, so that screen can read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen

object AppActivityLambda2 : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val `$composer` = p1 as ComposerImpl

    // The cast lets p2 be read as a number in the skip check below.
    p2 as Number

    // Skips only when the changed bits say unchanged (0b0010) and the composer allows skipping.
    if ((p2.toInt() and 0b0011) == 0b0010 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      val local = Failure.Local
      val content: @Composable () -> Unit = { local.Screen() }
      (content as (Composer, Int) -> Unit)(`$composer`, 6)
    }


    return Unit
  }
}
