package fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state or logic of its own.
 */
public final class ShareDrivingLicenseMenuViewModel extends ViewModel {}
