package fr.quanenix.franceidentite.core.ui.components

/**
 * The top bars of the screens (Back, Close, ClosableBack, Custom, Dropdown, Empty) stand in [Link],
 * the merged class of the design-system components; screens name them as TopBar.
 */
typealias TopBar = Link
