/*
 * Compares region providers by priority with the arguments swapped, so sorting with it puts higher
 * priorities first.
 */
package fr.quanenix.franceidentite.core.ui.region;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders providers by descending priority. */
public final class RegionProviders$special$$inlined$sortedByDescending$1 implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    // Example: priorities 1 and 5 give a positive result, so 5 sorts first.
    return ComparisonsKt.compareValues(((Region.Provider) b).getPriority(), ((Region.Provider) a).getPriority());
  }
}
