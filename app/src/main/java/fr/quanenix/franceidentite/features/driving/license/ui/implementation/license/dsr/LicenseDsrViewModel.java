/*
 * Holds the licence document read once from the driving document's live value when the view model
 * is built, so a later value pushed to that live source does not change this field.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

public final class LicenseDsrViewModel extends ViewModel {
   public final DrivingLicense.Document currentDocument;

   public LicenseDsrViewModel(DrivingLicense drivingLicense) {
      super();
      // Both casts fail with a ClassCastException unless the licence is a DefaultDrivingLicense; a
      // null current value passes the document cast and leaves the field null.
      this.currentDocument = (DrivingLicense.Document) ((DefaultDrivingLicense)drivingLicense).drivingDocument.getDocument().getValue();
   }
}
