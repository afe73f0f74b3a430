package com.elrora.common;

public class BR {
  /**
   * Id 0 matches a change to any property; common's layouts declare no variables.
   */
  public static final int _all = 0;
}
