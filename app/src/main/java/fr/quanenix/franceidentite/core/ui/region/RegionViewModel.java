package fr.quanenix.franceidentite.core.ui.region;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Exposes the region providers sorted by priority.
 *
 * @see RegionProviders
 */
public final class RegionViewModel extends ViewModel {
  public final List providers;

  public RegionViewModel(RegionProviders regionProviders) {
    // Shares the already sorted list rather than sorting again, so order matches the one computed
    // at construction.
    this.providers = regionProviders.prioritized;
  }
}
