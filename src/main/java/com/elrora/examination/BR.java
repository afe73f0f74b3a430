/*
 * Integer property ids that bindings compare against in setVariable and onChangeIlToolbar.
 */
package com.elrora.examination;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
