/*
 * Integer ids for binding variables: 0 names _all and 1 names model.
 */
package com.elrora.home;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
