package fr.quanenix.franceidentite.core.labels.implementation

/**
 * Labels by id: single values in [singles], lists of values in [lists].
 */
class DefaultData(
    val singles: Map<String, String> = emptyMap(),
    val lists: Map<String, List<String>> = emptyMap()
) {

    /**
     * Look for a matching label
     */
    fun find(id: String): String? = singles[id]
}
