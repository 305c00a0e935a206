package fr.quanenix.franceidentite.core.ui.region

import androidx.compose.runtime.Composable
import org.koin.compose.koinInject

/**
 * A region whose content is supplied by a [Provider].
 */
interface Region {

    /**
     * Returns the [Provider] responsible for composing this region.
     */
    @Composable
    fun provider(): Provider =
        @Suppress("UNCHECKED_CAST") (koinInject<RegionViewModel>().providers as List<Provider>)
            .firstOrNull { it.isEnabled(this) } ?: object : Provider(Region) {}

    /**
     * Composes the enabled [Provider] of highest priority for this region, or nothing.
     */
    @Composable
    fun Compose() = provider().Compose(this)

    /**
     * A provider of composable content for a [Region], driven by a [Definition].
     *
     * @property definition The definition from which to derive other properties.
     * @property priority The priority taken from [definition]; [Companion] always has priority 0.
     */
    public abstract class Provider(
        public val definition: Definition
    ) {
        /**
         * The when is exhaustive because Definition is sealed, with Companion and Internal as its
         * only implementations; adding another Definition makes this fail to compile until it is
         * handled here.
         */
        public val priority: Int = when (definition) {
            is Companion -> 0
            is Companion.Internal -> definition.priority
        }

        @Composable
        public fun isEnabled(region: Region): Boolean = when (definition) {
            is Companion -> false
            is Companion.Internal -> definition.isEnabled(region)
        }

        @Composable
        public fun Compose(region: Region) {
            // isEnabled is not consulted here, so a disabled Internal still composes if this is
            // called directly; callers are expected to check it first.
            when (definition) {
                is Companion -> {
                    // No definition to compose
                }
                is Companion.Internal -> definition.composable(region)
            }
        }
    }

    /**
     * Marker for definitions that can be used in providing region composition.
     *
     * Note: Classification interface does nothing.
     */
    public sealed interface Definition

    /**
     * The companion object is itself a Definition, so passing Region (the companion) as a
     * definition means "nothing to compose" with priority 0.
     */
    public companion object : Definition {

        @Composable
        public fun Compose(region: Region) = region.Compose()

        /**
         * Creates an [Internal] definition with the given priority and the default hooks.
         *
         * @param priority A priority index where a larger number wins over a smaller one during priority sorting.
         */
        public fun priority(priority: Int): Internal = Internal(priority)

        /** A definition of priority 0 enabled only when [predicate] passes. */
        public fun onlyWhen(predicate: @Composable (Region) -> Boolean): Internal = priority(0).onlyWhen(predicate)

        /**
         * A [Definition] that allows for custom internal composition.
         *
         * @param priority A priority index where a larger number wins over a smaller one during priority sorting.
         * @property isEnabled A hook invoked to determine if this [Internal] should be active.
         * @property composable A hook invoked to compose the contents of the [Internal] instance.
         */
        public data class Internal(
            val priority: Int,
            val isEnabled: @Composable (Region) -> Boolean = alwaysEnabled,
            val composable: @Composable Region.() -> Unit = unitComposable
        ) : Definition {

            /**
             * Returns a copy that is only enabled when both the current check and [predicate] pass.
             */
            public fun onlyWhen(
                predicate: @Composable (Region) -> Boolean
            ): Internal = copy(isEnabled = { region -> isEnabled(region) && predicate(region) })

            // Replaces any previous composable instead of chaining it, while keeping priority and
            // isEnabled unchanged.
            public fun compose(
                composable: @Composable Region.() -> Unit
            ): Internal = copy(composable = composable)

        }

        /**
         * Default hooks are shared singletons, so Internal instances built with defaults compare
         * equal by data class equality when priorities match.
         */
        private val alwaysEnabled: @Composable (Region) -> Boolean = {
            true
        }

        private val unitComposable: @Composable Region.() -> Unit = { }

    }

}
