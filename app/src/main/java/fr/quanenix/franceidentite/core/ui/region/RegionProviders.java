/*
 * Sorts the given providers once, at construction, into a new list with the highest priority
 * first; ties keep their input order and the passed list stays unchanged.
 */
package fr.quanenix.franceidentite.core.ui.region;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Region providers sorted by descending priority.
 *
 * @see RegionViewModel
 */
public final class RegionProviders {
  public final List prioritized;

  public RegionProviders(ArrayList providers) {
    prioritized = CollectionsKt.sortedWith(providers, new RegionProviders$special$$inlined$sortedByDescending$1());
  }
}
