package com.mivero.iddvk.managers;

import com.airbnb.lottie.PerformanceTracker;
import com.mivero.iddvk.viewmodels.PinViewModel;

import java.util.ArrayList;

public final class DVKManagerLocal {

  /**
   * Shared static instance created with 23; its meaning is not shown here.
   */
  public static final PerformanceTracker Companion = new PerformanceTracker(23);

  /**
   * This reference is used to manage the visual aspect of the virtual
   * keypad.
   */
  public PinViewModel pinViewModel;

  /**
   * This field stores the current response of the dvk session.
   */
  public ArrayList response;
}
