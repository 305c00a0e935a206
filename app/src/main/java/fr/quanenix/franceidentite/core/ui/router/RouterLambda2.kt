/*
 * Adapts two composable calls, Router and the card reader Screen, to a Function2 that receives a
 * Composer, so the call can be replayed later with its arguments already captured. The public
 * constructors store their arguments in shared untyped slots and set classId to 0 or 1. invoke
 * then casts the slots back and calls the matching composable.
 */
package fr.quanenix.franceidentite.core.ui.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.features.cardreader.core.CardReader

internal class RouterLambda2 private constructor(
  private val classId: Int,
  private val controller: Any?,
  private val route: Any?,
  private val transitions: Any?,
  private val parentController: Function0<*>?,
  private val controllerResult: Function1<*, *>?,
  private val changed: Int,
) : Function2<Any?, Any?, Unit> {

  // The default-argument mask is not kept: the captured values already hold the resolved defaults.
  constructor(
    controller: Router.Controller?,
    route: Route?,
    transitions: Router.Transitions?,
    parentController: Function0<*>?,
    controllerResult: Function1<*, *>?,
    changed: Int,
    defaults: Int,
  ) : this(0, controller, route, transitions, parentController, controllerResult, changed)

  /**
   * The slots are reordered here: onCompleted goes into transitions and screen into
   * controllerResult. invoke reads them back in the swapped order, so Screen receives cardReader,
   * command, screen, onCompleted, onCanceled in constructor order.
   */
  constructor(
    cardReader: CardReader.Companion?,
    command: CardReader.Mode?,
    screen: Function1<*, *>?,
    onCompleted: Function1<*, *>?,
    onCanceled: Function0<*>?,
    changed: Int,
    defaults: Int,
  ) : this(1, cardReader, command, onCompleted, onCanceled, screen, changed)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?, p1: Any?) {
    // p1 is never read; only the Composer in p0 is used.
    val composer = p0 as Composer
    val content: @Composable () -> Unit = when (classId) {
      0 -> @Composable {
        Router(
          controller as Router.Controller,
          route as Route,
          transitions as Router.Transitions,
          parentController as () -> Unit,
          controllerResult as (Any?) -> Unit,
        )
      }
      else -> @Composable {
        Screen(
          controller as CardReader.Companion,
          route as CardReader.Mode,
          controllerResult as (Any?) -> Unit,
          transitions as (Any?) -> Unit,
          parentController as () -> Unit,
        )
      }
    }
    // Re-runs the captured call with the force-recompose flag set.
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
  }
}
