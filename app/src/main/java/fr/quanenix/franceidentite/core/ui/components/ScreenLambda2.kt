/*
 * Holds every argument of one Guide call so that the call can be replayed later through
 * invoke(composer, changed), which fits Function2 and returns Unit. classId picks the overload.
 * With 0, the three text slots are cast to Label, Label and Label.List and Guide_7uKoTdw_2 is
 * called. With any other value, they are cast to String, String and List<*> and Guide_7uKoTdw is
 * called. Both branches build the two change masks the same way before forwarding them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import fr.quanenix.franceidentite.core.labels.Label

/**
 * Recomposes a guide screen: [classId] 0 uses label arguments, any other value uses plain strings.
 */
class ScreenLambda2(
  val slot0: Link,
  val slot1: Any?,
  val slot2: ComposableLambdaImpl,
  val slot3: Any?,
  val slot4: ComposableLambdaImpl,
  val slot5: Any?,
  val slot6: ComposableLambdaImpl,
  val flag7: Boolean,
  val slot8: Long,
  val slot9: ComposableLambdaImpl,
  val slot10: PaddingValuesImpl,
  val flag11: Boolean,
  val flag12: Boolean,
  val slot13: Boolean,
  val slot14: PaddingValuesImpl,
  val flag15: Int,
  val flag16: Int,
  val classId: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * The composer must be a ComposerImpl and changed must be an Int, or a cast throws
   * ClassCastException before Guide is reached.
   */
  override fun invoke(composer: Any?, changed: Any?): Any? {
    when (classId) {
      0 -> {
        val composerImpl = composer as ComposerImpl
        changed as Int

        // Bit 0 is set on flag15 before conversion, so with flag15 = 6 the value passed in is 7,
        // while flag16 is converted without that bit.
        val changedFlags: Int = Compiled.updateChangedFlags(flag15 or 1)

        // slot1, slot3 and slot5 must hold the types this branch expects: a String stored while
        // classId is 0 fails the Label cast here.
        slot0.Guide_7uKoTdw_2(
          slot1 as Label,
          slot2,
          slot3 as Label,
          slot4,
          slot5 as Label.List,
          slot6,
          flag7,
          slot8,
          slot9,
          slot10,
          flag11,
          flag12,
          slot13,
          slot14,
          composerImpl,
          changedFlags,
          Compiled.updateChangedFlags(flag16),
        )
      }

      else -> {
        val composerImpl = composer as ComposerImpl
        changed as Int

        val changedFlags: Int = Compiled.updateChangedFlags(flag15 or 1)
        // The second mask is run through updateChangedFlags here, as in branch 0, before it is
        // passed as the last argument.
        val changedFlags1: Int = Compiled.updateChangedFlags(flag16)

        slot0.Guide_7uKoTdw(
          slot1 as String,
          slot2,
          slot3 as String,
          slot4,
          slot5 as List<*>,
          slot6,
          flag7,
          slot8,
          slot9,
          slot10,
          flag11,
          flag12,
          slot13,
          slot14,
          composerImpl,
          changedFlags,
          changedFlags1,
        )
      }
    }
    // Both branches end here, so the caller gets Unit whichever overload ran.
    return Unit
  }
}
