package com.mivero.iddvk.managers;

import com.mivero.idcardreader.CardReader;
import com.mivero.iddvk.viewmodels.PinViewModel;

import com.mivero.idutils.TypePin;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DVKManagerLocal {

  /**
   * This reference is used to manage the visual aspect of the virtual
   * keypad.
   */
  public PinViewModel pinViewModel;

  /**
   * This field stores the current response of the dvk session.
   */
  public ArrayList response;

  /** The reader the keypad's PIN goes to, which PIN it is, and who hears the outcome. */
  public CardReader idCardReader;
  public TypePin statePin;
  public Function1<Result<Integer>, Unit> callback;
}
