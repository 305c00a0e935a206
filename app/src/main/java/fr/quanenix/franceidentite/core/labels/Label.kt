package fr.quanenix.franceidentite.core.labels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabels

interface Label {

  val id: String

  val default: Any

  fun from(labels: Labels): Any

  fun from(labelsData: DefaultData): Any

  @Composable
  fun getValue(): Any

  fun with(vararg data: Any): Label

  /**
   * The label filled with [data]. A label of `Labels` is filled with `Labels.X.with(2)`: Kotlin 2.0.21
   * compiles `Labels.X(2)` as a read of a field of the interface, which fails when the screen is drawn.
   */
  operator fun invoke(vararg data: Any): Label = with(*data)

  /**
   * The text in the composer's labels, as compiled-form code reads [value] with the composer it
   * holds: a list label's texts one a line.
   */
  @OptIn(InternalComposeApi::class)
  fun getValue(composer: Composer): String = when (val value = from(composer.consume(Labels.Local))) {
    is kotlin.collections.List<*> -> value.joinToString("\n")
    else -> value as String
  }

  /** [getValue] with the changed flags that compiled-form callers pass first. */
  fun getValue(changed: Int, composer: Composer): Any = getValue(composer)

  // Text looked up by id, falling back to the default.
  class Text(
    override val id: String,
    override val default: String,
  ) : Label {

    override fun from(labels: Labels): String {
      // This cast throws for any Labels implementation other than DefaultLabels.
      return from((labels as DefaultLabels).data.value)
    }

    override fun from(labelsData: DefaultData): String {
      // A missing id falls back to the default and never yields null.
      return labelsData.find(id) ?: default
    }

    @Composable
    override fun getValue(): String {
      // Local holds DefaultData, so this resolves to the DefaultData overload, not the Labels one.
      return from(Labels.Local.current)
    }

    override fun with(vararg data: Any): Label {
      return Data.Text(this, data)
    }

  }

  // List looked up by id, falling back to the default.
  class List(
    override val id: String,
    override val default: kotlin.collections.List<String>,
  ) : Label {

    // One text rather than a list: looked up among the single labels.
    private var single = false

    // Generated values give a kind (1: one text, 0: a list of texts) and a default of that kind.
    constructor(id: String, kind: Int, default: Any) :
      this(id, if (kind == 1) listOf(default as String) else default as kotlin.collections.List<String>) {
      single = kind == 1
    }

    override fun from(labels: Labels): kotlin.collections.List<String> {
      return from((labels as DefaultLabels).data.value)
    }

    override fun from(labelsData: DefaultData): kotlin.collections.List<String> {
      // Lists are looked up in their own map, separate from text ids, and fall back to the default
      // when the id is missing.
      return (if (single) labelsData.find(id)?.let { listOf(it) } else labelsData.lists[id]) ?: default
    }

    @Composable
    override fun getValue(): kotlin.collections.List<String> {
      return from(Labels.Local.current)
    }

    override fun with(vararg data: Any): Label {
      return Data.List(this, data)
    }

  }

  // Fixed text that ignores the labels data.
  class Value(
    override val id: String,
    value: String,
  ) : Label {

    override val default: String = value

    override fun from(labels: Labels): String {
      return from((labels as DefaultLabels).data.value)
    }

    override fun from(labelsData: DefaultData): String {
      // The labels data is ignored, so the same text is returned whatever data is loaded.
      return default
    }

    @Composable
    override fun getValue(): String {
      return from(Labels.Local.current)
    }

    override fun with(vararg data: Any): Label {
      // Fixed text can still take arguments, which fill its value the same way as Text.
      return Data.Text(this, data)
    }

  }

  // Labels whose values are filled with the given arguments.
  object Data {

    class Text(val label: Label, val data: Array<out Any>) : Label {

      override val id: String = label.id

      /**
       * Throws ClassCastException if the wrapped label's default is not a String, such as a List.
       */
      override val default: String = label.default as String

      override fun from(labels: Labels): String {
        return from((labels as DefaultLabels).data.value)
      }

      override fun from(labelsData: DefaultData): String {
        // The label is resolved first, with its own fallback, and only then filled with the
        // arguments.
        return (label.from(labelsData) as String).fill(*data)
      }

      @Composable
      override fun getValue(): String {
        return from(Labels.Local.current)
      }

      /**
       * This re-wraps the inner label, so the new arguments replace the old ones rather than
       * adding to them.
       */
      override fun with(vararg data: Any): Label {
        return label.with(*data)
      }

    }

    class List(val label: Label.List, val data: Array<out Any>) : Label {

      override val id: String = label.id

      override val default: kotlin.collections.List<String> = label.default

      override fun from(labels: Labels): kotlin.collections.List<String> {
        return from((labels as DefaultLabels).data.value)
      }

      override fun from(labelsData: DefaultData): kotlin.collections.List<String> {
        // Each element is filled with the same arguments.
        return label.from(labelsData).map { it.fill(*data) }
      }

      @Composable
      override fun getValue(): kotlin.collections.List<String> {
        return from(Labels.Local.current)
      }

      override fun with(vararg data: Any): Label {
        return label.with(*data)
      }

    }

  }

}

// Puts each argument in the label text in place of its index in angle brackets: "<0>", "<1>"...
fun String.fill(vararg data: Any): String =
  data.foldIndexed(this) { index, text, value -> text.replace("<$index>", value.toString()) }
