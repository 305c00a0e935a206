/*
 * A view model with no members beyond those ViewModel provides.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.card;

import androidx.lifecycle.ViewModel;

public final class DrivingRegistrationCardViewModel extends ViewModel {
}
