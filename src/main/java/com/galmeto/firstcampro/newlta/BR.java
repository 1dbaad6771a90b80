/*
 * Data binding variable ids: _all stands for every property, and handler has id 1.
 */
package com.galmeto.firstcampro.newlta;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;
}
