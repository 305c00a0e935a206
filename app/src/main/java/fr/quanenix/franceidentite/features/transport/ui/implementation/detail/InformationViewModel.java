/*
 * Holds a Transport.Data value in a ViewModel through one public, mutable, initially null field.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.detail;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.transport.core.Transport;

public final class InformationViewModel extends ViewModel {
  public Transport.Data information;
}
