/*
 * Declares a ViewModel subclass with no state or behaviour of its own.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.menu;

import androidx.lifecycle.ViewModel;

public final class EmailMenuViewModel extends ViewModel {
}
