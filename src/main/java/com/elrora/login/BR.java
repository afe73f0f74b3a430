/*
 * Ids of login's data-binding variables: 0 stands for every property, and model is 1.
 */
package com.elrora.login;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
